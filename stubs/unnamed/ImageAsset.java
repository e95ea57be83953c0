/*
 * Stand-in for a drawable asset a draw block paints (a vector image or outline): its path and
 * size in pixels. Nothing is rasterised here.
 */
package unnamed;

import android.graphics.Path;

public class ImageAsset {
    public final Path path;
    public final float width;
    public final float height;

    public ImageAsset(Path path, float width, float height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }
}
