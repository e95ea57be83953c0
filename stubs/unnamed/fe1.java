/*
 * Stand-in for Compose foundation's scroll helpers under their shrunk holder name: T is
 * rememberScrollState() (a je3 kept at the caller's slot) and c0 is Modifier.verticalScroll(state),
 * which leaves the state on the modifier chain (nothing is laid out, so nothing scrolls by itself).
 */
package unnamed;

public final class fe1 {
    private fe1() {
    }

    public static je3 T(Composer composer) {
        Object state = composer.K();
        if (state == a20.a) {
            state = new je3();
            composer.g0(state);
        }
        return (je3) state;
    }

    /** verticalScroll(state) with the defaults mask of the compiled call. */
    public static Modifier c0(Modifier modifier, je3 state, int defaults) {
        return modifier.then(new UiElement("verticalScroll", state));
    }
}
