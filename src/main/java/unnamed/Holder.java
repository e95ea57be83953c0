/* A holder of a state keyed for saving: state.key is the key (ManagerHolder is one). */
package unnamed;

public class Holder {
    public final State state = new State();

    /** The held state's key. */
    public static final class State {
        public Object key;
    }
}
