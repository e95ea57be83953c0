/*
 * Wraps an o60 together with a Throwable, forwarding every o60 operation unchanged to the
 * delegate. It therefore behaves exactly like the delegate for combining, key lookup, key removal
 * and folding, while also carrying the cause.
 */
package unnamed;

public final class ExceptionContext implements o60 {

    public final o60 delegate;

    public final Throwable cause;

    public ExceptionContext(o60 delegate, Throwable cause) {
        this.delegate = delegate;
        this.cause = cause;
    }

    @Override
    public final o60 l(o60 context) {
        return delegate.l(context);
    }

    @Override
    public final ModifierBase o(CoroutineKey key) {
        return delegate.o(key);
    }

    @Override
    public final o60 w(CoroutineKey key) {
        return delegate.w(key);
    }

    @Override
    public final Object t(ComposeFunction operation, Object initial) {
        return delegate.t(operation, initial);
    }

}
