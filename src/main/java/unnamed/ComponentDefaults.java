/*
 * Default settings of image requests, used for each slot a ComponentBuilder leaves unset: the file
 * system, the coroutine contexts of the interceptor, fetcher and decoder steps, the memory, disk
 * and network cache policies, the size resolver, the scale and the precision.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import okio.FileSystem;

public final class ComponentDefaults {
    public static final ComponentDefaults DEFAULTS = new ComponentDefaults();

    public final FileSystem type = FileSystem.SYSTEM;
    // Interceptors run where the request was made; fetching and decoding run on the IO pool
    public final CoroutineContext primary = EmptyCoroutineContext.INSTANCE;
    public final CoroutineContext secondary = Dispatchers.getIO();
    public final CoroutineContext tertiary = Dispatchers.getIO();
    // Memory, disk and network cache policies
    public final CacheMode shape = CacheMode.ENABLED;
    public final CacheMode shapeFallback = CacheMode.ENABLED;
    public final CacheMode shapeHover = CacheMode.ENABLED;
    public final SpecType spec = SpecType.ORIGINAL;
    public final ScaleMode animation = ScaleMode.FIT;
    public final PrecisionMode scroll = PrecisionMode.INEXACT;

    private ComponentDefaults() {
    }
}
