/*
 * Where a page's content stands, as PlaybackComposables.StateContent draws it: Ready (the content
 * is shown, nothing extra), Loading (a loading line) or Failed (an error line and a retry button).
 * (PlaybackState is the player's launch record, another class.)
 */
package unnamed;

public enum PageLoadState {
    Ready,
    Loading,
    Failed
}
