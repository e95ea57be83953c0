/*
 * A built image request: what to load (data, usually a URL), its cache key and extras (such as the
 * HTTP headers), and the resolved settings, with the unresolved builder slots and the defaults kept
 * so that ComponentBuilder can copy it.
 */
package unnamed;

import android.content.Context;
import java.util.Map;
import kotlin.coroutines.CoroutineContext;
import okio.FileSystem;

/**
 * Holds every part of one image request as a final field that the constructor sets once; the class
 * has no logic of its own, and readers take the fields straight off the object. Some names differ
 * from their types: scale holds the ImageTarget, type the okio FileSystem, animation the ScaleMode
 * and scroll the PrecisionMode.
 */
public final class BuiltComponent {
    public final Context context;
    public final Object data;
    public final ImageTarget scale;
    public final String label;
    public final Map extras;
    public final FileSystem type;
    /**
     * The three coroutine contexts share one type, and the constructor takes them in the order
     * primary, secondary, tertiary, so swapped arguments still compile.
     */
    public final CoroutineContext primary;
    public final CoroutineContext secondary;
    public final CoroutineContext tertiary;
    /**
     * Each policy is a CacheMode whose readEnabled flag is true only for ENABLED.
     */
    public final CacheMode memoryCachePolicy;
    public final CacheMode diskCachePolicy;
    public final CacheMode networkCachePolicy;
    public final Transform2 placeholder;
    public final Transform2 error;
    public final Transform2 fallback;
    public final SpecType spec;
    public final ScaleMode animation;
    public final PrecisionMode scroll;
    public final RequestExtras state;
    public final ComponentSlots slots;
    public final ComponentDefaults defaults;

    /**
     * Stores each argument as given, with no null checks; the extras Map is kept by reference, so
     * later changes to that map show through this request.
     */
    public BuiltComponent(Context context, Object data, ImageTarget scale, String label, Map extras, FileSystem type,
                          CoroutineContext primary, CoroutineContext secondary, CoroutineContext tertiary,
                          CacheMode memoryCachePolicy, CacheMode diskCachePolicy, CacheMode networkCachePolicy,
                          Transform2 placeholder, Transform2 error, Transform2 fallback, SpecType spec, ScaleMode animation,
                          PrecisionMode scroll, RequestExtras state, ComponentSlots slots, ComponentDefaults defaults) {
        this.context = context;
        this.data = data;
        this.scale = scale;
        this.label = label;
        this.extras = extras;
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.spec = spec;
        this.animation = animation;
        this.scroll = scroll;
        this.state = state;
        this.slots = slots;
        this.defaults = defaults;
    }
}
