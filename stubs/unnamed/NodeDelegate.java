/*
 * Stand-in for the node that a DelegatingNodeElement shares, by identity, with the DelegatingNode
 * it creates (the head of that node's delegate chain).
 */
package unnamed;

public abstract class NodeDelegate extends ModifierNode {
}
