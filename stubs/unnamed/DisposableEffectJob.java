/*
 * Stand-in for the Compose runtime's DisposableEffectImpl: runs its effect once remembered and
 * runs what the effect returned (its onDispose part) once forgotten.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisposableEffectJob implements ComposeRememberObserver {
    private final Object effect;
    private Object onDispose;

    public DisposableEffectJob(Object effect) {
        this.effect = effect;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRemembered() {
        // The effect is a one-argument function of its scope (the stand-in passes itself).
        onDispose = ((Function1<Object, Object>) effect).invoke(this);
    }

    @Override
    public void onForgotten() {
        Object result = onDispose;
        onDispose = null;
        if (result instanceof Function0) {
            ((Function0<?>) result).invoke();
        } else if (result instanceof Runnable) {
            ((Runnable) result).run();
        } else if (result instanceof AutoCloseable) {
            try {
                ((AutoCloseable) result).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
