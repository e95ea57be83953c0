/* Stand-in for Compose UI's requireOwner(node): the owner a modifier node is attached to (one shared owner here). */
package unnamed;

public final class NodeOwners {
    private static final OwnerView OWNER = new OwnerView();

    private NodeOwners() {
    }

    public static Object findOwner(ModifierNode node) {
        return OWNER;
    }
}
