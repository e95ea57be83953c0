/*
 * Forwards the first exception it receives to h exactly once, using a compare-and-swap on a
 * volatile int flag.
 */
package unnamed;

public final class re1 extends ef1 {

    public static final long p;
    private volatile int _invoked$volatile;
    public final l h;

    static {
        try {
            // Caches the field offset of the flag for the compare-and-swap below.
            p = UnsafeAccess.unsafe.objectFieldOffset(re1.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public re1(l h) {
        this.h = h;
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void n(Throwable ex) {
        // Only the call that flips the flag from 0 to 1 reaches h.b; later or concurrent calls do
        // nothing.
        if (UnsafeAccess.unsafe.compareAndSwapInt(this, p, 0, 1)) {
            this.h.b(ex);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
