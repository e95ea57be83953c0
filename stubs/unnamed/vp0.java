/*
 * Shrunk-name holder of throw helpers: i throws NoSuchElementException (an iterator ran past its
 * end), m throws IllegalStateException with the given message (Kotlin's error()), s the same with
 * a value appended to the message.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class vp0 {
    private vp0() {
    }

    public static void i() {
        throw new NoSuchElementException();
    }

    public static void m(String message) {
        throw new IllegalStateException(message);
    }

    /** s(message, value): IllegalStateException with the message followed by the value. */
    public static void s(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
