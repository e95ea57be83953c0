/*
 * Forwards each frame-metadata callback to two listeners with the same four arguments, delegate
 * first and primary second.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class MetadataTee implements VideoFrameMetadataListener {
    public final VideoFrameMetadataListener primary;
    public final VideoFrameMetadataListener delegate;

    public MetadataTee(VideoFrameMetadataListener primary, VideoFrameMetadataListener delegate) {
        this.primary = primary;
        this.delegate = delegate;
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long timestamp, long releaseTime, Format videoFormat, MediaFormat mediaFormat) {
        // If delegate throws, primary is not called for that frame.
        this.delegate.onVideoFrameAboutToBeRendered(timestamp, releaseTime, videoFormat, mediaFormat);
        this.primary.onVideoFrameAboutToBeRendered(timestamp, releaseTime, videoFormat, mediaFormat);
    }
}
