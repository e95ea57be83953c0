/*
 * Stand-in for the player's control bar composable (ComposeSlotLambda case 7): it gets the two
 * parts of the player's state and the action the buttons send. The stand-in UI draws nothing.
 */
package unnamed;

public final class ParamMaskHelper {
    private ParamMaskHelper() {
    }

    public static void playerControls(Object primaryState, Object secondaryState, Object onAction, Composer composer, int changed) {
    }
}
