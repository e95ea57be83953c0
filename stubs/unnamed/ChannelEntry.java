/*
 * Stand-in for the entry SortComparator kind 21 orders by its info's order; nothing in the first
 * commit builds one.
 */
package unnamed;

public class ChannelEntry {
    public Info info = new Info();

    public static class Info {
        public int order;
    }
}
