/*
 * Abstract counter whose increment reads getCount and writes one more back through setCount.
 */
package unnamed;

public abstract class Counter {
    public abstract int getCount();

    public abstract Object getSnapshot();

    /**
     * There is no overflow check: a count of Integer.MAX_VALUE becomes Integer.MIN_VALUE.
     */
    public static void increment(Counter t) {
        t.setCount(t.getCount() + 1);
    }

    public abstract void setCount(int count);
}
