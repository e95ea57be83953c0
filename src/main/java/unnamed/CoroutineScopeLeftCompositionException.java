/*
 * The index picks the message: 1 gives the generic coroutine scope text, and any other value names
 * rememberCoroutineScope.
 */
package unnamed;

public final class CoroutineScopeLeftCompositionException extends CompositionException {

    public CoroutineScopeLeftCompositionException(final byte index) {
        super(index == (byte)1 ? "The coroutine scope left the composition" :
                "rememberCoroutineScope left the composition", (byte) 1);
    }
}
