/*
 * kotlinx's Dispatchers under the compiled name zg0: a is the default dispatcher (reading it also
 * starts the dispatchers' class, which is all some callers do with it).
 */
package unnamed

object zg0 {
    @JvmField
    val a: jc0 = jc0()
}
