/*
 * One stream the player can open, as the server's playback decision or a refresh describes it: the
 * media URL and the headers to send with it, its status (proxy, preparing or ready), the
 * credential generation of those headers, where updates and refreshes go, how long (seconds) until
 * it should be refreshed, the playback context token and, for a server HLS transcode, its ticket.
 */
package unnamed;

import java.util.Map;

public final class PlaybackSource {
    public final String url;
    public final Map<String, String> headers;
    public final String status;
    public final String credentialGeneration;
    /** The stream's description, once the server has described it (progress is reported only then). */
    public Object streamDescription;
    public final String updatesUrl;
    /** The refresh_endpoint, POSTed with a reason before the credentials run out. */
    public final String refreshUrl;
    public final int refreshAfterSec;
    public final String contextToken;
    public final PlayTicket ticket;
    /** Where a server transcode's timeline starts in the title (its ticket's start); null for a direct stream. */
    public LiveRange live;

    @SuppressWarnings("unchecked")
    public PlaybackSource(String url, Map headers, String status, String credentialGeneration, String updatesUrl,
            String refreshUrl, int refreshAfterSec, String contextToken, PlayTicket ticket) {
        this.url = url;
        this.headers = headers;
        this.status = status;
        this.credentialGeneration = credentialGeneration;
        this.updatesUrl = updatesUrl;
        this.refreshUrl = refreshUrl;
        this.refreshAfterSec = refreshAfterSec;
        this.contextToken = contextToken;
        this.ticket = ticket;
        this.live = ticket != null ? new LiveRange(ticket.startMs, null) : null;
    }

    /**
     * The defaults-mask form the resolver calls: every caller already passes the default value
     * (null or 0) in the positions its mask marks, so the mask changes nothing.
     */
    public PlaybackSource(String url, Map headers, String status, String credentialGeneration, String updatesUrl,
            String refreshUrl, int refreshAfterSec, String contextToken, PlayTicket ticket, int defaultsMask) {
        this(url, headers, status, credentialGeneration, updatesUrl, refreshUrl, refreshAfterSec, contextToken, ticket);
    }
}
