/*
 * Runnable that invokes its stored Action when run and discards the Action's result.
 */
package unnamed;

public final class ModeRunnable implements Runnable {
    public final byte variant;
    public final Action supplier;

    public ModeRunnable(Action supplier, byte b) {
        this.variant = b;
        this.supplier = supplier;
    }

    @Override
    public final void run() {
        // All branches are identical, so any variant value, including unknown ones, makes the same
        // call.
        switch (this.variant) {
            case 0:
                this.supplier.invoke();
                break;
            case 1:
                this.supplier.invoke();
                break;
            case 2:
                this.supplier.invoke();
                break;
            case 3:
                this.supplier.invoke();
                break;
            case 4:
                this.supplier.invoke();
                break;
            default:
                this.supplier.invoke();
                break;
        }
    }
}
