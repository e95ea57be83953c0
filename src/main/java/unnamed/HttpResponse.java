/*
 * A received HTTP response: OkHttp's Response with the parts the app reads as fields. Closing it
 * closes the body.
 */
package unnamed;

import java.io.Closeable;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpResponse implements Closeable {
    public final Response response;
    public final int code;
    // True for codes 200 to 299
    public final boolean successful;
    public final Headers headers;
    public final ResponseBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.successful = response.isSuccessful();
        this.headers = response.headers();
        this.body = response.body();
    }

    @Override
    public void close() {
        this.response.close();
    }
}
