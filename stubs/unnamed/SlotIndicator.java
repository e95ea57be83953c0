/*
 * Stand-in for the app composable ComposeSlotLambda2 restarts (an indicator for slot index with
 * its long value): its body is not in the first commit, so it draws nothing.
 */
package unnamed;

public final class SlotIndicator {
    private SlotIndicator() {
    }

    public static void content(int index, long value, Composer composer, int changed) {
    }
}
