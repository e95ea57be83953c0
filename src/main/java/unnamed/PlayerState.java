/* The video player's state as the player screen shows it (ComposeBlock case 16). */
package unnamed;

public class PlayerState {
    // The two parts of the player's state its control bar reads (ComposeSlotLambda case 7).
    public Object primaryState;
    public Object secondaryState;
}
