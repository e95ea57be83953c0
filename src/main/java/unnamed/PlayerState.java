/* The video player's state as the player screen shows it (ComposeBlock case 16). */
package unnamed;

public class PlayerState {
}
