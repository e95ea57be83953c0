/*
 * The playback detail screen of an item (ComposeBlock case 21): shows the item while skipState
 * says it is loaded and hands a chosen entry to onSelect. Under the stand-in composer it records
 * nothing while loading and draws nothing.
 */
package unnamed;

public final class ComposeComposer {
    private ComposeComposer() {
    }

    public static void renderPlayback(SkipState skipState, ItemState itemState, PlaybackItem item, Transform2 onSelect, Composer composer, int changed) {
        if (!skipState.loading && item != null) {
            ShownText.record(composer, String.valueOf(item));
        }
    }
}
