/*
 * The image modifier of a banner image: DEFAULT.build() fills the banner.
 */
package unnamed;

public final class ImageOptions {
    public static final ImageOptions DEFAULT = new ImageOptions();

    private ImageOptions() {
    }

    public Modifier build() {
        return ComposeSizing.fillSize(IdentityModifier.INSTANCE);
    }
}
