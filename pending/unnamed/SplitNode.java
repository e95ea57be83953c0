/*
 * An ErrorFlow that exposes a left and a right ErrorFlow for each index.
 */
package unnamed;

public interface SplitNode extends ErrorFlow {
    ErrorFlow getLeft(int index);
    ErrorFlow getRight(int index);

}
