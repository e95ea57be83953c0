/*
 * Resolves drawables by resource id, first from a per-context cache of constant states keyed by
 * the resolved resource value, otherwise from the context. The first load checks once that vector
 * drawables inflate as platform VectorDrawable objects and throws if they don't.
 * ColorStateListDrawable results on some API levels get a state nudge before they are returned.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import com.talbenex.tv.R;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

public final class VectorDrawableCache {
    public static VectorDrawableCache instance;
    /**
     * Scratch TypedValue reused across lookups so no new one is allocated per call.
     */
    public TypedValue tmpValue;
    public boolean checkedVectorSupport;
    /**
     * Keyed weakly by Context, so a context's cache can be dropped once that context is
     * unreachable.
     */
    public final WeakHashMap drawableCache = new WeakHashMap(0);

    static {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
        new LinkedHashMap(0, 0.75f, true);
    }

    /**
     * Returns a new drawable from a cached constant state, or null when the context has no cache,
     * the key is absent, or the state has been collected.
     */
    public final Drawable getCachedDrawable(int i, Context context) {
        TypedValue typedValue = this.tmpValue;
        if (typedValue == null) {
            typedValue = new TypedValue();
            this.tmpValue = typedValue;
        }
        context.getResources().getValue(i, typedValue, true);
        // The key combines the asset cookie, shifted into the upper 32 bits, with the resolved
        // data.
        long key = ((long) typedValue.assetCookie << 32) | typedValue.data;
        synchronized (this) {
            WeakHashMap weakHashMap = this.drawableCache;
            ContextDrawableCache contextDrawableCache = (ContextDrawableCache) weakHashMap.get(context);
            if (contextDrawableCache != null) {
                WeakReference weakReference = (WeakReference) contextDrawableCache.get(key);
                if (weakReference != null) {
                    Drawable.ConstantState constantState = (Drawable.ConstantState) weakReference.get();
                    if (constantState != null) {
                        return constantState.newDrawable(context.getResources());
                    }
                    // the cached state was collected, drop the stale entry
                    contextDrawableCache.remove(key);
                }
            }
        }
        return null;
    }

    public final synchronized Drawable getDrawable(int i, Context context) {
        return loadDrawableCompat(i, context);
    }

    public final Drawable loadDrawableCompat(int i, Context context) {
        Drawable cachedDrawable;
        synchronized (this) {
            // The flag is set before the test load because getDrawable calls back into this
            // method, and without it the test load would recurse without end; it is cleared on
            // failure so the next call runs the check again.
            if (!this.checkedVectorSupport) {
                this.checkedVectorSupport = true;
                Drawable drawable = getDrawable(R.drawable.abc_vector_test, context);
                if (drawable == null || !"android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName())) {
                    this.checkedVectorSupport = false;
                    throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
                }
            }
            cachedDrawable = getCachedDrawable(i, context);
            if (cachedDrawable == null) {
                cachedDrawable = context.getDrawable(i);
            }
            if (cachedDrawable != null) {
                synchronized (this) {
                }
            }
            if (cachedDrawable != null) {
                int[] iArr = StateSets.EMPTY;
                String name = cachedDrawable.getClass().getName();
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 29 and 30 a ColorStateListDrawable is moved to a different state (checked
                // if it had one, empty if it had none) and then restored, so it goes through a
                // state change before it is handed out.
                if (sdkInt >= 29 && sdkInt < 31 && "android.graphics.drawable.ColorStateListDrawable".equals(name)) {
                    int[] state = cachedDrawable.getState();
                    if (state == null || state.length == 0) {
                        cachedDrawable.setState(StateSets.EMPTY);
                    } else {
                        cachedDrawable.setState(StateSets.CHECKED);
                    }
                    cachedDrawable.setState(state);
                }
            }
        }
        return cachedDrawable;
    }
}
