/*
 * Stand-in for Compose UI's Modifier.semantics(properties) as the music menu's panel calls it: the
 * block that sets the node's description stays on the chain (no semantics tree is built here).
 */
package unnamed;

public final class ModifierTransforms {
    private ModifierTransforms() {
    }

    public static Modifier apply(Modifier modifier, ArgAction properties) {
        return modifier.then(new UiElement("semantics", properties));
    }
}
