/*
 * A repository holder merged from two roles, told apart by kind:
 * - kind 0, the image-path repository (AppContainer.connectionMonitor, read by the image loaders
 *   through a composition local): two caches and the cache entries keyed "key\nfallbackKey",
 *   guarded by lock; generation counts resets (ScopeResetTask clears both caches and bumps it
 *   under the lock, so a load started before a reset can tell its result is stale).
 * - kind 1, the music history loader (MusicLibraryRepository.historyLoader): the library-source
 *   resolver, the API client and the HTTP client its requests run on (ResumableTask kind 9).
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import kotlinx.coroutines.CoroutineScope;

public final class Repository {
    public final byte kind;
    /** Guards generation, the two caches and entries. */
    public final Object lock = new Object();
    /** Bumped on every reset. */
    public long generation;
    public final HashMap primaryCache = new HashMap();
    public final HashMap secondaryCache = new HashMap();
    /** CacheEntry values keyed by the primary key and fallback key joined by a newline. */
    public final LinkedHashMap entries = new LinkedHashMap();
    /** Kind 0: the scope loads run in, and the observer told about changes. */
    public final CoroutineScope scope;
    public final RepositoryObserver observer;
    /** Kind 1: the library-source resolver (SpoilerRepository), the ApiClient and the HTTP client. */
    public final Object resolver;
    public final Object apiClient;
    public final HttpClient client;

    /** The image-path repository (kind 0). */
    public Repository(CoroutineScope scope, RepositoryObserver observer) {
        this.kind = 0;
        this.scope = scope;
        this.observer = observer;
        this.resolver = null;
        this.apiClient = null;
        this.client = null;
    }

    /** The music history loader (kind 1). */
    public Repository(Object resolver, Object apiClient, HttpClient client) {
        this.kind = 1;
        this.scope = null;
        this.observer = null;
        this.resolver = resolver;
        this.apiClient = apiClient;
        this.client = client;
    }

    // The suspending load SuspendingCall re-enters (kind 1, with its query options). Its body is
    // not in the first commit, so it completes at once.
    public Object load(Object options, Object second, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    // The suspending update (ResumeCoroutine kind 0) and refresh (other kinds) of a named query
    // with its options. Their bodies are not in the first commit, so they complete at once.
    public Object update(String queryName, Object options, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object refresh(String queryName, Object options, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
