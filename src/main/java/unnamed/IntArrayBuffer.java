/*
 * Growable int array used as a builder: count marks the filled prefix of values, setCount only
 * ensures capacity, and getSnapshot returns a copy trimmed to count.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuffer extends Counter {
    public int[] values;
    public int count;

    @Override
    public final Object getSnapshot() {
        return Arrays.copyOf(values, count);
    }

    @Override
    public final void setCount(int size) {
        int[] values = this.values;
        // Capacity is at least doubled, or raised to size if that is larger. With length 4, size 6
        // gives 8 and size 10 gives 10. count is never changed here.
        if (values.length < size) {
            int newCapacity = values.length * 2;
            if (size >= newCapacity) {
                newCapacity = size;
            }
            this.values = Arrays.copyOf(values, newCapacity);
        }
    }

    @Override
    public final int getCount() {
        return this.count;
    }
}
