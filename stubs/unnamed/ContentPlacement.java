/*
 * Stand-in for how the image composable fits its image into its bounds (the argument it gives its
 * layout before the state callback); nothing is drawn here, so it carries only its name.
 */
package unnamed;

public interface ContentPlacement {
}
