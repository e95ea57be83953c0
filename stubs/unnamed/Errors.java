/*
 * Stand-in for a merged class of the compiled code: the throw helpers that Kotlin and the libraries
 * call to fail with a message (they never return; callers write a dead return after them), and a
 * small layout lambda that carries only its kind byte (5: the start alignment that
 * Arrangement.spacedBy packs with, see SpacedAlignment; 16: the kind DisplayBoundsStrategy keeps).
 */
package unnamed;

public class Errors {
    /** The lambda's kind; SpacedAlignment reads it to choose where leftover space goes. */
    public final byte a;

    public Errors(byte kind) {
        this.a = kind;
    }

    /** A failed state check (Kotlin's error() / check()). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void j(String message) {
        throw new IllegalStateException(message);
    }

    public static void g(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed argument check (Kotlin's require()). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A server response of the wrong shape; the tag names the part that was wrong. */
    public static void reject(String tag) {
        throw new IllegalStateException(tag);
    }

    public static void reportError(String tag) {
        throw new IllegalStateException(tag);
    }

    public static void reportMissing(String tag) {
        throw new IllegalStateException(tag);
    }
}
