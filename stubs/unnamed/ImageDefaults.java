/*
 * Stand-in for the content scale the image composable hands its layout (ComposeImageLoader.loadImage
 * ends each full pass with it): NONE, the image at its own size.
 */
package unnamed;

public final class ImageDefaults {
    private ImageDefaults() {
    }

    public static final ContentScaling NONE = new ContentScaling() {
        @Override
        public String toString() {
            return "ContentScale.None";
        }
    };
}
