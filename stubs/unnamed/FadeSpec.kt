/*
 * Stand-in for Compose animation's Fade: the alpha a fade starts from (enter) or ends at (exit) and
 * the animation spec it runs with.
 */
package unnamed

class FadeSpec(val alpha: Float, val animationSpec: Any?)
