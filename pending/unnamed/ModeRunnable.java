package unnamed;

public final class ModeRunnable implements Runnable {
    public final byte variant;
    public final BackHandler supplier;

    public ModeRunnable(BackHandler supplier, byte b) {
        this.variant = b;
        this.supplier = supplier;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                this.supplier.get();
                break;
            case 1:
                this.supplier.get();
                break;
            case 2:
                this.supplier.get();
                break;
            case 3:
                this.supplier.get();
                break;
            case 4:
                this.supplier.get();
                break;
            default:
                this.supplier.get();
                break;
        }
    }
}
