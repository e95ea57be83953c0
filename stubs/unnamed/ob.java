/*
 * Merged small lambda. Kind 21: the fold step of CoroutineContext.plus (MusicScreensKt2.plusContext):
 * adds one element of the right-hand context to the accumulated context; Kotlin's own plus does
 * that step (replacing an element of the same key, keeping the interceptor last).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ob implements Function2<Object, Object, Object> {
    public final byte kind;

    public ob(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        return ((CoroutineContext) accumulated).plus((CoroutineContext.Element) element);
    }
}
