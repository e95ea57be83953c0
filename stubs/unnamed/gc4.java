/*
 * Stand-in for what is left of a merged holder of the compiled code (short name gc4): the app's
 * artwork box c(key, url, sizeDp, flag, composer, changed, defaults), a square cover image loaded
 * from url (key names the item, for its placeholder). Images are neither loaded nor drawn here,
 * so the box composes nothing a screen could read back. (The holder's other members, a media row,
 * a labelled control button and a duration format, are PlaybackComposables' MediaRow,
 * ControlButton and formatDuration; their callers name those now.)
 */
package unnamed;

public final class gc4 {
    private gc4() {
    }

    public static void c(String key, String url, float sizeDp, boolean flag, Composer composer, int changed,
            int defaults) {
    }
}
