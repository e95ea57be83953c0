/*
 * ImageOutput that ignores disable events and drops every decoded bitmap it receives, doing
 * nothing in either callback.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.image.ImageOutput;

public final class NoOpImageOutput implements ImageOutput {
    @Override
    public final void onDisabled() {
    }

    @Override
    public final void onImageAvailable(long j, Bitmap bitmap) {
    }
}
