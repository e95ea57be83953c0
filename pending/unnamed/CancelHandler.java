/*
 * Cancellation callback that dispatches on kind. Kind 0 passes the cause to a Transform2 handler,
 * and any other kind calls a() on a jh0 and ignores the cause. toString names the same two cases;
 * for kind 0 it shows the handler's simple class name and this object's identity hex.
 */
package unnamed;

public final class CancelHandler implements os {
    public final byte kind;
    public final Object handler;

    public CancelHandler(Object handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void a(Throwable cause) {
        switch (this.kind) {
            case 0:
                ((Transform2) this.handler).invoke(cause);
                break;
            default:
                ((jh0) this.handler).a();
                break;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "CancelHandler.UserSupplied[" + ((Transform2) this.handler).getClass().getSimpleName() + '@' + UiHelpers.identityHex(this) + ']';
            default:
                return "DisposeOnCancel[" + ((jh0) this.handler) + ']';
        }
    }
}
