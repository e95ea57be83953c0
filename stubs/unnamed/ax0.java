/*
 * Stand-in for the font style value class (short name ax0): a is 0 for normal, 1 for italic.
 */
package unnamed;

public final class ax0 {
    public final int a;
    // a under the name span code reads it.
    public final int value;

    public ax0(int a) {
        this.a = a;
        this.value = a;
    }
}
