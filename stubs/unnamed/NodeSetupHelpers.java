/*
 * Stand-in for the Compose runtime's Updater.set of a layout node's compound key hash, under the
 * name SelectableTextItem calls it; the same step as ComposeLazyRow.q.
 */
package unnamed;

public final class NodeSetupHelpers {
    private NodeSetupHelpers() {
    }

    public static void applyKeyHash(int hash, Composer composer, Object setter, Composer same) {
        ComposeLazyRow.q(hash, composer, setter, same);
    }
}
