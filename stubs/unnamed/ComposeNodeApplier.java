/*
 * Stand-in for the node-update half of the Compose runtime's Updater as layouts call it: set hands
 * a value to a layout setter (a (node, value) function such as DisplayBoundsStrategy.KIND_SEVENTEEN)
 * for the node the composer has open. updateNode is the step the compiled layouts run after the
 * key hash; the stand-in keeps no separate key state, so it does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeNodeApplier {
    private ComposeNodeApplier() {
    }

    @SuppressWarnings("unchecked")
    public static void set(Object setter, Composer composer, Object value) {
        Object node = composer.currentNode();
        if (node != null) {
            ((Function2<Object, Object, Object>) setter).invoke(node, value);
        }
    }

    public static void updateNode(Composer composer) {
    }

    /**
     * The runtime's Updater.set for the composite key hash (ComposeUiNode.SetCompositeKeyHash), in
     * the compiled form (hash, composer, setter, composer): the node takes the key hash.
     */
    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer sameComposer) {
        set(setter, composer, hash);
    }

    /** Starts what a text classification's PendingIntent opens; a cancelled intent is ignored. */
    public static void dispatch(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException ignored) {
        }
    }

    /**
     * The playback section's composable as DispatchLambda (kind 1) composes it again: (app
     * container, screen state, changed bits, its callback, composer, flags). Its body is not in the
     * tree; the restart group is opened and closed and nothing is drawn.
     */
    public static void renderPlaybackSection(Object appContainer, ScreenState screenState, int changed, Object callback, Composer composer, int flags) {
        composer.startRestartGroup(-1);
        composer.endRestartGroup();
    }

    /**
     * The composable ContentRunner kind 0 restarts for a playback item and its action; its body is
     * not in the first commit, so like Equality.a (kind 1's) the stand-in draws nothing.
     */
    public static void a(Object item, Object action, Composer composer, int changed) {
        Equality.a(item, action, composer, changed);
    }
}
