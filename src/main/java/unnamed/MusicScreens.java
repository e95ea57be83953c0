/*
 * Music pieces (ComposableBlock kind 26: an album header); the stand-in UI draws nothing.
 */
package unnamed;

public final class MusicScreens {
    private MusicScreens() {
    }

    public static void renderAlbumHeader(Object playlist, Modifier modifier, Object action, Composer composer, int changed) {
    }
}
