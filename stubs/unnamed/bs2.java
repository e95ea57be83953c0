/*
 * Stand-in holder for Compose effect helpers folded under one compiled name (more callers in other
 * files use other members of it):
 *   k(key1, key2, key3, effect) = DisposableEffect(key1, key2, key3) { effect }
 *   h(event, owner, onEvent)    = LifecycleEventEffect(event, owner) { onEvent }, on the activity's lifecycle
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
     * onEvent runs each time the lifecycle owner (owner, or the local one when null: the activity)
     * reaches event, while this call stays in the composition (the latest onEvent is run); an owner
     * already resumed gives ON_RESUME at once. Without a lifecycle owner the screen is taken as
     * resumed when it first enters the composition, so an ON_RESUME onEvent runs once then.
     */
    public static void h(xo1 event, Object owner, Action onEvent, Composer composer, int changed) {
        Object found = owner != null ? owner : composer.consume(AndroidLocals.lifecycleOwner);
        Object held = composer.rememberedValue();
        if (!(found instanceof androidx.lifecycle.LifecycleOwner)) {
            if (held == Composer.Empty) {
                composer.updateRememberedValue(event);
                if (event == xo1.ON_RESUME) {
                    onEvent.invoke();
                }
            }
        } else if (held instanceof LifecycleEventJob && ((LifecycleEventJob) held).owner == found) {
            ((LifecycleEventJob) held).onEvent = onEvent;
        } else {
            composer.updateRememberedValue(new LifecycleEventJob((androidx.lifecycle.LifecycleOwner) found,
                    androidx.lifecycle.Lifecycle.Event.valueOf(event.name()), onEvent));
        }
    }

    /** LifecycleEventEffect's observer: watches its owner's lifecycle while remembered. */
    static final class LifecycleEventJob implements ComposeRememberObserver, androidx.lifecycle.LifecycleEventObserver {
        final androidx.lifecycle.LifecycleOwner owner;
        final androidx.lifecycle.Lifecycle.Event event;
        volatile Action onEvent;

        LifecycleEventJob(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event, Action onEvent) {
            this.owner = owner;
            this.event = event;
            this.onEvent = onEvent;
        }

        @Override
        public void onRemembered() {
            owner.getLifecycle().addObserver(this);
        }

        @Override
        public void onForgotten() {
            owner.getLifecycle().removeObserver(this);
        }

        @Override
        public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event happened) {
            if (happened == event) {
                onEvent.invoke();
            }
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
