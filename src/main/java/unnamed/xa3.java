/*
 * Guava's ReverseOrdering: compares with the wrapped ordering's arguments swapped.
 */
package unnamed;

public final class xa3 extends ComparatorBase {
    public final ComparatorBase forward;

    public xa3(ComparatorBase forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object left, Object right) {
        return forward.compare(right, left);
    }
}
