/*
 * A BufferBase that also carries a mutable long running total.
 */
package unnamed;

public final class CounterBuffer extends BufferBase {
    public long total;

    public CounterBuffer(int minExponent, int growFactor) {
        super(minExponent, growFactor);
    }
}
