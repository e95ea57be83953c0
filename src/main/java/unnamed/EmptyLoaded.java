/*
 * A song-radio answer that could not be used (not a JSON object, or an unknown status): the
 * radio could not be had, so the user is asked to try again.
 */
package unnamed;

public final class EmptyLoaded implements LoadState {
    public static final EmptyLoaded INSTANCE = new EmptyLoaded();

    private EmptyLoaded() {
    }

    @Override
    public String toString() {
        return "Invalid";
    }
}
