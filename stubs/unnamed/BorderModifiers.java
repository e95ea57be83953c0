/*
 * Stand-in for Compose Foundation's Modifier.border(width, color, shape) as a chain to append: the
 * stand-in layouts draw no borders, so it adds no element.
 */
package unnamed;

public final class BorderModifiers {
    private BorderModifiers() {
    }

    public static Modifier border(float width, long color, Object shape) {
        return IdentityModifier.INSTANCE;
    }
}
