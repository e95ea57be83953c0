/* The seek bar state of the player screen (ComposeBlock case 16). */
package unnamed;

public class SeekState {
}
