/*
 * SCTE-35 splice information decoder (application/x-scte35), handing on to Media3's.
 */
package unnamed;

import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder;

public final class SpliceSectionDecoder extends MetadataDecoderBase {
    public SpliceSectionDecoder() {
        super(new SpliceInfoDecoder());
    }
}
