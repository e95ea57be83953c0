/*
 * Kotlin's shared empty set (kotlin.collections.EmptySet, what emptySet() returns) under the name
 * the music parsers read it by.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetHolder {
    @SuppressWarnings("rawtypes")
    public static final Set entries = SetsKt.emptySet();

    private SetHolder() {
    }
}
