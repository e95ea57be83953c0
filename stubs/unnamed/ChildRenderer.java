/*
 * Stand-in for the wrapper a lazy-list content block is drawn through (ComposeSlotLambda case 2
 * hands it to ItemsBuilder.render): it composes one item's content.
 */
package unnamed;

public interface ChildRenderer {
    void render(Object item, Composer composer, int changed);
}
