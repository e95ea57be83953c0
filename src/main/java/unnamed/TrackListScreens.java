/*
 * Track list pieces (ComposableBlock kinds 8 and 9); the stand-in UI draws nothing.
 */
package unnamed;

public final class TrackListScreens {
    private TrackListScreens() {
    }

    public static void renderTrackList(Object tracks, Object focus, Object onSelect, Composer composer, int changed) {
    }

    public static void renderItem(Object itemState, Object onFirst, Object onSecond, Composer composer, int changed) {
    }
}
