/*
 * Stand-in for Compose animation's TwoWayConverter (under the name TvUtils uses): the pair of
 * functions that turn an animated value into an animation vector and back, with the role label of
 * the compiled lambda class it was made as. The stand-in animations jump to their target values, so
 * nothing converts through it; it is kept for the animations that are handed it.
 */
package unnamed

class VectorConverter(val convertToVector: Any?, val convertFromVector: Any?, val label: Byte)
