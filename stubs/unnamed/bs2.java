/*
 * Stand-in holder for Compose effect helpers folded under one compiled name (more callers in other
 * files use other members of it):
 *   k(key1, key2, key3, effect) = DisposableEffect(key1, key2, key3) { effect }
 *   h(event, owner, onEvent)    = LifecycleEventEffect(event, owner) { onEvent }
 */
package unnamed;

public final class bs2 {
    private bs2() {
    }

    public static void k(Object key1, Object key2, Object key3, Transform2 effect, Composer composer, int changed) {
        boolean keysChanged = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object held = composer.rememberedValue();
        if (keysChanged || held == Composer.Empty) {
            composer.updateRememberedValue(new DisposableEffectJob(effect));
        }
    }

    /**
     * The stand-in has no lifecycle events to watch: the screen is taken as resumed when it first
     * enters the composition, so onEvent runs once then (owner null means the local lifecycle owner).
     */
    public static void h(xo1 event, Object owner, Action onEvent, Composer composer, int changed) {
        Object held = composer.rememberedValue();
        if (held == Composer.Empty) {
            composer.updateRememberedValue(event);
            onEvent.invoke();
        }
    }
}
