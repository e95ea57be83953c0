/*
 * Stand-in for the Compose runtime's SlotWriter (short name km3), as MusicScreensKt2's composition
 * tracing reads it: b the flat group table (five ints per group), i the current slot, v the
 * current parent, w closed, s the pending slot counts per group. The stand-in composer keeps no
 * slot table, so a writer is empty (o() is 0) and tracing returns nothing.
 */
package unnamed;

public final class km3 {
    public int[] b = new int[0];
    public int i;
    public int v = -1;
    public boolean w;
    public id1 s;

    /** size: the number of groups. */
    public int o() {
        return b.length / 5;
    }

    /** parent(index, groups). */
    public int D(int index, int[] groups) {
        int address = q(index) * 5 + 2;
        return address < groups.length ? groups[address] : -1;
    }

    /** dataIndex(address, groups): the first slot of the group at address. */
    public int M(int address, int[] groups) {
        int at = address * 5 + 4;
        return at < groups.length ? groups[at] : 0;
    }

    /** groupIndexToAddress(index). */
    public int q(int index) {
        return index;
    }

    /** groupKey(index). */
    public int r(int index) {
        int address = q(index) * 5;
        return address < b.length ? b[address] : 0;
    }

    /** groupObjectKey(index). */
    public Object s(int index) {
        return null;
    }

    /** groupSourceInformation(index). */
    public Object N(int index) {
        return null;
    }

    /** anchor(index). */
    public fz0 b(int index) {
        return new fz0(index);
    }
}
