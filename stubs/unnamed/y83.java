/*
 * Stand-in for the Compose runtime's remembered-object holder content (short name y83): what a
 * pz0 wraps. A marker here.
 */
package unnamed;

public interface y83 {
}
