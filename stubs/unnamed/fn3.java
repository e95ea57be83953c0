/*
 * Stand-in for a snapshot state object (SnapshotStateList) under the short name fn3: a holds its
 * first state record. The stand-in keeps one record, shared by every snapshot.
 */
package unnamed;

public class fn3 {
    public vq3 a;

    public fn3(vq3 first) {
        this.a = first;
    }
}
