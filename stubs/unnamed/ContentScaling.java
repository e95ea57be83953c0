/*
 * Stand-in for Compose UI's ContentScale as the image composable passes it on (nothing is drawn
 * here, so it carries only its name).
 */
package unnamed;

public interface ContentScaling {
}
