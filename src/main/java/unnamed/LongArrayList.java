/*
 * Growable array of long values with two modes fixed by the constructor. Mode 0 appends every
 * item, while mode 1, from the no-argument constructor, skips values already present, as a set
 * would. Elements live in list[0..size). contains, get and remove look only at that range, and
 * remove shifts later elements down by one.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
    public final byte out;
    public long[] list;
    public int size;

    public LongArrayList(int capacity) {
        this.out = 0;
        this.list = new long[capacity];
    }

    public LongArrayList() {
        this.out = 1;
    }

    public void add(long item) {
        switch (this.out) {
            case 0: {
                if (this.size == this.list.length) {
                    // When the array is full its capacity doubles, for example from 4 to 8.
                    this.list = Arrays.copyOf(this.list, this.size * 2);
                }
                this.list[this.size++] = item;
                break;
            }

            default: {
                // Set-like mode: duplicates are ignored
                if (!this.contains(item)) {
                    final int n = this.size;
                    if (n >= this.list.length) {
                        // Growth is at least n + 1, so an empty backing array still gains a slot.
                        this.list = Arrays.copyOf(this.list, Math.max(n + 1, this.list.length * 2));
                    }
                    this.list[n] = item;
                    if (n >= this.size) {
                        ++this.size;
                    }
                }
                break;
            }
        }
    }

    public void addAll(final long[] array) {
        // addAll appends in both modes and never checks for duplicates.
        final int newSize = this.size + array.length;
        if (newSize > this.list.length) {
            this.list = Arrays.copyOf(this.list, Math.max(this.list.length * 2, newSize));
        }
        System.arraycopy(array, 0, this.list, this.size, array.length);
        this.size = newSize;
    }

    public boolean contains(final long value) {
        for (int i = 0; i < this.size; ++i) {
            if (this.list[i] == value) {
                return true;
            }
        }
        return false;
    }

    public long get(final int index) {
        // An out-of-range index goes to r32.g with a message and the size, and 0 is returned if
        // that call returns.
        if (index < 0 || index >= this.size) {
            r32.g(ki2.i(index, "Invalid index ", ", size is "), this.size);
            return 0L;
        }
        return this.list[index];
    }

    public void remove(final long element) {
        for (int i = 0; i < this.size; ++i) {
            if (element == this.list[i]) {
                // Only the first matching element is removed, and the slot at the old end is left
                // as it was.
                for (int n = this.size - 1, j = i; j < n; ++j) {
                    this.list[j] = this.list[j + 1];
                }
                --this.size;
                break;
            }
        }
    }

}
