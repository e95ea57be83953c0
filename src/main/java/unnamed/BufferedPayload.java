/*
 * A response body over bytes already read into a buffer, such as a peeked error body.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class BufferedPayload extends ResponseBody {
    public final MediaType type;
    public final long length;
    public final BufferedSource content;

    public BufferedPayload(MediaType type, long length, BufferedSource content) {
        this.type = type;
        this.length = length;
        this.content = content;
    }

    @Override
    public MediaType contentType() {
        return this.type;
    }

    @Override
    public long contentLength() {
        return this.length;
    }

    @Override
    public BufferedSource source() {
        return this.content;
    }
}
