/*
 * Stand-in for the Compose runtime's updateChangedFlags, the helper a restart lambda runs over the
 * "changed" flags it recorded before it calls its composable again. Each parameter holds three bits
 * (from bit 1 up): Same (0b001), Different (0b010), Static (0b011) and Unknown (0b100). On a restart
 * the arguments are the ones passed last time, so Different turns into Same while Same, Static and
 * Unknown stay, and bit 0 (force recompose) is kept. The compiled callers name it p, update,
 * updateChangedFlags, mask, changedMask, forSlot, bitmask and changed; all are the same function.
 */
package unnamed;

public final class ParamMask {
    // The low and high bit of every parameter's three-bit slot (ten parameters per int).
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private ParamMask() {
    }

    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        // Different (high bit only) becomes Same; Static (both bits) keeps both bits.
        return (flags & OTHER_BITS) | (low | (high >>> 1)) | ((low << 1) & high);
    }

    public static int p(int flags) {
        return updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return updateChangedFlags(flags);
    }

    public static int mask(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changedMask(int flags) {
        return updateChangedFlags(flags);
    }

    public static int forSlot(int flags) {
        return updateChangedFlags(flags);
    }

    public static int bitmask(int flags) {
        return updateChangedFlags(flags);
    }

    public static int changed(int flags) {
        return updateChangedFlags(flags);
    }
}
