/*
 * Kotlin's shared empty list (emptyList()) under the name the compiled code reads it by.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyLists {
    public static final List<Object> EMPTY = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
