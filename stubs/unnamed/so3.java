/*
 * Default text values (short name so3) that PlaybackUtils.resolveTextStyle fills unset fields
 * with: a font size 14 sp and b letter spacing 0 sp (TextUnits: type 1 (sp) in bits 32-39, value
 * in the low bits), c a transparent background and d a black text color (packed colors).
 */
package unnamed;

public final class so3 {
    public static final long a = (1L << 32) | Float.floatToRawIntBits(14.0f);
    public static final long b = (1L << 32) | Float.floatToRawIntBits(0.0f);
    public static final long c = 0L;
    public static final long d = 0xff000000L << 32;

    private so3() {
    }
}
