/*
 * Stand-in for the segment SortComparator kinds 17 and 18 order by start or priority; nothing in
 * the first commit builds one.
 */
package unnamed;

public class SegmentInfo {
    public int start;
    public float priority;
}
