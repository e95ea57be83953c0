/*
 * Runs a suspend () block as a launched effect of the call site (LaunchedEffect(Unit) { block() }):
 * started once when the call site enters the composition, cancelled when it leaves.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EffectRunner {
    private EffectRunner() {
    }

    @SuppressWarnings("unchecked")
    public static void run(Transform2 block, Composer composer, int changed) {
        // The effect's (scope, continuation) block hands the continuation on to block.
        ComposeFunction effect = (scope, continuation) -> ((Function1<Object, Object>) block).invoke(continuation);
        Equality.launchWithKeys(effect, composer, kotlin.Unit.INSTANCE);
    }
}
