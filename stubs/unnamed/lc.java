/*
 * Stand-in for an animation spec (short name lc).
 */
package unnamed;

public interface lc {
}
