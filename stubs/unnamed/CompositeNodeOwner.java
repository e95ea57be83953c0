/*
 * Stand-in for an owner that hosts nodes of another composition (a subcomposition's owner);
 * DispatchFunction kind 5 keeps only owners that are not one.
 */
package unnamed;

public interface CompositeNodeOwner extends NodeOwner {
}
