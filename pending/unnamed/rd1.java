/*
 * Holds a shared empty int array, a, created once in the static initializer.
 */
package unnamed;

public abstract class rd1 {

    public static final int[] a;

    static {
        new di2(0);
        a = new int[0];
    }
}
