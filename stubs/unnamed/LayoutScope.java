/*
 * Stand-in for the receiver scope of a row's content (the runtime's RowScope as the compiled
 * lambdas cast it, named LayoutScope). It offers nothing: the content lambdas only check that it
 * is there.
 */
package unnamed;

public interface LayoutScope {
}
