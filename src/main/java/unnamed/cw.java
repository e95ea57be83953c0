/*
 * Restart blocks (short name cw) picked by kind; kind 8 runs PlaybackUtils.PeriodFilterRow again
 * with the same arguments.
 */
package unnamed;

import kotlin.Unit;

/**
 * Holds the arguments of one call so the composable can run again when its scope is invalidated;
 * a, b and d are cast back to their parameter types only when kind is 8.
 */
public final class cw implements ComposeFunction {
    private final Object a;
    private final Object b;
    private final boolean c;
    private final Object d;
    private final int changed;
    private final byte kind;

    public cw(Object a, Object b, boolean c, Object d, int changed, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any other kind does nothing and just returns Unit.
        if (kind == 8) {
            // ORing 1 into changed sets bit 0, which marks the rerun as forced; for example, a
            // captured 6 is passed as 7.
            PlaybackUtils.PeriodFilterRow((n92) a, (t92) b, c, (ComposeColorDefault) d, (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
