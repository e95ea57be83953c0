/*
 * A request body of fixed bytes with no media type.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Sends a fixed byte array as an OkHttp request body.
 */
public final class ByteArrayBody extends RequestBody {
    public final byte[] bytes;

    public ByteArrayBody(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public long contentLength() {
        // The length is the array's size, so OkHttp can send a fixed Content-Length; an empty
        // array gives 0.
        return this.bytes.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(this.bytes);
    }
}
