/*
 * Kotlin's Result helpers under the name the code uses (the compiled code's holder also carried
 * media3's VorbisUtil): throwIfFailed rethrows a failed result, wrapFailure makes one. They hand on
 * to kotlin.Result, so failures the real kotlinx.coroutines delivers are recognised.
 */
package unnamed;

import kotlin.ResultKt;

public final class VorbisUtil {
    private VorbisUtil() {
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object wrapFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
