/*
 * The app's HTTP client: an OkHttpClient built from an HttpClientBuilder, so it goes wherever
 * OkHttp's client is expected. newClientBuilder copies its settings for a derived client.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    // Media type of the JSON bodies the app sends
    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    public final HttpClientBuilder settings;

    public HttpClient(HttpClientBuilder builder) {
        super(builder.toOkHttp());
        this.settings = builder;
    }

    // OkHttpClient.newBuilder returns OkHttp's own builder, so the app's builder has its own name;
    // like newBuilder, the derived client shares this one's connections and threads
    public HttpClientBuilder newClientBuilder() {
        HttpClientBuilder builder = new HttpClientBuilder(this.settings);
        builder.connectionPool = connectionPool();
        builder.dispatcher = dispatcher();
        return builder;
    }

    // The error body of an unsuccessful response as text; the caller closes the response
    public static String readError(HttpResponse response) throws IOException {
        return response.body.string();
    }
}
