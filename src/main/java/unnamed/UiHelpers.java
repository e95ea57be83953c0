/*
 * Small Android UI helpers under the name the code uses: createHandler makes an asynchronous handler
 * (its messages skip vsync barriers, as Compose's dispatcher wants) on a looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /** An object's identity hash in hex, as kotlinx.coroutines' toString names jobs and nodes. */
    public static String identityHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    /** The value of a composition local in locals (CompositionLocalMap.read): provided, else its default. */
    public static Object readLocal(PersistentMap locals, LocalKey local) {
        Object provided = locals.get(local);
        if (provided instanceof tj4) {
            return ((tj4) provided).getValue();
        }
        return local.defaultValue();
    }
}
