/*
 * Points the app's own hosts (media.example, api.example, service.example, spoiler.example, ...) at
 * the server stand-in on this machine when the system property talbenex.server names it, e.g.
 * -Dtalbenex.server=http://127.0.0.1:8080. Scheme, host and port are swapped, path and query stay,
 * and the original host goes along in X-Forwarded-Host, which the stand-in routes on. Without the
 * property HttpClientBuilder adds no redirect and the app speaks to its own addresses.
 */
package unnamed;

import java.io.IOException;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LocalServerRedirect implements Interceptor {
    public static final String PROPERTY = "talbenex.server";

    public final HttpUrl target;

    public LocalServerRedirect(HttpUrl target) {
        this.target = target;
    }

    // The redirect the property asks for, or null when it is unset
    public static LocalServerRedirect fromSystemProperty() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        HttpUrl target = HttpUrl.parse(value.trim());
        if (target == null) {
            throw new IllegalArgumentException(PROPERTY + " is not an http(s) URL: " + value);
        }
        return new LocalServerRedirect(target);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // Only the app's own hosts move; every one of them sits under the reserved .example name
        if (!url.host().endsWith(".example")) {
            return chain.proceed(request);
        }
        HttpUrl moved = url.newBuilder().scheme(this.target.scheme()).host(this.target.host()).port(this.target.port()).build();
        return chain.proceed(request.newBuilder().url(moved).header("X-Forwarded-Host", url.host()).build());
    }
}
