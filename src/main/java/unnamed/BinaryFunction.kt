/*
 * A function of two arguments under the name the code uses: applyFunction(initialValue, value)
 * gives the result of combining them (TypedDelegate's kinds pass only value through a transform).
 */
package unnamed

interface BinaryFunction {
    fun applyFunction(initialValue: Any?, value: Any?): Any?
}
