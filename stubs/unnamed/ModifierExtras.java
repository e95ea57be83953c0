/* Stand-in for the end of a Compose modifier chain as some screens name it: the chain as it is. */
package unnamed;

public final class ModifierExtras {
    private ModifierExtras() {
    }

    public static Modifier finish(Modifier modifier) {
        return modifier;
    }
}
