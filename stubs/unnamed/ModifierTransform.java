/* Stand-in for a Compose UI modifier element picked by kind (10: clip to bounds), as clipModifier applies it. */
package unnamed;

public final class ModifierTransform implements Modifier.Element {
    public final byte kind;

    public ModifierTransform(byte kind) {
        this.kind = kind;
    }
}
