/*
 * Stand-in for Compose UI's TextUnit helpers as the compiled screens reach them
 * (ComposeTextStyle.sp(16) for 16.sp, ComposeTextStyle.scaled(unitType, value) for the runtime's
 * pack). A text unit is packed into a long the runtime's way: the unit type in the high word
 * (1L << 32 = sp, 2L << 32 = em) and the float's bits in the low word. The shrunk program used the
 * same class name for unrelated holders (a music load, an outline), so the class stays open.
 */
package unnamed;

public class ComposeTextStyle {
    /** TextUnitType.Sp in its packed position. */
    public static final long SP = 1L << 32;

    /** pack(unitType, value): a text unit of the given type and value. */
    public static long scaled(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** value.sp */
    public static long sp(float value) {
        return scaled(SP, value);
    }
}
