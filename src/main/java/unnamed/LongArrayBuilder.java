/*
 * Growable buffer of longs in which size counts the used slots, kept apart from the array's
 * capacity.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends Counter {
    public long[] values;
    public int size;

    @Override
    public final Object getSnapshot() {
        // Only the first size slots are copied, so spare capacity never reaches the snapshot.
        return new LongArrayValue(Arrays.copyOf(this.values, this.size));
    }

    @Override
    public final void setCount(int count) {
        long[] currentArray = this.values;
        // Grows to the larger of count and twice the length: length 8 with count 10 gives 16, with
        // count 20 gives 20. It never shrinks and never changes size.
        if (currentArray.length < count) {
            int newSize = currentArray.length * 2;
            if (count < newSize) {
                count = newSize;
            }
            this.values = java.util.Arrays.copyOf(currentArray, count);
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
