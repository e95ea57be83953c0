/*
 * Frame metadata listener whose callback ignores every frame notification and does nothing.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class NoOpFrameListener implements VideoFrameMetadataListener {
   @Override
   public final void onVideoFrameAboutToBeRendered(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat) {
   }
}
