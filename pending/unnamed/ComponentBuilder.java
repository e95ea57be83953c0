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

public final class ComponentBuilder {
    public final Context context;
    public ComponentDefaults defaults;
    public Object data;
    public ScaleSpec scale;
    public String label;
    public final Map extras;
    public o60 primary;
    public o60 secondary;
    public o60 tertiary;
    public ShapeSpec shape;
    public SpecType spec;
    public pd3 animation;
    public ScrollSpec scroll;
    public Object state;

    /**
     * A fresh builder leaves every slot null so build takes each from ComponentDefaults.DEFAULTS;
     * state starts as the empty MapHolder.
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
        this.state = MapHolder.EMPTY;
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
        ScaleSpec scale = this.scale;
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
        ComponentType type = defaults.type;
        ShapeSpec shape = this.shape;
        // The defaults' primary shape is always passed as is; only the second shape slot can be
        // overridden.
        ShapeSpec shape2 = defaults.shape;
        // A null shape falls back to shapeFallback, not to defaults.shape.
        if (shape == null) shape = defaults.shapeFallback;
        ShapeSpec shape3 = defaults.shapeHover;
        ValueTag valueTag = ValueTag.DEFAULT_VALUE;
        o60 primary = this.primary;
        o60 primary2 = defaults.primary;
        // Each colour, spec, animation and scroll slot uses the builder value when set, or the
        // defaults value otherwise.
        if (primary == null) primary = primary2;
        o60 secondary = this.secondary;
        o60 secondary2 = defaults.secondary;
        if (secondary == null) secondary = secondary2;
        o60 tertiary = this.tertiary;
        o60 tertiary2 = defaults.tertiary;
        if (tertiary == null) tertiary = tertiary2;
        SpecType spec = this.spec;
        SpecType spec2 = defaults.spec;
        if (spec == null) spec = spec2;
        pd3 animation = this.animation;
        pd3 animation2 = defaults.animation;
        if (animation == null) animation = animation2;
        ScrollSpec scroll = this.scroll;
        ScrollSpec scroll2 = defaults.scroll;
        if (scroll == null) scroll = scroll2;
        Object obj3 = this.state;
        MapHolder componentState;
        // A MapSource is frozen into a new MapHolder; an existing MapHolder is reused; any other
        // state object raises AssertionError.
        if (obj3 instanceof MapSource) {
            componentState = new MapHolder(FlowExtensions.toImmutable(((MapSource) obj3).map));
        } else if (obj3 instanceof MapHolder) {
            componentState = (MapHolder) obj3;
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
