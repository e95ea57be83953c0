/* Kotlin's listOf(vararg) under the name the compiled code uses. */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayIterables {
    private ArrayIterables() {
    }

    public static <T> List<T> listOf(T[] values) {
        return Arrays.asList(values);
    }
}
