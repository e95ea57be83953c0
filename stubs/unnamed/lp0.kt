/* Stand-in for Compose animation's ExitTransition under its shrunk name: an ExitSpec. */
package unnamed

class lp0(data: TransitionData) : ExitSpec(data)
