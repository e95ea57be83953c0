/*
 * A resolved server kept in memory by SpoilerRepository until expiry; at or after that instant
 * the next getServer looks it up again.
 */
package unnamed;

import java.time.Instant;

public final class ResumeCache {
    public final ServerInfo server;
    public final Instant expiry;

    public ResumeCache(ServerInfo server, Instant expiry) {
        this.server = server;
        this.expiry = expiry;
    }

    // The same name also stands for PlayerAdController's cache of one prepared playback start: the
    // start (pendingAd), when it was stored (savedAt) and the clock both readings come from.

    /** An empty cache for one prepared start (PlayerAdController); server and expiry stay null. */
    public ResumeCache() {
        this(null, null);
    }

    /** The prepared start, or null; taken out (and cleared) at most once. */
    public PlaybackStart pendingAd;
    /** The clock reading when pendingAd was stored. */
    public long savedAt;
    /** The clock (a no-argument function giving milliseconds). */
    public Action clock;

    // A third use of the name: PersonSourcesLoader's repository, over the library list (pages, a
    // PageRepository), the server lookup (servers, a SpoilerRepository) and the API client (api).

    /** A person lookup's repository (PersonSourcesLoader; PersonSources.kt holds its calls). */
    public ResumeCache(Object pages, Object servers, Object api) {
        this(null, null);
        this.pages = pages;
        this.servers = servers;
        this.api = api;
    }

    public Object pages;
    public Object servers;
    public Object api;

    /** The clock's reading now, in milliseconds. */
    public long clock() {
        return ((Number) clock.invoke()).longValue();
    }
}
