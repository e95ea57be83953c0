/*
 * Stand-in for the ranked entry SortComparator kinds 19 and 20 order by score or rank, then name and
 * detail; nothing in the first commit builds one.
 */
package unnamed;

public class RankedEntry {
    public int score;
    public int rank;
    public String name = "";
    public String detail = "";
}
