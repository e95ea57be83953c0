/*
 * A row section of a screen (ComposableBlock kind 2); the stand-in UI composes its content only.
 */
package unnamed;

public final class ComposeSectionHelper {
    private ComposeSectionHelper() {
    }

    public static void render(RowSpec spec, Object contextHolder, ComposableContent content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
