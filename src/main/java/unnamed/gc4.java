/*
 * What is left of a merged holder of the compiled code (short name gc4), which is
 * PlaybackComposables under its shrunk name: c(key, url, sizeDp, flag, composer, changed, defaults)
 * is its TitledIcon, the artwork box (a cover of sizeDp loaded from url through ImageBanner and the
 * network image composable, where key names the image's server: "main", "spoiler:<id>" or
 * "peer:<id>:<library>", as MusicScreensKt2.PlaylistCover makes it; flag, false when left out,
 * squares its corners). (The holder's other members, a media row, a labelled control button and a
 * duration format, are PlaybackComposables' MediaRow, ControlButton and formatDuration; their
 * callers name those now.)
 */
package unnamed;

public final class gc4 {
    private gc4() {
    }

    public static void c(String key, String url, float sizeDp, boolean flag, Composer composer, int changed,
            int defaults) {
        PlaybackComposables.TitledIcon(key, url, sizeDp, flag, composer, changed, defaults);
    }
}
