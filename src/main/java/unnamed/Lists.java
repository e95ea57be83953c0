/*
 * Kotlin's listOf(vararg) under the name the compiled code calls: the array's elements as a
 * read-only list, nulls included.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> of(T[] elements) {
        return elements.length > 0 ? ArraysKt.asList(elements) : EmptyList.INSTANCE;
    }
}
