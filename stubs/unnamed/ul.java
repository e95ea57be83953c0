/*
 * Stand-in for the baseline shift value class (short name ul): a is the shift as a fraction of
 * the font size.
 */
package unnamed;

public final class ul {
    public final float a;

    public ul(float a) {
        this.a = a;
    }
}
