/*
 * Index-error helpers folded from library bounds checks.
 */
package unnamed;

public final class r32 {
    private r32() {
    }

    // Throws IndexOutOfBoundsException with the message and the size appended.
    public static void g(String message, int size) {
        throw new IndexOutOfBoundsException(message + size);
    }
}
