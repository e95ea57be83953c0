/*
 * Stand-in for the Compose host (ComponentActivity.setContent and the Recomposer): holds one
 * composition per activity, composes its content with a Composer on the main thread, composes it
 * again whenever a snapshot state that the last pass read changes, and disposes it (cancelling its
 * effects) when the activity is destroyed. It draws nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ContentHost {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    // Compositions alive now, and the one composing at this moment (reads are recorded into it).
    private static final List<Composition> LIVE = new ArrayList<>();
    private static Composition composing;

    private ContentHost() {
    }

    /** One composition: its content, its slot tree, the states its last pass read. */
    public static final class Composition {
        public final Object content;
        public final Composer composer;
        /** Scope of the composition's effects (main thread); cancelled on dispose. */
        public final CoroutineScope scope;
        final Composer.Group root = new Composer.Group(0, null);
        final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
        boolean pending;
        boolean disposed;

        Composition(Object content) {
            this(content, null);
        }

        /** A composition whose content reads the activity's platform locals (AndroidLocals). */
        Composition(Object content, Activity activity) {
            this.content = content;
            if (activity != null) {
                root.locals = AndroidLocals.forActivity(activity);
            }
            this.composer = new Composer(this);
            this.scope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
            root.inserting = true;
        }

        /** Runs the content once; remembered values carry over from the last pass. */
        @SuppressWarnings("unchecked")
        public void compose() {
            if (disposed) {
                return;
            }
            reads.clear();
            Composition outer = composing;
            composing = this;
            // The layouts' key handlers this pass adds around its controls leave with it, even when it throws.
            java.util.ArrayList<?> keys = ComposeColorDefault.enclosingKeys;
            int enclosing = keys.size();
            try {
                composer.beginPass(root);
                ((Function2<Object, Object, Object>) content).invoke(composer, 1);
                composer.endPass(root);
            } finally {
                composing = outer;
                while (keys.size() > enclosing) {
                    keys.remove(keys.size() - 1);
                }
            }
        }

        /** Asks for one more pass on the main thread (several requests make one pass). */
        public void invalidate() {
            if (pending || disposed) {
                return;
            }
            pending = true;
            MAIN.post(() -> {
                pending = false;
                compose();
            });
        }

        /** The content leaves: every remembered value is forgotten and the effects stop. */
        public void dispose() {
            if (disposed) {
                return;
            }
            disposed = true;
            LIVE.remove(this);
            composer.disposeAll(root);
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** Composes content (a (composer, changed) function) as the activity's content. */
    public static Composition setContent(Activity activity, Object content) {
        Composition composition = new Composition(content, activity);
        LIVE.add(composition);
        BY_ACTIVITY.put(activity, composition);
        disposeWithActivity(activity, composition);
        composition.compose();
        return composition;
    }

    private static void disposeWithActivity(Activity activity, Composition composition) {
        Application app = activity.getApplication();
        if (app == null) {
            return;
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    app.unregisterActivityLifecycleCallbacks(this);
                    composition.dispose();
                }
            }
        });
    }

    // The content composition of each activity (read back by the start command and tests).
    private static final Map<Activity, Composition> BY_ACTIVITY = new WeakHashMap<>();

    /** The composition that setContent made for the activity, or null. */
    public static Composition of(Activity activity) {
        return BY_ACTIVITY.get(activity);
    }

    /** The composition composing now, or null outside composition. */
    public static Composition current() {
        return composing;
    }

    // Above zero while code runs without read observation (SnapshotOps.makeCurrent .. restore).
    static int readsPaused;

    /** A snapshot state was read on the main thread: the composition running now depends on it. */
    public static void recordRead(Object state) {
        Composition composition = composing;
        if (composition != null && readsPaused == 0 && Looper.myLooper() == Looper.getMainLooper()) {
            composition.reads.add(state);
        }
    }

    /**
     * A snapshot state changed (on any thread): compositions that read it compose again. A write
     * made by the composing code itself (rememberUpdatedState and the like) does not send the
     * composition round again, which would never settle.
     */
    public static void stateChanged(Object state) {
        if (composing != null && Looper.myLooper() == Looper.getMainLooper()) {
            Composition self = composing;
            MAIN.post(() -> {
                for (Composition composition : new ArrayList<>(LIVE)) {
                    if (composition != self && composition.reads.contains(state)) {
                        composition.invalidate();
                    }
                }
            });
            return;
        }
        MAIN.post(() -> {
            for (Composition composition : new ArrayList<>(LIVE)) {
                if (composition.reads.contains(state)) {
                    composition.invalidate();
                }
            }
        });
    }
}
