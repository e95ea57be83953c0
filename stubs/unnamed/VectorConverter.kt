/*
 * Compose animation's TwoWayConverter under the name TvUtils uses. The compiled code made it from
 * the same two-function class, with role label 11, that other callers name FocusTargetState (see
 * there), so this name points at that stand-in. The stand-in animations jump to their target
 * values, so nothing converts through it.
 */
package unnamed

typealias VectorConverter = FocusTargetState
