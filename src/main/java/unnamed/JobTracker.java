/*
 * The radio jobs of MusicSearchViewModel: the view model makes one when it is built and keeps it
 * beside its request state. The first commit shows no member being used, so it holds nothing yet.
 */
package unnamed;

public final class JobTracker {
    public JobTracker() {
    }
}
