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
}
