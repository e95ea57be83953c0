/*
 * Stand-ins for Compose UI's Modifier.clip(shape) and foundation's Modifier.background(color,
 * shape) as the compiled screens call them here: elements on the chain, nothing is drawn.
 */
package unnamed;

public final class ComposeModifierHelper {
    private ComposeModifierHelper() {
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return modifier.then(new UiElement("clip", shape));
    }

    public static Modifier withBackground(Modifier modifier, long color, Object shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }

    /** Modifier.padding(paddingValues) with a spacing as the padding; nothing is laid out, so the chain is unchanged. */
    public static Modifier withPadding(Modifier modifier, SpacedAlignment padding) {
        return modifier;
    }

    /** Modifier.focusRequester(requester), where the caller hands a focus requester (ComposeSlotLambda case 11). */
    public static Modifier withPadding(Modifier modifier, ComposeColorDefault requester) {
        return ComposeColorDefault.focusRequester(modifier, requester);
    }
}
