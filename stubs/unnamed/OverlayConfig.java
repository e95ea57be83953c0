/*
 * Stand-in for the overlay view's configuration: the player whose clock the overlay follows and
 * the style index of the subtitle font; the kind byte tells merged uses apart (0 for the overlay).
 */
package unnamed;

import androidx.media3.common.Player;

public final class OverlayConfig {
    public final Player player;
    public final int styleIndex;
    public final byte kind;

    public OverlayConfig(Player player, int styleIndex, byte kind) {
        this.player = player;
        this.styleIndex = styleIndex;
        this.kind = kind;
    }
}
