/*
 * Captures all arguments for one Arrangements.START call and replays them each time h runs, with the composer
 * supplied at call time. The int tonal argument is stored as a boolean and turned back into 1 or 0
 * on the way out. Both flag words pass through f92.p first, and flags always has its lowest bit
 * set before conversion.
 */
package unnamed;

public final class ComposeSurfaceContent implements ComposeFunction {
    public final ry3 scope;
    public final aa1 insets;
    public final boolean selected;
    public final vn3 typography;
    public final zz3 shape;
    public final boolean enabled;
    public final int bits;
    public final c10 interactions;
    public final Transform2 onClick;
    public final Transform2 onLongClick;

    public final int elevation;
    public final boolean tonal;
    public final ko4 colors;
    public final int flags;
    public final uh1 palette;
    public final Modifier modifier;

    public ComposeSurfaceContent(ry3 scope, Transform2 onClick, Modifier modifier, zz3 shape, ko4 colors, Transform2 onLongClick,
            vn3 typography, boolean enabled, int elevation, int tonal, aa1 insets, uh1 palette, boolean selected,
            c10 interactions, int flags, int bits) {
        this.scope = scope;

        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.onLongClick = onLongClick;
        this.typography = typography;
        this.enabled = enabled;
        this.elevation = elevation;
        // Any nonzero tonal counts as true: 5 is stored as true and later passed to Arrangements.START as 1.
        this.tonal = tonal != 0;
        this.insets = insets;
        this.palette = palette;
        this.selected = selected;
        this.interactions = interactions;
        this.flags = flags;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Forces the lowest flag bit before f92.p; flags 4 becomes 5 first. changedArg is ignored.
        int updatedFlags = ParamMask.update(flags | 1);
        final int updatedBits = ParamMask.update(bits);
        Arrangements.START(scope, this.onClick, this.modifier, this.shape, this.colors, this.onLongClick, this.typography,
                this.enabled, this.elevation, this.tonal ? 1 : 0, this.insets, this.palette, this.selected,
                this.interactions, composer, updatedFlags, updatedBits);
        // Always returns bi4.a after the call.
        return bi4.a;
    }
}
