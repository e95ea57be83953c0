/*
 * Kotlin's shared empty list (kotlin.collections.EmptyList, what emptyList() returns) under the name
 * the compiled code reads it by. Kotlin keeps its own class internal, so INSTANCE is emptyList().
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
