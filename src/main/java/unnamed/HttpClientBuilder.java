/*
 * Settings for an HttpClient, kept as plain fields the app writes directly: timeouts in
 * milliseconds (0 means none) and the application interceptors; a client derived from another
 * (HttpClient.newClientBuilder) shares its connection pool and dispatcher, as OkHttp's newBuilder
 * does. toOkHttp hands them on to OkHttp's own client builder, with LocalServerRedirect last when
 * -Dtalbenex.server is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientBuilder {
    // OkHttp's defaults: 10 s connect and read timeouts, no ping frames
    public int connectTimeout = 10000;
    public int readTimeout = 10000;
    public int pingInterval = 0;
    public final List<Interceptor> interceptors = new ArrayList<>();
    // The parent client's, for a derived client; null gives the new client its own
    public ConnectionPool connectionPool;
    public Dispatcher dispatcher;

    public HttpClientBuilder() {
    }

    // A copy of another client's settings, which the copy may then change
    public HttpClientBuilder(HttpClientBuilder other) {
        this.connectTimeout = other.connectTimeout;
        this.readTimeout = other.readTimeout;
        this.pingInterval = other.pingInterval;
        this.interceptors.addAll(other.interceptors);
    }

    public OkHttpClient.Builder toOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(this.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(this.readTimeout, TimeUnit.MILLISECONDS)
                .pingInterval(this.pingInterval, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : this.interceptors) {
            builder.addInterceptor(interceptor);
        }
        if (this.connectionPool != null) {
            builder.connectionPool(this.connectionPool);
        }
        if (this.dispatcher != null) {
            builder.dispatcher(this.dispatcher);
        }
        // Last, so the app's interceptors still see the app's own hosts (-Dtalbenex.server)
        LocalServerRedirect redirect = LocalServerRedirect.fromSystemProperty();
        if (redirect != null) {
            builder.addInterceptor(redirect);
        }
        return builder;
    }
}
