/*
 * A one-line summary text (w14.c), as the browse screen's summary header shows its filters.
 */
package unnamed;

public final class w14 {
    private w14() {
    }

    public static void c(String text, Composer composer, int changed) {
        ComposeTextRenderer.text(text, null, Palette.secondary, ComposeTextStyle.sp(14), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120818);
    }
}
