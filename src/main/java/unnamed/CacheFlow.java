/*
 * The music player's media source factory (CacheHolder builds it): each item is played as one
 * progressive stream read through the holder's data source (LoaderLambda) and split by the
 * extractors (DefaultSerializer). expiryPolicy, set after construction, decides how failed loads
 * are retried. A thin class handing on to Media3's ProgressiveMediaSource.Factory (final there).
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.ExtractorsFactory;

public final class CacheFlow implements MediaSource.Factory {
    private final ProgressiveMediaSource.Factory factory;
    /** The retry policy for failed loads; null keeps Media3's default. */
    public LoadErrorHandlingPolicy expiryPolicy;

    public CacheFlow(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        this.factory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
        factory.setDrmSessionManagerProvider(provider);
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        expiryPolicy = policy;
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return factory.getSupportedTypes();
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        // The policy is read here because callers set the field after construction.
        if (expiryPolicy != null) {
            factory.setLoadErrorHandlingPolicy(expiryPolicy);
        }
        return factory.createMediaSource(mediaItem);
    }
}
