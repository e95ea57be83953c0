/*
 * Stand-in for a value that keeps its numbers in a float array (ValueTag's cases 1 and 2 read data).
 */
package unnamed;

public class FloatArrayHolder {
    public final float[] data;

    public FloatArrayHolder(float[] data) {
        this.data = data;
    }
}
