/*
 * Stand-in for an element carrying a text label: SortComparator kind 12 orders by it and
 * ResultMapper's kind 6 sets it ("now playing").
 */
package unnamed;

public class LabelHolder {
    public String label = "";
}
