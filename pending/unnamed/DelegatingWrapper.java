/*
 * Wraps a b61 as a Listener, holding it in one final field.
 */
package unnamed;

public final class DelegatingWrapper implements Listener {
    public final b61 delegate;

    public DelegatingWrapper(b61 delegate) {
        this.delegate = delegate;
    }
}
