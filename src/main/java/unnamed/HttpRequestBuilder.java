/*
 * Two roles under one name, told apart by how it is made. new HttpRequestBuilder((byte) 10) (or
 * HttpRequest.newBuilder) builds a request, handing on to OkHttp's Request.Builder; a plain
 * new HttpRequestBuilder() is the app's presence client, whose fields AppContainer fills in
 * (the catalog repository, device id and label, the callback run when the server drops this
 * device, and a client that pings every 20 s). MultiParagraph also reads it as a text layout's
 * helper: content (the StyledText, or for a line's helper its android.text.Layout), fragments and
 * placeholders, and lastVisibleOffset for a line's end without its trailing spaces.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class HttpRequestBuilder {
    public final byte kind;

    // Request role
    public final Request.Builder delegate;
    // A pre-parsed address; when set it wins over url(String)
    public ParsedUrl parsedUrl;

    // Presence role
    public Object repository;
    public String deviceId;
    public String deviceLabel;
    public Object callback;
    public HttpClient httpClient;

    // Text layout role (MultiParagraph)
    public Object content;
    public Object fragments;
    public Object placeholders;

    public HttpRequestBuilder() {
        this.kind = 0;
        this.delegate = null;
    }

    public HttpRequestBuilder(byte kind) {
        this(kind, new Request.Builder());
    }

    HttpRequestBuilder(byte kind, Request.Builder delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public HttpRequestBuilder url(String url) {
        this.delegate.url(url);
        this.parsedUrl = null;
        return this;
    }

    public HttpRequestBuilder get() {
        this.delegate.get();
        return this;
    }

    // Replaces any header of that name
    public HttpRequestBuilder header(String name, String value) {
        this.delegate.header(name, value);
        return this;
    }

    // Adds a header, keeping any already there of that name
    public HttpRequestBuilder addHeader(String name, String value) {
        this.delegate.addHeader(name, value);
        return this;
    }

    public HttpRequestBuilder method(String method, RequestBody body) {
        this.delegate.method(method, body);
        return this;
    }

    // The presence client's suspending run, entered and re-entered by its continuation frames
    // (InvokeSuspendContinuation, ContinuationWrapper2). Its loop is not in the first commit, so
    // it completes at once.
    public Object execute(Object first, Object second, Continuation continuation) {
        return Unit.INSTANCE;
    }

    // Text layout role: steps lineEnd back over trailing line-end spaces of content (a Layout's
    // text), not past lineStart.
    public int lastVisibleOffset(int lineEnd, int lineStart) {
        CharSequence text = ((android.text.Layout) content).getText();
        while (lineEnd > lineStart && isLineEndSpace(text.charAt(lineEnd - 1))) {
            lineEnd--;
        }
        return lineEnd;
    }

    // Spaces that a line may end with without showing: space, newline, ogham space mark, the
    // U+2000..U+200A spaces except the figure space U+2007, the medium math space and the
    // ideographic space.
    private static boolean isLineEndSpace(char c) {
        return c == ' ' || c == '\n' || c == '\u1680' || (c >= '\u2000' && c <= '\u200a' && c != '\u2007')
                || c == '\u205f' || c == '\u3000';
    }

    /** The permit counter a finished call gives its permit back to (TaskRunnable kind 1). */
    public final PermitCounter permits = new PermitCounter();
}
