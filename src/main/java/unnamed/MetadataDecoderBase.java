/*
 * A Media3 MetadataDecoder that hands each buffer on to one of Media3's own (final) decoders;
 * the named subclasses pick which.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

public abstract class MetadataDecoderBase implements MetadataDecoder {
    private final MetadataDecoder delegate;

    protected MetadataDecoderBase(MetadataDecoder delegate) {
        this.delegate = delegate;
    }

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        return delegate.decode(inputBuffer);
    }
}
