/*
 * Stand-in for a spring animation spec (short name vp3).
 */
package unnamed;

public class vp3 implements lc {
}
