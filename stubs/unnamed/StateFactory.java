/*
 * Stand-in for the Compose runtime's state factories as the compiled code calls them through one
 * holder: create(value) is mutableStateOf(value) (an ObservableState). The animation factories
 * that TvUtils also reaches here (updateTransition, createDeferredAnimation) hand out the transition
 * stand-ins of TransitionEngine.kt, which jump to their targets at once.
 */
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value): a snapshot state that composes its readers again when it changes. */
    public static ObservableState create(Object value) {
        return new ObservableState(value);
    }

    /** updateTransition(targetState, label): one remembered transition per call site, moved to targetState. */
    public static StateTransition updateTransition(Object targetState, String label, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeEmptyState.EMPTY) {
            remembered = new StateTransition(new InitialPhaseState(targetState), null, label);
            composer.updateRememberedValue(remembered);
        }
        StateTransition transition = (StateTransition) remembered;
        transition.updateTarget(targetState);
        return transition;
    }

    /** createDeferredAnimation(converter, label): an animation whose values are its targets. */
    public static DeferredAnimation createDeferredAnimation(StateTransition transition, FocusTargetState converter,
            String label, Composer composer) {
        return new DeferredAnimation(transition, converter, label);
    }
}
