/* Stand-in for Compose animation's EnterTransition under its shrunk name: an EnterSpec. */
package unnamed

class vn0(data: TransitionData) : EnterSpec(data)
