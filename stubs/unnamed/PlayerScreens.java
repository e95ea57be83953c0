/*
 * Stand-in for the music player's main screen as ContentRenderer2 names it (the screen itself is
 * SharedUtils.MainScreen, still pending); draws nothing.
 */
package unnamed;

public final class PlayerScreens {
    private PlayerScreens() {
    }

    public static void MainScreen(TrackerSet trackers, ComposeColorDefault colors, MusicPlayerState playerState,
            boolean enabled, String label, Modifier modifier, Action first, Action second, Action third,
            Action fourth, Action fifth, Action sixth, Composer composer, int changed) {
    }
}
