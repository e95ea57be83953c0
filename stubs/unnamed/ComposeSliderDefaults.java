/*
 * Stand-in for Compose animation's animateDpAsState(target, spec, label) as the seek bar calls it:
 * nothing is animated here, so the state holds the target (a DpValue) at once, one state per call
 * site, set to the latest target on each pass.
 */
package unnamed;

public final class ComposeSliderDefaults {
    private ComposeSliderDefaults() {
    }

    public static ComposeStateFlow animateFloat(float target, Object animationSpec, String label, Composer composer, int changed, int defaults) {
        ObservableState state = FlowStates.rememberUpdatedState(new DpValue(target), composer);
        return state;
    }
}
