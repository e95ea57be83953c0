/*
 * Stand-in for Compose foundation's rememberLazyGridState: one sk1 kept in the composition.
 */
package unnamed;

public final class uk1 {
    private uk1() {
    }

    public static sk1 a(Composer composer) {
        Object held = composer.rememberedValue();
        if (held instanceof sk1) {
            return (sk1) held;
        }
        sk1 state = new sk1();
        composer.updateRememberedValue(state);
        return state;
    }
}
