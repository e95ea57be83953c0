/*
 * Request interceptor that adds fixed client headers to every request, plus the form and device id
 * given at construction, then forwards the request down the chain. It adds a bearer token only
 * when the request targets the API's own origin and has no Authorization header yet. On a 426
 * response it peeks the body, parses an ApiError from it and records the first such error in a
 * shared ErrorState. Any Throwable is rethrown unchanged.
 */
package unnamed;

import java.io.EOFException;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public final class AuthInterceptor implements RequestInterceptor {
    public final String form;
    public final String deviceId;
    public final ScopeResetTask tokenProvider;

    public AuthInterceptor(String form, String deviceId, ScopeResetTask tokenProvider) {
        this.form = form;
        this.deviceId = deviceId;
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        try {
            boolean sameHost;
            HttpRequest httpRequest = chain.request;
            HttpRequestBuilder httpRequestBuilder = httpRequest.newBuilder();
            httpRequestBuilder.addHeader("User-Agent", "EXAMPLEAPP/Android-2.3.1");
            httpRequestBuilder.addHeader("X-Talbenex-Client", "androidtv");
            httpRequestBuilder.addHeader("X-Talbenex-Form", this.form);
            httpRequestBuilder.addHeader("X-Device-Id", this.deviceId);
            httpRequestBuilder.addHeader("X-Client-Platform", "general");
            HttpUrlBuilder urlBuilder = new HttpUrlBuilder();
            // The base address is parsed on every call and is used only for its scheme, host and
            // port.
            urlBuilder.parse(null, "https://api.example/");
            ParsedUrl url = urlBuilder.build();
            ParsedUrl httpUrl = httpRequest.url;
            // The token is only sent to the API's own scheme, host and port
            if (Equality.areEqual(httpUrl.scheme, url.scheme) && Equality.areEqual(httpUrl.host, url.host) && httpUrl.port == url.port) {
                sameHost = true;
            } else {
                sameHost = false;
            }
            // An Authorization header set by the caller is left alone, and a null token from
            // tokenProvider sends the request without one.
            if (httpRequest.headers.get("Authorization") == null && sameHost) {
                String token = (String) this.tokenProvider.invoke();
                if (token != null) {
                    httpRequestBuilder.addHeader("Authorization", "Bearer ".concat(token));
                }
            }
            HttpResponse proceed = chain.proceed(new HttpRequest(httpRequestBuilder));
            int code = proceed.code;
            if (code == 426) {
                // Peek at most 4096 bytes so the body stays readable for the caller
                ResponseBody body = proceed.body;
                BufferedSource peek = body.source().peek();
                Buffer buffer = new Buffer();
                peek.request(4096L);
                long read;
                // Example: with 1000 bytes buffered, remaining starts at 1000 and the loop ends
                // once they are copied into buffer; a read of -1 before then throws EOFException.
                for (long remaining = Math.min(4096L, peek.getBuffer().size()); remaining > 0L; remaining -= read) {
                    read = peek.read(buffer, remaining);
                    if (read == -1L) {
                        throw new EOFException();
                    }
                }
                ApiError apiError = ApiErrors.parseError(new BufferedPayload(body.contentType(), buffer.size(), buffer).string(), code);
                if (apiError != null) {
                    kotlinx.coroutines.flow.MutableStateFlow state = ApiErrors.state;
                    state.getClass();
                    // compareAndSet from null keeps only the first recorded error, and later
                    // errors leave the stored one unchanged.
                    state.compareAndSet(null, apiError);
                }
            }
            return proceed;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
