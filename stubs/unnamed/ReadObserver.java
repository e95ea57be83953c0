/* Stand-in for Compose UI's ModifierNodeOwnerScope: the scope a node's observed reads are kept under; OBSERVE_READS tells the node. */
package unnamed;

public final class ReadObserver {
    public static final ObserverCallback OBSERVE_READS = scope -> ((ReadObserver) scope).node.onObservedReadsChanged();

    public final ObservableNode node;

    public ReadObserver(ObservableNode node) {
        this.node = node;
    }
}
