/*
 * Stand-ins for Compose foundation's LazyRow and LazyColumn (modifier, state, contentPadding,
 * arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content). A lazy list runs
 * its content block on a LazyListScope and composes all the items it added; the focus requesters
 * and key handlers in the items' own modifiers reach their controls as elsewhere. Nothing is
 * measured or scrolled.
 */
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void lazyRow(Modifier modifier, Object state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Transform2 content,
            Composer composer, int changed, int defaults) {
        composeList(content, composer);
    }

    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Transform2 content,
            Composer composer, int changed, int defaults) {
        composeList(content, composer);
    }

    private static void composeList(Transform2 content, Composer composer) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        scope.composeItems(composer);
    }

    /** A read-only snapshot of a state list (SnapshotStateList's current items). */
    public static Snapshot snapshotOf(java.util.List<?> items) {
        return new Snapshot(new java.util.ArrayList<Object>(items));
    }

    public static final class Snapshot {
        public final java.util.List<Object> items;

        public Snapshot(java.util.List<Object> items) {
            this.items = items;
        }
    }
}
