/*
 * kotlinx's Dispatchers under the name the code uses: DEFAULT is Dispatchers.Default (zg0.a).
 */
package unnamed

object TaskDispatchers {
    @JvmField
    val DEFAULT: DefaultTaskDispatcher = zg0.a
}
