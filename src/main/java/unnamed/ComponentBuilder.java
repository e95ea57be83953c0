/*
 * A mutable builder that gathers optional component settings and resolves them into a
 * BuiltComponent. A builder starts either empty, with library defaults, or from an existing
 * component. build fills every slot left null from the ComponentDefaults, validates the extras and
 * state holders, and also records the unresolved slot values. Call build after all setters; the
 * builder is not reset by it.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import okio.FileSystem;

public final class ComponentBuilder {
    public final Context context;
    public ComponentDefaults defaults;
    public Object data;
    public ImageTarget scale;
    public String label;
    public final Map extras;
    public CoroutineContext primary;
    public CoroutineContext secondary;
    public CoroutineContext tertiary;
    public CacheMode shape;
    public SpecType spec;
    public ScaleMode animation;
    public PrecisionMode scroll;
    public Object state;

    /**
     * A fresh builder leaves every slot null so build takes each from ComponentDefaults.DEFAULTS;
     * state starts as the empty RequestExtras.
     */
    public ComponentBuilder(Context context) {
        this.context = context;
        this.defaults = ComponentDefaults.DEFAULTS;
        this.data = null;
        this.scale = null;
        this.label = null;
        this.extras = sm0.a;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
        this.shape = null;
        this.spec = null;
        this.animation = null;
        this.scroll = null;
        this.state = RequestExtras.EMPTY;
    }

    /**
     * Copies the component's raw slots rather than its resolved values, so slots that were
     * defaulted stay null and keep following the defaults.
     */
    public ComponentBuilder(BuiltComponent component, Context context) {
        this.context = context;
        this.defaults = component.defaults;
        this.data = component.data;
        this.scale = component.scale;
        this.label = component.label;
        this.extras = component.extras;
        ComponentSlots slots = component.slots;
        this.primary = slots.primary;
        this.secondary = slots.secondary;
        this.tertiary = slots.tertiary;
        this.shape = slots.shape;
        this.spec = slots.spec;
        this.animation = slots.animation;
        this.scroll = slots.scroll;
        this.state = component.state;
    }

    public final BuiltComponent build() {
        Object obj = this.data;
        if (obj == null) {
            // A null data becomes DefaultData.INSTANCE.
            obj = DefaultData.INSTANCE;
        }
        ImageTarget scale = this.scale;
        String label = this.label;
        Object obj2 = this.extras;
        Map map2;
        if (Equality.areEqual(obj2, Boolean.FALSE)) {
            map2 = FlowExtensions.toImmutable(ComposeRememberLambda.copyMap((Map) obj2));
        } else if (obj2 == null) {
            // Null extras raise AssertionError; otherwise a map is used as given.
            throw new AssertionError();
        } else {
            map2 = (Map) obj2;
        }
        map2.getClass();
        ComponentDefaults defaults = this.defaults;
        FileSystem type = defaults.type;
        CacheMode shape = this.shape;
        // The defaults' primary shape is always passed as is; only the second shape slot can be
        // overridden.
        CacheMode shape2 = defaults.shape;
        // A null shape falls back to shapeFallback, not to defaults.shape.
        if (shape == null) shape = defaults.shapeFallback;
        CacheMode shape3 = defaults.shapeHover;
        ValueTag valueTag = ValueTag.DEFAULT_VALUE;
        CoroutineContext primary = this.primary;
        CoroutineContext primary2 = defaults.primary;
        // Each colour, spec, animation and scroll slot uses the builder value when set, or the
        // defaults value otherwise.
        if (primary == null) primary = primary2;
        CoroutineContext secondary = this.secondary;
        CoroutineContext secondary2 = defaults.secondary;
        if (secondary == null) secondary = secondary2;
        CoroutineContext tertiary = this.tertiary;
        CoroutineContext tertiary2 = defaults.tertiary;
        if (tertiary == null) tertiary = tertiary2;
        SpecType spec = this.spec;
        SpecType spec2 = defaults.spec;
        if (spec == null) spec = spec2;
        ScaleMode animation = this.animation;
        ScaleMode animation2 = defaults.animation;
        if (animation == null) animation = animation2;
        PrecisionMode scroll = this.scroll;
        PrecisionMode scroll2 = defaults.scroll;
        if (scroll == null) scroll = scroll2;
        Object obj3 = this.state;
        RequestExtras componentState;
        // An ExtrasMap is frozen into new RequestExtras; existing RequestExtras are reused; any other
        // state object raises AssertionError.
        if (obj3 instanceof ExtrasMap) {
            componentState = new RequestExtras(FlowExtensions.toImmutable(((ExtrasMap) obj3).map));
        } else if (obj3 instanceof RequestExtras) {
            componentState = (RequestExtras) obj3;
        } else {
            throw new AssertionError();
        }
        // Built from the builder fields, not the resolved locals, so nulls are kept; the copy
        // constructor reads these back to rebuild a builder.
        ComponentSlots values = new ComponentSlots(this.primary, this.secondary, this.tertiary, this.shape, this.spec, this.animation, this.scroll);
        ComponentDefaults defaults2 = this.defaults;
        // DEFAULT_VALUE fills three transform slots.
        return new BuiltComponent(this.context, obj, scale, label, map2, type, primary, secondary, tertiary, shape2, shape, shape3, valueTag, valueTag, valueTag, spec, animation, scroll, componentState, values, defaults2);
    }
}
