/*
 * Bundles the lyrics repository, session factory, a server-info cache and an API client wrapper.
 * It also builds a CacheFlow whose loader lambda is given this holder, along with a default
 * serializer and an expiry policy.
 */
package unnamed;

import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

public final class CacheHolder {
    public final LyricsRepository cache;
    public final SessionFactory sessionFactory;
    public final ServerCache serverCache;
    public final ApiClientHolder apiClientHolder;
    public final CacheFlow cacheFlow;
    /** The player's media source factory (the service hands it to the player builder): the CacheFlow. */
    public final MediaSource.Factory getDataSourceFactory() {
        return cacheFlow;
    }

    public CacheHolder(HttpClient api, LyricsRepository lyricsRepository, SessionFactory sessionFactory) {
        // The getClass calls serve as null checks: a null api or repository throws
        // NullPointerException before any field is assigned.
        api.getClass();
        lyricsRepository.getClass();
        this.cache = lyricsRepository;
        this.sessionFactory = sessionFactory;
        this.serverCache = new ServerCache((byte) 1);
        this.apiClientHolder = new ApiClientHolder(api);
        CacheFlow nn = new CacheFlow(new LoaderLambda(this, (byte) 20), new DefaultSerializer());
        nn.expiryPolicy = new ExpiryPolicy((byte) 24, false);
        this.cacheFlow = nn;
    }

    /** LoadTask's name for getServerInfo: the server cached for the library view key. */
    public final ServerInfo sourceFor(String key) {
        return getServerInfo(key);
    }

    public final ServerInfo getServerInfo(String str) {
        // A null key fails here, before the map is looked up.
        str.getClass();
        ServerCache serverCache = this.serverCache;
        serverCache.getClass();
        return (ServerInfo) serverCache.entries.get(str);
    }

    // MultiFunction kind 12's names: the cached entry for key, and the loader whose future it
    // waits on (30 s at most) when none is cached; the service sets a loader that resolves the
    // view (until then it answers from the same cache).
    public final ServerInfo findEntry(String key) {
        return getServerInfo(key);
    }

    public Loader loader = key -> java.util.concurrent.CompletableFuture.completedFuture(getServerInfo(key));

    /** Starts loading the server info for a key; load answers a Future of it. */
    public interface Loader {
        Object load(String key);
    }
}
