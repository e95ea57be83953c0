/*
 * Stand-in for the Compose runtime's cancellation exceptions (a coroutine scope or effect that
 * left the composition); the kind byte tells them apart.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class CompositionException extends CancellationException {
    public final byte kind;

    public CompositionException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
