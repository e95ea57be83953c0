/*
 * Stand-in for the holder whose player PlaybackFlagUpdater updates (nothing in the first commit
 * builds one): session is the player behind it.
 */
package unnamed;

import androidx.media3.common.Player;

public class PlaybackFlagHost {
    public Player session;
}
