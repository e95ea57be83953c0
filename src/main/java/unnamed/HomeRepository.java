/*
 * The home screen's data source as the app graph builds it: the libraries, the server resolver,
 * the signed API client, the rankings client (RankingsRepository) and the "home.json" cache (read
 * back at start so the last home rows show before the network answers). HomeViewModel holds it; the home area
 * builds its loading on these parts.
 */
package unnamed;

public final class HomeRepository {
    public final PageRepository libraries;
    public final SpoilerRepository servers;
    public final ApiClientHolder api;
    public final RankingsRepository cacheClient;
    public final Preferences storage;

    public HomeRepository(PageRepository libraries, SpoilerRepository servers, ApiClientHolder api, RankingsRepository cacheClient, Preferences storage) {
        this.libraries = libraries;
        this.servers = servers;
        this.api = api;
        this.cacheClient = cacheClient;
        this.storage = storage;
    }
}
