/*
 * An HTTP request ready to send: OkHttp's Request with the parts the app reads as fields.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.Request;

public final class HttpRequest {
    public final Request request;
    public final ParsedUrl url;
    public final String method;
    public final Headers headers;

    public HttpRequest(HttpRequestBuilder builder) {
        this(build(builder));
    }

    public HttpRequest(Request request) {
        this.request = request;
        this.url = new ParsedUrl(request.url());
        this.method = request.method();
        this.headers = request.headers();
    }

    private static Request build(HttpRequestBuilder builder) {
        if (builder.parsedUrl != null) {
            builder.delegate.url(builder.parsedUrl.httpUrl);
        }
        return builder.delegate.build();
    }

    // A request builder starting from this request
    public HttpRequestBuilder newBuilder() {
        return new HttpRequestBuilder((byte) 10, this.request.newBuilder());
    }
}
