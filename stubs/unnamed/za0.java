/*
 * Stand-in for the persistent hash map's modification result: a tells whether the size grew,
 * b holds the new root node.
 */
package unnamed;

public class za0 {
    public boolean a;
    public Object b;

    public za0(Object node, boolean sizeIncreased) {
        this.b = node;
        this.a = sizeIncreased;
    }
}
