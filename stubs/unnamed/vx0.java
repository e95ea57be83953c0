/*
 * Stand-in for Compose foundation's LazyLayoutKeyIndexMap under its short name vx0: where each
 * item key sits in the list; a(key) gives its index, or -1 for a key the list does not hold.
 * This one holds no keys; real maps extend it.
 */
package unnamed;

public class vx0 {
    public int a(Object key) {
        return -1;
    }
}
