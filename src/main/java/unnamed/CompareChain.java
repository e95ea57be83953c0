/*
 * A fluent comparison over Guava's ComparisonChain: each step compares only while the earlier
 * steps were equal, and result() gives the first non-zero outcome. START begins a chain.
 */
package unnamed;

import com.google.common.collect.ComparisonChain;
import java.util.Comparator;

public final class CompareChain {
    public static final CompareChain START = new CompareChain(ComparisonChain.start());

    private final ComparisonChain chain;

    private CompareChain(ComparisonChain chain) {
        this.chain = chain;
    }

    public CompareChain compare(int left, int right) {
        return new CompareChain(chain.compare(left, right));
    }

    public CompareChain compareWithOrdering(Object left, Object right, Comparator order) {
        return new CompareChain(chain.compare(left, right, order));
    }

    // false sorts before true
    public CompareChain compareBoolean(boolean left, boolean right) {
        return new CompareChain(chain.compareFalseFirst(left, right));
    }

    // true sorts before false
    public CompareChain compareBooleanFirst(boolean left, boolean right) {
        return new CompareChain(chain.compareTrueFirst(left, right));
    }

    public int result() {
        return chain.result();
    }
}
