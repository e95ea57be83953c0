/*
 * Abstract Comparator base whose descending() wraps this comparator in an xa3.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
    public ComparatorBase() {
    }

    public ComparatorBase descending() {
        return new xa3(this);
    }

    public ComparatorBase(int i) {
    }
}
