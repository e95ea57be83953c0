/*
 * Stores ints in one array used in two layouts: addLast treats it as a power-of-two circular queue
 * with head, tail and mask in prefetchDx, prefetchDy and count, while addPosition treats it as
 * flat pairs with count as the pair count. collectPrefetchPositions clears the pairs, lets the
 * layout fill them, and reports a new maximum back to it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public final class LayoutPrefetchRegistry {
    // Used as a circular queue by addLast, prefetchDx and prefetchDy hold the head and tail
    // indices and count holds the capacity mask.
    public int[] positions;
    public int count;
    public int prefetchDx;
    public int prefetchDy;

    /**
     * 8 is already a power of two, so capacity stays 8 and count becomes the mask 7.
     */
    public LayoutPrefetchRegistry() {
        int capacity = 8;
        if (Integer.bitCount(8) != 1) {
            capacity = Integer.highestOneBit(7) << 1;
        }
        count = capacity - 1;
        positions = new int[capacity];
    }

    // Leaves the position array unset; addPosition creates it on first use.
    public LayoutPrefetchRegistry(int ignored) {}

    /**
     * Pair n goes at index 2n. First use allocates 4 ints set to -1. When full, the array doubles:
     * with count 2, slot 4 reaches length 4, so 8 ints are made. Negative input goes to
     * Errors.fail and is not stored.
     */
    public void addPosition(int itemX, int itemY) {
        if (itemX < 0) {
            Errors.fail("Layout positions must be non-negative");
            return;
        }
        if (itemY < 0) {
            Errors.fail("Pixel distance must be non-negative");
            return;
        }
        int slot = this.count * 2;
        int[] array = this.positions;
        if (array == null) {
            array = new int[4];
            this.positions = array;
            Arrays.fill(array, -1);
        } else if (slot >= array.length) {
            int[] grown = new int[this.count * 4];
            this.positions = grown;
            System.arraycopy(array, 0, grown, 0, array.length);
        }
        int[] target = this.positions;
        target[slot] = itemX;
        target[slot + 1] = itemY;
        this.count++;
    }

    public final void addLast(int value) {
        int[] array = this.positions;
        int tail = this.prefetchDy;
        array[tail] = value;
        int next = tail + 1;
        int mask = this.count;
        // The mask wraps the tail, e.g. tail 7 with mask 7 becomes 0.
        int newTail = next & mask;
        this.prefetchDy = newTail;
        int head = this.prefetchDx;
        // Tail meeting head means full. Capacity doubles (8 to 16, mask 15), head becomes 0 and
        // tail the old length. A shift past the int range turns negative and throws.
        if (newTail == head) {
            int length = array.length;
            int headCount = length - head;
            int newCapacity = length << 1;
            if (newCapacity < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            }
            int[] grown = new int[newCapacity];
            SetUtils.copyRange(0, head, length, array, grown);
            int[] current = this.positions;
            SetUtils.copyRange(headCount, 0, this.prefetchDx, current, grown);
            this.positions = grown;
            this.prefetchDx = 0;
            this.prefetchDy = length;
            this.count = newCapacity - 1;
        }
    }

    public void collectPrefetchPositions(RecyclerView recyclerView, boolean removing) {
        // count restarts at 0, so afterwards it holds only the pairs added in this call.
        this.count = 0;
        int[] array = this.positions;
        if (array != null) {
            Arrays.fill(array, -1);
        }
        PrefetchLayout layout = recyclerView.w;
        if (recyclerView.v == null || layout == null || !layout.enabled) {
            return;
        }
        if (removing) {
            if (((ArrayList) recyclerView.h.b).isEmpty()) {
                layout.collectInitialPositions(recyclerView.v.a(), this);
            }
        } else if (!recyclerView.I()) {
            layout.collectAdjacentPositions(this.prefetchDx, this.prefetchDy, recyclerView.n0, this);
        }
        int collected = this.count;
        // Only a new maximum is recorded, with the removing flag, before recyclerView.d.m() runs.
        if (collected > layout.maxCount) {
            layout.maxCount = collected;
            layout.immediate = removing;
            recyclerView.d.m();
        }
    }
}
