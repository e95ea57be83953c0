/*
 * Stand-in for Compose foundation's content-less layouts: Box(modifier) and Spacer(modifier), which
 * only take up the room their modifier gives them (a divider, a dot, a gap). The compiled screens
 * called them EmptyBox.render, BoxLayouts.box, BoxLayout.spacer, ComposeBoxes.Box, ComposeSpacers.Spacer
 * and oo.a.
 * Nothing is measured or drawn; an empty layout shows nothing a screen could read back.
 */
package unnamed;

public final class EmptyBox {
    private EmptyBox() {
    }

    /** Box(modifier) / Spacer(modifier). */
    public static void render(Modifier modifier, Composer composer, int changed) {
    }

    /** A vertical gap of the given height in dp: Spacer(Modifier.height(height)). */
    public static void vertical(float heightDp, Composer composer, int changed) {
        render(ComposeSizing.height(IdentityModifier.INSTANCE, heightDp), composer, changed);
    }
}
