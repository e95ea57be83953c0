/*
 * One SSA/ASS subtitle session of the player overlay: the handler that takes the session's tracks
 * and video size, the guard that says whether the session is still active, a value waiting for
 * the handler (cleared on every track change), and the server's subtitle track it plays.
 * SubtitleOverlayController locks the handler around every change.
 */
package unnamed;

public final class SubtitleSession {
    public final AssHandler handler;
    public final SessionGuard state;
    /** Set once the session is released; a released session takes no more changes. */
    public volatile boolean released;
    public Object pending;
    public SubtitleTrack track;

    public SubtitleSession(AssHandler handler, SessionGuard state, SubtitleTrack track) {
        this.handler = handler;
        this.state = state;
        this.track = track;
    }
}
