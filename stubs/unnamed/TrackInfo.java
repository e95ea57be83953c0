/*
 * Stand-in for Media3's TsPayloadReader.TrackIdGenerator: hands out track ids firstTrackId,
 * firstTrackId + increment, ... with a format id string for each. The renamed readers call
 * generateNewId resetState and the uninitialised check commit.
 */
package unnamed;

public class TrackInfo {
    public final int firstTrackId;
    public final int increment;
    // C.INDEX_UNSET (Integer.MIN_VALUE) until the first id is generated.
    public int trackId = Integer.MIN_VALUE;
    public String id;
    // A music track's info as search hits read it (ListItemConfig): where it plays from (null
    // when it cannot be played) and its artist.
    public Object source;
    public String artist;
    // The rank SortComparator kind 4 orders groups of these by (first element's).
    public int priority;

    public TrackInfo(int firstTrackId, int increment) {
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    // generateNewId
    public void resetState() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + increment;
        id = String.valueOf(trackId);
    }

    // maybeThrowUninitializedError
    public void commit() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
