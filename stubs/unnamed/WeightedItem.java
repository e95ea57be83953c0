/*
 * Stand-in for the weighted element SortComparator kind 2 orders (heaviest first); nothing in the
 * first commit builds one.
 */
package unnamed;

public class WeightedItem {
    public int weight;
}
