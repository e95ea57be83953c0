/*
 * The favourite actions' host on the browse screen (t52.a): it would show the dialog of a
 * favourite action in progress; the favourites model here runs its actions at once, so there is
 * never one to show.
 */
package unnamed;

public final class t52 {
    private t52() {
    }

    public static void a(wf4 actions, Transform2 onSelect, Composer composer, int changed) {
    }

    /**
     * rememberSaveable(inputs, init) as the settings screen calls it: the value init made, kept at
     * the caller's slot (the stand-in keeps no saved-state registry, so it lives as long as the
     * composition).
     */
    public static Object u(Object[] inputs, Action init, Composer composer) {
        Object value = composer.K();
        if (value == a20.a) {
            value = init.invoke();
            composer.g0(value);
        }
        return value;
    }
}
