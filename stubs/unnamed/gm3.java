/*
 * Stand-in for the Compose runtime's SlotReader (short name gm3), as MusicScreensKt2's
 * composition tracing reads it: b the flat group table (five ints per group), a the table it reads
 * (a.f(group) the group's source information), and per-group queries. The stand-in composer keeps
 * no slot table, so a reader holds empty data: every group reads as absent.
 */
package unnamed;

public final class gm3 {
    /** The slot table read: f(group) gives a group's source information (none here). */
    public static final class Table {
        public Object f(int group) {
            return null;
        }
    }

    public final Table a = new Table();
    public int[] b = new int[0];
    public Object[] slots = new Object[0];

    /** Anchor of group. */
    public fz0 a(int group) {
        return new fz0(group);
    }

    /** hasObjectKey(group). */
    public boolean k(int group) {
        return false;
    }

    /** isNode-like flag of word 1 (the caller tests it before reading key 206 groups). */
    public boolean j(int group) {
        return group >= 0 && group * 5 + 1 < b.length && (b[group * 5 + 1] & 0x20000000) != 0;
    }

    /** groupKey(group). */
    public int i(int group) {
        return group >= 0 && group * 5 < b.length ? b[group * 5] : 0;
    }

    /** objectKey of group read from groups. */
    public Object p(int group, int[] groups) {
        return null;
    }

    /** groupGet(group, index): the index-th slot of group. */
    public Object h(int group, int index) {
        return null;
    }

    /** containsMark(group): whether the group's children hold a marked group. */
    public boolean d(int group) {
        return false;
    }

    /** parent(group); -1 for a root. */
    public int q(int group) {
        return group >= 0 && group * 5 + 2 < b.length ? b[group * 5 + 2] : -1;
    }
}
