/*
 * Stand-in for the modifier helper the compiled boxes call as ComposeFillModifier.composed: it adds
 * a modifier made from a factory (Modifier.composed), kept as an element on the chain so that the
 * factory can be read back; the stand-in host materializes nothing.
 */
package unnamed;

public final class ComposeFillModifier {
    private ComposeFillModifier() {
    }

    public static Modifier composed(Modifier modifier, Transform2 factory) {
        return modifier.then(new UiElement("composed", factory));
    }
}
