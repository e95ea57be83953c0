/*
 * Media3's MetadataDecoderFactory under the names DisplayBoundsStrategy uses: isSupportedMetadata
 * answers supportsFormat, and createDecoder returns a MetadataDecoderBase.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory;

public interface MetadataDecoderSource extends MetadataDecoderFactory {
    boolean isSupportedMetadata(Format format);

    @Override
    MetadataDecoderBase createDecoder(Format format);

    @Override
    default boolean supportsFormat(Format format) {
        return isSupportedMetadata(format);
    }
}
