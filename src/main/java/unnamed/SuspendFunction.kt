/*
 * A suspend function of one argument, as the code's callbacks implement it: Java implementers
 * write invoke(value, continuation), which Kotlin callers see and call as a suspend invoke(value).
 */
package unnamed

interface SuspendFunction {
    suspend operator fun invoke(value: Any?): Any?
}
