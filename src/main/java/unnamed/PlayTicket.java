/*
 * The ticket of a server HLS transcode session: the transcode session id, the position it starts
 * at and the ticket token that the stream URL carries.
 */
package unnamed;

public final class PlayTicket {
    public final String sessionId;
    public final long startMs;
    public final String token;

    public PlayTicket(String sessionId, long startMs, String token) {
        this.sessionId = sessionId;
        this.startMs = startMs;
        this.token = token;
    }
}
