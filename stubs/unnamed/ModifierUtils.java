/* Stand-in for the identity step at the end of a compiled modifier chain (the chain as it is). */
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier unwrap(Modifier modifier) {
        return modifier;
    }
}
