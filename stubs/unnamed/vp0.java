/*
 * Shrunk-name holder of throw helpers: i throws NoSuchElementException (an iterator ran past its
 * end), m throws IllegalStateException with the given message (Kotlin's error()).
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
}
