/*
 * Stand-in for Compose's produceState used as an animated colour: a state that starts at initial
 * and is kept per call site. The stand-in composer does not run the producer (no colours are
 * extracted from artwork), so the state keeps the initial colour.
 */
package unnamed;

public final class Animate {
    private Animate() {
    }

    public static ComposeStateFlow produceColor(ColorValue initial, Object key1, Object key2, SuspendLambdaBase2 producer, Composer composer, int changed) {
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = new ObservableState(initial);
            composer.updateRememberedValue(state);
        }
        return (ComposeStateFlow) state;
    }
}
