/*
 * The extractors the music player's media source (CacheFlow) splits streams with: Media3's default
 * set, handed on to DefaultExtractorsFactory (final there).
 */
package unnamed;

import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

public final class DefaultSerializer implements ExtractorsFactory {
    private final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return factory.createExtractors();
    }
}
