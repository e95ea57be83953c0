/*
 * The playlist-section composable: a title and the user's own playlist as a card that calls
 * onItemClick with the playlist. Under the stand-in composer it records the title and the
 * playlist's name.
 */
package unnamed;

public class OutlineSupport {
    public static void playlistSection(String title, Playlist playlist, ComposeColorDefault titleWidth, Modifier modifier,
            Transform2 onItemClick, Composer composer, int changed) {
        ShownText.record(composer, title);
        if (playlist != null && playlist.name != null) {
            ShownText.record(composer, playlist.name);
        }
    }
}
