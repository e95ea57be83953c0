/*
 * Holds a shared empty int array, a, created once in the static initializer.
 */
package unnamed;

import androidx.collection.MutableIntSet;

public abstract class rd1 {

    public static final int[] a;

    static {
        new MutableIntSet(0);
        a = new int[0];
    }
}
