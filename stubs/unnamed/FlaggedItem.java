/*
 * Stand-in for the flagged element SortComparator kind 0 orders (flag set first); nothing in the
 * first commit builds one.
 */
package unnamed;

public class FlaggedItem {
    public boolean flag;
}
