/*
 * Stand-in for a SnapshotStateList's state record (StateListStateRecord) under the short name
 * vq3: c the list, d its modification count, e its structural change count.
 */
package unnamed;

public final class vq3 {
    public o1 c;
    public int d;
    public int e;

    public vq3(o1 list) {
        this.c = list;
    }
}
