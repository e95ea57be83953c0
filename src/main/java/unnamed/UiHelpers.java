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

    /** Compose's Color(argb): the 32-bit ARGB value packed into the high half (sRGB), as ry holds it. */
    public static long packIntBits(Integer argb) {
        return ((long) argb.intValue()) << 32;
    }

    /**
     * The home screen's composable as DispatchLambda (kind 2) composes it again: (app container,
     * screen state, its action, changed bits, composer, flags). Its body is not in the tree; the
     * restart group is opened and closed and nothing is drawn.
     */
    public static void renderHomeScreen(Object appContainer, ScreenState screenState, Object action, int changed, Composer composer, int flags) {
        composer.startRestartGroup(-1);
        composer.endRestartGroup();
    }

    /**
     * Compose UI's DragAndDropEvent position: where the drag is, as an Offset (x and y as float bits,
     * x in the high 32 bits).
     */
    public static long getDragPosition(DragEventData event) {
        float x = event.dragEvent == null ? 0f : event.dragEvent.getX();
        float y = event.dragEvent == null ? 0f : event.dragEvent.getY();
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
