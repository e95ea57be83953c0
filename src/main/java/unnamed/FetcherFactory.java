/*
 * Registers DataFetcher for the image loader: makes one DataFetcher per URL over an HTTP client
 * that is created lazily, on the first image request. dataClass is the class the factory is
 * registered for (DataFetcher in TvApp); the byte is the first commit's merged-class selector.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import okhttp3.Call;

public final class FetcherFactory {
    public final LazyFactory client;
    public final Object dataClass;
    public final byte kind;

    public FetcherFactory(LazyFactory client, Object dataClass, byte kind) {
        this.client = client;
        this.dataClass = dataClass;
        this.kind = kind;
    }

    public DataFetcher create(String url, Map<String, List<String>> headers) {
        // The lazy value is the app's image client, an OkHttp call factory
        return new DataFetcher((Call.Factory) client.getValue(), url, headers);
    }
}
