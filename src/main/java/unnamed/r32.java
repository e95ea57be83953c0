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

    // The same with the message still in its builder.
    public static void g(StringBuilder message, int size) {
        g(message.toString(), size);
    }

    // An infinite animation asked for frames under an infinite-animation policy: the stand-in UI
    // installs no such policy, so this is never meant to be reached.
    public static void d() {
        throw new IllegalStateException("infinite animations run under no policy here");
    }
}
