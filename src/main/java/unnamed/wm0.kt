/*
 * Kotlin's EmptySet under the compiled name wm0: a is the shared read-only empty set
 * (emptySet()), the value states reset to (as rm0.a is the empty list).
 */
package unnamed

object wm0 {
    @JvmField
    val a: Set<Any?> = emptySet()
}
