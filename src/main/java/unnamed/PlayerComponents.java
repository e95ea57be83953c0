/*
 * The player progress-bar composable: played and buffered positions (seconds) over the item's
 * length. Under the stand-in composer it records the item's title and draws nothing.
 */
package unnamed;

public final class PlayerComponents {
    private PlayerComponents() {
    }

    public static void progressBar(PlayerItem item, PlayerPresenter presenter, Float progressSec, Float bufferSec,
            PlayerEventSink onEvent, Composer composer, int changed) {
        if (item.title != null) {
            ShownText.record(composer, item.title);
        }
    }
}
