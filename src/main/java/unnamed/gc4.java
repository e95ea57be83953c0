/*
 * What is left of a merged holder of the compiled code (short name gc4): the app's artwork box
 * c(key, url, sizeDp, flag, composer, changed, defaults), a square cover of sizeDp loaded from url
 * through the network image composable, where key names the image's server ("main",
 * "spoiler:<id>" or "peer:<id>:<library>", as MusicScreensKt2.PlaylistCover makes it) and flag,
 * false when left out (defaults bit 8), is the composable's retry flag. (The holder's other members,
 * a media row, a labelled control button and a duration format, are PlaybackComposables' MediaRow,
 * ControlButton and formatDuration; their callers name those now.)
 */
package unnamed;

public final class gc4 {
    private gc4() {
    }

    public static void c(String key, String url, float sizeDp, boolean flag, Composer composer, int changed,
            int defaults) {
        // The key and url bits of changed stand in the image composable's first two slots, as
        // ImageBanner hands them on
        ComposeImageLoader.loadImage(key, url, ComposeSizing.size(IdentityModifier.INSTANCE, sizeDp), null,
                (defaults & 8) == 0 && flag, composer, changed & 0x7e, (defaults & 8) != 0 ? 0x10 : 0);
    }
}
