/*
 * SHOUTcast ICY stream-title decoder (application/x-icy), handing on to Media3's.
 */
package unnamed;

import androidx.media3.extractor.metadata.icy.IcyDecoder;

public final class IcyStreamDecoder extends MetadataDecoderBase {
    public IcyStreamDecoder() {
        super(new IcyDecoder());
    }
}
