/*
 * Kotlin's list builders (listOf for one element or an array) and List.lastIndex under the name
 * the compiled code calls.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }
}
