/*
 * Kotlin's Array.asList() (kotlin.collections.ArraysKt.asList) as the compiled code calls it: a
 * fixed-size list view of the array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> List<T> asList(T[] array) {
        return Arrays.asList(array);
    }
}
