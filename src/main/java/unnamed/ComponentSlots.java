/*
 * The settings an image request was built with before defaults were filled in (null where the
 * builder left a slot unset), so a copied builder keeps following the defaults.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ComponentSlots {
    public final CoroutineContext primary;
    public final CoroutineContext secondary;
    public final CoroutineContext tertiary;
    public final CacheMode shape;
    public final SpecType spec;
    public final ScaleMode animation;
    public final PrecisionMode scroll;

    public ComponentSlots(CoroutineContext primary, CoroutineContext secondary, CoroutineContext tertiary, CacheMode shape,
                          SpecType spec, ScaleMode animation, PrecisionMode scroll) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.shape = shape;
        this.spec = spec;
        this.animation = animation;
        this.scroll = scroll;
    }
}
