/*
 * A radio start that MusicSearchViewModel.requestTrack keeps in its state while it runs: the
 * request id the server is sent and the seed track's id (as RadioStarter posts them to
 * music-playback/radio). Equality over both, so a state holder can compare requests.
 */
package unnamed;

public final class RadioRequest {
    public final String requestId;
    public final long trackId;

    public RadioRequest(String requestId, long trackId) {
        requestId.getClass();
        this.requestId = requestId;
        this.trackId = trackId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioRequest)) {
            return false;
        }
        RadioRequest request = (RadioRequest) other;
        return requestId.equals(request.requestId) && trackId == request.trackId;
    }

    @Override
    public int hashCode() {
        return requestId.hashCode() * 31 + Long.hashCode(trackId);
    }

    @Override
    public String toString() {
        return "RadioRequest(requestId=" + requestId + ", trackId=" + trackId + ")";
    }
}
