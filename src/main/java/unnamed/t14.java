/*
 * A screen's scroll-to-top registration (t14.c): the suspend block that brings its grid back to the
 * top is kept in the composition (a Holder), where whoever asks the screen to scroll up finds it.
 */
package unnamed;

public final class t14 {
    private t14() {
    }

    public static void c(Transform2 block, Composer composer, int changed) {
        Object held = composer.rememberedValue();
        if (!(held instanceof Holder) || ((Holder) held).block != block) {
            composer.updateRememberedValue(new Holder(block));
        }
    }

    /** The kept block: invoking it with a continuation scrolls the grid to its top. */
    public static final class Holder {
        public final Transform2 block;

        Holder(Transform2 block) {
            this.block = block;
        }
    }
}
