/*
 * Stand-in for the runtime's Composer.materialize(modifier), which a layout calls before it
 * stores its modifier on its node. The stand-in's modifiers need no composition-time expansion,
 * so the chain comes back as it was given.
 */
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
