/*
 * Stand-in for the font synthesis value class (short name bx0): a is the synthesis mask
 * (65535 for all, 0 for none).
 */
package unnamed;

public final class bx0 {
    public final int a;
    // a under the name span code reads it.
    public final int value;

    public bx0(int a) {
        this.a = a;
        this.value = a;
    }
}
