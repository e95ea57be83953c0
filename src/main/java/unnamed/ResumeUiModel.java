/*
 * The detail screen's play row as ResumeWatchingContent builds it: the version pick callback
 * (takes a part id), the play action, the episode resume item ("▶ 3화 이어보기"), the movie
 * resume item, the play-from-start action, the alert toggle, and an extra content slot shown only
 * when the library is available. The two items and the slot are null when they don't apply.
 */
package unnamed;

public final class ResumeUiModel {
    public final Transform2 onPickVersion;
    public final Action onPlay;
    // A label and action pair (AdLookupResult), or null.
    public final Object continueItem;
    public final Object movieItem;
    public final Action onPlayFromStart;
    public final Action onToggleAlert;
    // A composable slot (ComposableSlot), or null.
    public final Object contentSlot;

    public ResumeUiModel(Transform2 onPickVersion, Action onPlay, Object continueItem, Object movieItem, Action onPlayFromStart,
                         Action onToggleAlert, Object contentSlot) {
        this.onPickVersion = onPickVersion;
        this.onPlay = onPlay;
        this.continueItem = continueItem;
        this.movieItem = movieItem;
        this.onPlayFromStart = onPlayFromStart;
        this.onToggleAlert = onToggleAlert;
        this.contentSlot = contentSlot;
    }
}
