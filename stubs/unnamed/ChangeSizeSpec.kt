/*
 * Stand-in for Compose animation's ChangeSize: the alignment an expand/shrink grows from, the
 * function from full size to the initial/target size, its animation spec and whether content is
 * clipped while it runs.
 */
package unnamed

class ChangeSizeSpec(val alignment: Any?, val size: Any?, val animationSpec: Any?, val clip: Boolean)
