/*
 * A response body read from an open exchange: its Content-Type header text, length (-1 when
 * unknown) and source, as OkHttp's RealResponseBody.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class StreamBody extends ResponseBody {
    public final String contentTypeString;
    public final long length;
    public final BufferedSource content;

    public StreamBody(String contentTypeString, long length, BufferedSource content) {
        this.contentTypeString = contentTypeString;
        this.length = length;
        this.content = content;
    }

    @Override
    public MediaType contentType() {
        return this.contentTypeString == null ? null : MediaType.parse(this.contentTypeString);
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
