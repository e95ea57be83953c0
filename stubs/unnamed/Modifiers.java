/*
 * Stand-in for a Compose UI modifier factory as some screens name it; withCallback is the same
 * callback modifier as ComposeSizing.withCallback.
 */
package unnamed;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier withCallback(Modifier modifier, Transform2 block) {
        return ComposeSizing.withCallback(modifier, block);
    }
}
