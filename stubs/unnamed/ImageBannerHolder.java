/*
 * Stand-in for the icon composable ComposeSlotLambda case 10 draws before a title (Icon(key,
 * contentDescription, modifier, tint)); the stand-in draws no image.
 */
package unnamed;

public final class ImageBannerHolder {
    private ImageBannerHolder() {
    }

    public static void draw(ColorKey key, Object contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
    }
}
