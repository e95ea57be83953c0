/*
 * Stand-in for the Compose runtime's State<T> as collectAsState gives it for a StateFlow: an
 * ObservableState whose value keeps the flow's type for Kotlin readers.
 */
package unnamed;

public class TypedState<T> extends ObservableState {
    public TypedState(T initial) {
        super(initial);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) super.getValue();
    }
}
