/*
 * The song-radio answer "empty": the server found no similar songs for the track.
 */
package unnamed;

public final class LoadStates implements LoadState {
    public static final LoadStates INSTANCE = new LoadStates();

    private LoadStates() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
