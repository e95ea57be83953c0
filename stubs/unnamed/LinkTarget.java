/*
 * Stand-in for Compose UI's LinkAnnotation: what a link of a styled text opens.
 */
package unnamed;

public abstract class LinkTarget {
}
