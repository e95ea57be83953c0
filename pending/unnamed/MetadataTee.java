/*
 * Forwards each frame-metadata callback to two listeners with the same four arguments, delegate
 * first and primary second.
 */
package unnamed;

import android.media.MediaFormat;

public final class MetadataTee implements wl4 {
    public final uq0 primary;
    public final wl4 delegate;

    public MetadataTee(uq0 primary, wl4 delegate) {
        this.primary = primary;
        this.delegate = delegate;
    }

    @Override
    public final void d(long timestamp, long releaseTime, VideoFormat videoFormat, MediaFormat mediaFormat) {
        // If delegate throws, primary is not called for that frame.
        this.delegate.d(timestamp, releaseTime, videoFormat, mediaFormat);
        this.primary.d(timestamp, releaseTime, videoFormat, mediaFormat);
    }
}
