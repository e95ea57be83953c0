/* Stand-in for Compose UI's ObserverModifierNode: a modifier node told when the state it read changed. */
package unnamed;

public interface ObservableNode {
    void onObservedReadsChanged();
}
