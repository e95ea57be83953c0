/* An entry of a tabbed music list: its id, label (null when the group header names it) and the
 * group it heads (null when it heads none). */
package unnamed;

public final class TabEntry {
    public final int id;
    public final String label;
    public final Integer group;

    public TabEntry(int id, String label, Integer group) {
        this.id = id;
        this.label = label;
        this.group = group;
    }
}
