/*
 * Stand-in for Compose UI's throwIllegalStateException helper under the short name gc1: b(message)
 * throws IllegalStateException with the message.
 */
package unnamed;

public final class gc1 {
    private gc1() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
