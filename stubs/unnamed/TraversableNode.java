/* Stand-in for Compose UI's TraversableNode: a modifier node that tree walks (traverseDescendants) visit. */
package unnamed;

public interface TraversableNode {
}
