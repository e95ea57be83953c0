/*
 * Two binary-table metadata decoders under one name: kind 1 reads emsg event messages
 * (application/x-emsg), kind 0 DVB application information tables (application/vnd.dvb.ait);
 * both hand on to Media3's decoders.
 */
package unnamed;

import androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder;
import androidx.media3.extractor.metadata.emsg.EventMessageDecoder;

public final class BinaryMetadataDecoder extends MetadataDecoderBase {
    public final byte kind;

    public BinaryMetadataDecoder(byte kind) {
        super(kind == 1 ? new EventMessageDecoder() : new AppInfoTableDecoder());
        this.kind = kind;
    }
}
