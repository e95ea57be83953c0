/*
 * Stand-in for a remembered lazy-list scope (ComposeSlotLambda case 2): the content builder adds
 * item contents to items on each pass, and render draws each through the list's ChildRenderer,
 * in order (nothing is measured, so none is left out).
 */
package unnamed;

import java.util.ArrayList;

public final class ItemsBuilder {
    public final ArrayList<Object> items = new ArrayList<>();

    public void render(ChildRenderer renderer, Composer composer, int changed) {
        for (Object item : items) {
            renderer.render(item, composer, 0);
        }
    }
}
