/*
 * ID3 tag decoder: Media3's Id3Decoder with the given frame filter (null keeps every frame).
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public final class Id3TagDecoder extends MetadataDecoderBase {
    public Id3TagDecoder(Id3Decoder.FramePredicate framePredicate) {
        super(new Id3Decoder(framePredicate));
    }
}
