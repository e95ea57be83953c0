/*
 * The music-player composable: the current track's title and artist over its art (or its video),
 * with the view model's controls. Under the stand-in composer it records the texts.
 */
package unnamed;

public final class MusicComponents {
    private MusicComponents() {
    }

    public static void musicPlayer(MusicPlayerState uiState, MusicViewModel viewModel, VideoPlayer videoPlayer,
            Modifier modifier, ComposeColorDefault bottomPadding, Composer composer, int changed) {
        if (uiState.title != null) {
            ShownText.record(composer, uiState.title);
        }
        if (uiState.artist != null) {
            ShownText.record(composer, uiState.artist);
        }
    }
}
