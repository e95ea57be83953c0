/*
 * Kotlin's coroutine marker values under the shrunk name the code uses (callers that wrote
 * CoroutineSignal, CoroutineMarkers, SuspendMarker or SuspensionMarker use it too): y60.COROUTINE_SUSPENDED is
 * the value a suspend function returns when it suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class y60 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private y60() {
    }
}
