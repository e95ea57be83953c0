/*
 * A pooling-container listener entry (short name nn4): a is told (f()) when its view leaves
 * the pooling container.
 */
package unnamed;

public final class nn4 {
    public final Listener a;

    public nn4(Listener a) {
        this.a = a;
    }

    /** What to do when the view leaves its pooling container. */
    public interface Listener {
        void f();
    }
}
