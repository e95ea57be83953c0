/*
 * The kotlin/Compose throw helpers the compiled code calls as ko0.j / ko0.g / ko0.d: a suspend
 * lambda resumed before invoke (IllegalStateException), a failed require (IllegalArgumentException)
 * and an iterator whose backing collection was replaced (ConcurrentModificationException).
 * (The same short name also stood for the layout lambda new ko0((byte) 5); those callers now
 * build that one as Errors((byte) 5), see SpacedAlignment.)
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class ko0 {
    private ko0() {
    }

    /** throw IllegalStateException(message), as "call to 'resume' before 'invoke' with coroutine". */
    public static void j(String message) {
        throw new IllegalStateException(message);
    }

    /** require(false) { message }: IllegalArgumentException. */
    public static void g(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The collection under an iterator was replaced. */
    public static void d() {
        throw new ConcurrentModificationException();
    }
}
