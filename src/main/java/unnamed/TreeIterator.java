/*
 * Walks the leaves of a 32-way tree of nested Object arrays, keeping in path the arrays from the
 * root to the current leaf array. next and previous move the index and refresh only the path
 * levels whose 5-bit segment changed.
 */
package unnamed;

public final class TreeIterator extends v0 {
    public Object[] path;
    public int depth;
    public boolean atEnd;

    public TreeIterator(Object[] root, int start, int end, int depth) {
        super(start, end);
        this.depth = depth;
        this.path = new Object[depth];
        // An empty range fills the path for start - 1, so previous() finds that leaf already in
        // place.
        this.atEnd = start == end;
        this.path[0] = root;
        this.fillPath(start - (this.atEnd ? 1 : 0), 1);
    }

    public final Object current() {
        int index = this.a & 0x1F;
        Object node = this.path[this.depth - 1];
        return ((Object[]) node)[index];
    }

    public final void fillPath(int index, int startDepth) {
        int shift = (this.depth - startDepth) * 5;
        for (int i = startDepth; i < this.depth; i++) {
            Object parent = this.path[i - 1];
            this.path[i] = ((Object[]) parent)[h62.r(index, shift)];
            shift -= 5;
        }
    }

    // Skips the trailing 5-bit segments of the index that equal newIndex and refills the path below them.
    public final void stepTo(int newIndex) {
        // Example at depth 2: going from 31 to 32 stops at shift 5 and refills path[1], while
        // going from 32 to 33 changes nothing.
        int shift;
        for (shift = 0; h62.r(this.a, shift) == newIndex; shift += 5) {
        }
        if (shift > 0) {
            int i = this.depth - 1;
            int splitDepth = i - shift / 5;
            this.fillPath(this.a, splitDepth + 1);
        }
    }

    public final Object next() {
        if (this.hasNext()) {
            Object current = this.current();
            if (++this.a == this.b) {
                // stepTo is skipped here, so path keeps the last element's leaf array, which
                // previous() relies on.
                this.atEnd = true;
                return current;
            }
            this.stepTo(0);
            return current;
        }
        vp0.i();
        return null;
    }

    public final Object previous() {
        if (this.hasPrevious()) {
            this.a--;
            if (this.atEnd) {
                this.atEnd = false;
                return this.current();
            }
            this.stepTo(31);
            return this.current();
        }
        vp0.i();
        return null;
    }
}
