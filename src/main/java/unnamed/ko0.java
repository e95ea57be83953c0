/*
 * Merged holder: the kotlin/Compose throw helpers the compiled code calls as ko0.j / ko0.g / ko0.d
 * (a suspend lambda resumed before invoke, a failed require, a changed backing collection), and a
 * kind-numbered object that layouts hand to a spaced arrangement (new ko0((byte) 5)).
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class ko0 {
    /** Which merged behaviour this instance stands for. */
    public final byte kind;

    public ko0(byte kind) {
        this.kind = kind;
    }

    public ko0(int kind) {
        this((byte) kind);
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
