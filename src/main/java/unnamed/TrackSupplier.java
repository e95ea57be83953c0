/*
 * The focus requesters of a track list: the current track's row (track) and the list itself
 * (colors, focused when the items change).
 */
package unnamed;

public final class TrackSupplier {
    public final ComposeColorDefault track;
    public final ComposeColorDefault colors;

    public TrackSupplier(ComposeColorDefault track, ComposeColorDefault colors) {
        this.track = track;
        this.colors = colors;
    }
}
