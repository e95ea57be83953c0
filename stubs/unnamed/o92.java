/*
 * Stand-in for the image loader's per-view request manager (short name o92): j(view) returns
 * the view's manager, made on first use; a is the view, b its current disposable, d the pending
 * request job, h whether the view is restarting the same request.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class o92 {
    private static final WeakHashMap<View, o92> MANAGERS = new WeakHashMap<>();

    public final View a;
    public f50 b;
    public td0 d;
    public boolean h;

    public o92(View view) {
        this.a = view;
    }

    public static o92 j(View view) {
        synchronized (MANAGERS) {
            o92 manager = MANAGERS.get(view);
            if (manager == null) {
                manager = new o92(view);
                MANAGERS.put(view, manager);
            }
            return manager;
        }
    }

    /** Preconditions.checkState under its shrunk name (EmojiCompat's): fails with message unless condition. */
    public static void f(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Preconditions.checkNotNull under its shrunk name: value, or a failure with message. */
    public static Object e(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
