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

    /** closeFinally (use's ending): closes owner when it can be closed, keeping cause as the failure. */
    public static void w(Object owner, Throwable cause) {
        if (!(owner instanceof java.io.Closeable)) {
            return;
        }
        try {
            ((java.io.Closeable) owner).close();
        } catch (Throwable closeFailure) {
            if (cause == null) {
                throw new RuntimeException(closeFailure);
            }
            cause.addSuppressed(closeFailure);
        }
    }

    /** checkRadix: the radix when it lies in 2..36. */
    public static int v(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /**
     * The suspending step MultiStepCoroutine's variant 1 waits on for its owner (a focus or scroll
     * target): the stand-in has no frames or scrolling to wait for, so it returns at once.
     */
    public static Object u(Object owner, Object key, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
