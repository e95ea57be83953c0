/*
 * Stand-in for Media3's ExtractorOutput: an extractor declares its tracks, ends the track list
 * and hands over its seek map. The renamed readers call the short names (l, b, s); the full names
 * hand on to them.
 */
package unnamed;

public interface ExtractorOutput {
    // track: the output for track id of the given C.TRACK_TYPE_*.
    i24 l(int id, int type);

    // endTracks
    void b();

    // seekMap
    void s(SeekMap seekMap);

    default i24 track(int id, int type) {
        return l(id, type);
    }

    default void endTracks() {
        b();
    }

    default void seekMap(SeekMap seekMap) {
        s(seekMap);
    }
}
