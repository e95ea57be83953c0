/*
 * A value computed once on first use (Kotlin's synchronized lazy under the name the code uses).
 * value holds UNSET until the initializer has run; getValue runs it under this object's lock so
 * concurrent first readers see one result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements Lazy<Object> {
    /** Marks a value that has not been computed yet. */
    public static final Object UNSET = new Object();

    private Function0<?> initializer;
    // Private, so Kotlin callers' value is Lazy.value (getValue), as on Kotlin's own lazy.
    private volatile Object value = UNSET;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                // The initializer is dropped once used so whatever it captured can be freed.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
