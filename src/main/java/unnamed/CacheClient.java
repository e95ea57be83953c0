/*
 * The home screen's shared fetch client: it keeps the last value it fetched in cachedValue, which
 * sign-out (ScopeResetTask kind 3) clears so the next account starts empty.
 */
package unnamed;

public final class CacheClient {
    public final HttpClient httpClient;
    public volatile Object cachedValue;

    public CacheClient(HttpClient httpClient) {
        this.httpClient = httpClient;
    }
}
