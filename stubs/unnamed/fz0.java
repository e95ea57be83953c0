/*
 * Stand-in for the Compose runtime's Anchor (short name fz0): a position in the slot table that
 * follows its group as groups move. a is the location.
 */
package unnamed;

public final class fz0 {
    public int a;

    public fz0(int location) {
        this.a = location;
    }
}
