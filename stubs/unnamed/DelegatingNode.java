/*
 * Stand-in for Compose UI's DelegatingNode: a modifier node that hands its work to a chain of
 * delegate nodes, starting at delegate (linked through ModifierNode.child).
 */
package unnamed;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
