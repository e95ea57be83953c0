/*
 * The natural order of Comparable values and its reverse, as the player's track ranking uses
 * them (Guava's Ordering.natural() and natural().reverse()).
 */
package unnamed;

import com.google.common.collect.Ordering;

public final class SortOrder extends ComparatorBase {
    public static final SortOrder NATURAL = new SortOrder(Ordering.natural());
    public static final SortOrder REVERSE = new SortOrder(Ordering.natural().reverse());

    private final Ordering order;

    private SortOrder(Ordering order) {
        this.order = order;
    }

    @Override
    public int compare(Object left, Object right) {
        return order.compare(left, right);
    }
}
