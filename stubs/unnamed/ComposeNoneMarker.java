/*
 * Marker objects of the Compose runtime, told apart by a kind byte; kind 13 is the composer's Empty
 * marker (DefaultHolder.DEFAULT_INSTANCE), which rememberedValue returns for a slot never written.
 */
package unnamed;

public final class ComposeNoneMarker extends EmptyMarker {
    public final byte kind;
    public final boolean flag;

    public ComposeNoneMarker(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public String toString() {
        return kind == 13 ? "Empty" : "ComposeNoneMarker(" + kind + ")";
    }

    // Compose's Color.hsv(hue, saturation, value) as a packed sRGB color (ARGB in the high 32 bits).
    public static long H(float hue, float saturation, float value) {
        float c = value * saturation;
        float h = (hue % 360f) / 60f;
        float x = c * (1f - Math.abs(h % 2f - 1f));
        float r, g, b;
        if (h < 1f) { r = c; g = x; b = 0f; }
        else if (h < 2f) { r = x; g = c; b = 0f; }
        else if (h < 3f) { r = 0f; g = c; b = x; }
        else if (h < 4f) { r = 0f; g = x; b = c; }
        else if (h < 5f) { r = x; g = 0f; b = c; }
        else { r = c; g = 0f; b = x; }
        float m = value - c;
        long argb = 0xff000000L | ((long) Math.round((r + m) * 255f) << 16) | ((long) Math.round((g + m) * 255f) << 8)
                | Math.round((b + m) * 255f);
        return argb << 32;
    }
}
