/* Kotlin's Array.toList and setOf(vararg) under the name the compiled code uses. */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static <T> List<T> toList(T[] values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    public static <T> Set<T> toSet(T[] values) {
        return new LinkedHashSet<>(Arrays.asList(values));
    }
}
