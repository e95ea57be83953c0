/*
 * The music player's data source factory (CacheHolder builds it as kind 20 with itself): every
 * stream is read over the holder's HTTP client (the app's OkHttp client, so its interceptors and
 * timeouts apply), through Media3's OkHttp data source.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import okhttp3.Call;

public final class LoaderLambda implements DataSource.Factory {
    public final CacheHolder holder;
    public final byte kind;

    public LoaderLambda(CacheHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public DataSource createDataSource() {
        return new OkHttpDataSource.Factory((Call.Factory) holder.apiClientHolder.client).createDataSource();
    }
}
