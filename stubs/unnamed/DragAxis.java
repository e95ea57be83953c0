/*
 * The drag state of a draggable control along one axis: toPixels/toValue convert between a
 * drag amount and its packed offset, adjustSign flips it for reversed layouts, computeNext moves
 * from anchor by a delta; anchor is where it rests. The stand-in lays nothing out: amounts pass
 * through as they are.
 */
package unnamed;

public class DragAxis {
    public Object anchor;
    public final boolean reversed;

    public DragAxis(boolean reversed) {
        this.reversed = reversed;
    }

    public long toPixels(float amount) {
        return Float.floatToRawIntBits(amount) & 0xffffffffL;
    }

    public float toValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public float adjustSign(float amount) {
        return reversed ? -amount : amount;
    }

    public long computeNext(Object anchor, long delta, int source) {
        return delta;
    }
}
