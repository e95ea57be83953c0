/*
 * An observable int (Compose's mutable int state under the name the code uses): reading it inside
 * a composition subscribes that composition, and writing a different number composes it again.
 * Callers reach the number as get/set, getCount/setCount, g, value (Kotlin) and reset.
 */
package unnamed;

public final class CounterRef {
    private volatile int count;

    public CounterRef(int initial) {
        this.count = initial;
    }

    public int get() {
        ContentHost.recordRead(this);
        return count;
    }

    public void set(int value) {
        int old = count;
        count = value;
        if (old != value) {
            ContentHost.stateChanged(this);
        }
    }

    public int getCount() {
        return get();
    }

    public void setCount(int value) {
        set(value);
    }

    public int getValue() {
        return get();
    }

    public void setValue(int value) {
        set(value);
    }

    public int getIntValue() {
        return get();
    }

    /** Short name of get used by the shrunk callers. */
    public int g() {
        return get();
    }

    public void reset(int value) {
        set(value);
    }

    @Override
    public String toString() {
        return "CounterRef(value=" + count + ")";
    }
}
