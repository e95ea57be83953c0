/*
 * Text comparison under the name the code uses: Kotlin's String?.equals(other, ignoreCase = true)
 * (two nulls are equal; a null and a string are not).
 */
package unnamed

object TextCompare {
    @JvmStatic
    fun matches(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)

    @JvmStatic
    fun equalText(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)
}
