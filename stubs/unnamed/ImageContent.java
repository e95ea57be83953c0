/*
 * Stand-in for the fitting ComposeImageLoader gives its layout: FIT, the whole image inside the
 * bounds.
 */
package unnamed;

public final class ImageContent {
    private ImageContent() {
    }

    public static final ContentPlacement FIT = new ContentPlacement() {
        @Override
        public String toString() {
            return "Fit";
        }
    };
}
