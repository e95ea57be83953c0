/*
 * Stand-in for the shared two-argument comparison SortComparator kind 16 hands on to: Kotlin's
 * compareValues over Comparable values (nulls first).
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

public final class Comparators {
    private Comparators() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Function2<Object, Object, Integer> comparison =
            (a, b) -> ComparisonsKt.compareValues((Comparable) a, (Comparable) b);
}
