/*
 * Shrinks a bitmap so neither side exceeds `maxDimension`, keeping its aspect ratio; smaller
 * bitmaps pass through unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

public final class BitmapDownscaler implements Transform2 {
    public final DownscaleOptions options;

    public BitmapDownscaler(DownscaleOptions options) {
        this.options = options;
    }

    @Override
    public final Object invoke(Object value) {
        Bitmap bitmap = (Bitmap) value;
        int width = bitmap.getWidth();
        int maxSize = options.maxDimension;
        if (width > maxSize || bitmap.getHeight() > maxSize) {
            float scaleX = maxSize / (float) bitmap.getWidth();
            float scaleY = maxSize / (float) bitmap.getHeight();
            // The smaller ratio limits both sides. For example, 4000×3000 with a maximum of 1000
            // gives ratios 0.25 and 0.333, so the result is 1000×750, with the int casts
            // truncating any fraction.
            float scale = Math.min(scaleX, scaleY);
            int newWidth = (int) (bitmap.getWidth() * scale);
            int newHeight = (int) (bitmap.getHeight() * scale);
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        }
        // On API 31 and later the bitmap is returned through `asShared`, whether or not it was
        // scaled.
        return Build.VERSION.SDK_INT >= 31 ? bitmap.asShared() : bitmap;
    }
}
