/*
 * Gives its base a kind-15 SelectorFactory and exposes the callback it receives, wrapped in a
 * ResolverValue, as its delegate.
 */
package unnamed;

public final class DelegatingPresenter extends PresenterBase {
    public final ResolverValue delegate;

    public DelegatingPresenter(Transform2 onDoubleTap) {
        super(new SelectorFactory((byte) 15));
        this.delegate = new ResolverValue(onDoubleTap);
    }

    @Override
    public final MapValue getDelegate() {
        return delegate;
    }
}
