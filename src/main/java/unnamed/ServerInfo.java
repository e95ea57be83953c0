/*
 * A media server the app talks to: its key ("main", "spoiler:…" or a library's server key), base
 * address, bearer token and spoiler value (both null when the server needs none), and the tracks
 * or libraries it was resolved for. SpoilerRepository.createRequest signs requests with it.
 */
package unnamed;

import java.util.List;

public final class ServerInfo {
    public final String key;
    public final String baseUrl;
    public final String token;
    public final List<Object> tracks;
    public final String spoiler;

    /** LoadTask's and MusicLibraryRepository's name for key. */
    public String getId() {
        return key;
    }

    /** MusicLibraryRepository's name for the token: a stale token is dropped and fetched anew. */
    public String getCode() {
        return token;
    }

    /**
     * The peer server's numeric id when this is a peer's server (key "peer:<serverId>:<libraryId>"),
     * else null; the music playback state sends it as source_server_id.
     */
    public Long peerId() {
        if (key == null || !key.startsWith("peer:")) {
            return null;
        }
        int end = key.indexOf(':', 5);
        try {
            return Long.valueOf(end < 0 ? key.substring(5) : key.substring(5, end));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public ServerInfo(String key, String baseUrl, String token, List<Object> tracks, String spoiler) {
        this.key = key;
        this.baseUrl = baseUrl;
        this.token = token;
        this.tracks = tracks;
        this.spoiler = spoiler;
    }

    @Override
    public String toString() {
        // The token and spoiler stay out of logs.
        return "ServerInfo(key=" + key + ", baseUrl=" + baseUrl + ")";
    }
}
