/*
 * Frame metadata listener whose callback ignores every frame notification and does nothing.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpFrameListener implements FrameMetadataListener {
   @Override
   public final void onFrameAboutToBeRendered(long presentationTime, long releaseTime, VideoFormat format, MediaFormat mediaFormat) {
   }
}
