/*
 * Stand-in for an animation state (short name mc): a is the type converter, b the value state,
 * d the velocity, f the last frame time, h the finished time (both nanoseconds) and p whether it
 * runs.
 */
package unnamed;

public class mc {
    public final Object a;
    public final ObservableState b;
    public final Vector d;
    public long f = Long.MIN_VALUE;
    public long h = Long.MIN_VALUE;
    public boolean p;

    public mc(Object converter, Object initialValue, Vector velocity) {
        this.a = converter;
        this.b = new ObservableState(initialValue);
        this.d = velocity;
    }

    /** An animation vector: a(i) reads entry i, b() is the size, e(value, i) writes entry i. */
    public static final class Vector {
        private final float[] values;

        public Vector(int size) {
            this.values = new float[size];
        }

        public float a(int index) {
            return values[index];
        }

        public int b() {
            return values.length;
        }

        public void e(float value, int index) {
            values[index] = value;
        }
    }
}
