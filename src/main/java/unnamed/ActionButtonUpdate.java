/*
 * Restart block of MusicHomeScreenKt.ActionButton: composes it again with the same arguments and
 * defaults mask, its changed flags marked as forced.
 */
package unnamed;

/**
 * Holds every argument of one MusicHomeScreenKt.ActionButton call, with its changed flags and
 * defaults mask, so that invoke can compose the button again with exactly those values; the second
 * argument of invoke is not used.
 */
public final class ActionButtonUpdate implements ComposeFunction {
    public final ColorKey icon;
    public final String label;
    public final Modifier modifier;
    public final boolean large;
    public final boolean highlighted;
    public final boolean enabled;
    public final Action action;
    public final int changed;
    public final int defaults;

    public ActionButtonUpdate(ColorKey icon, String label, Modifier modifier, boolean large, boolean highlighted, boolean enabled, Action action, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.modifier = modifier;
        this.large = large;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored changed flags before they pass through updateChangedFlags,
        // and the arguments go in ActionButton's own order, not the order they are stored in here.
        MusicHomeScreenKt.ActionButton(ClockSource.updateChangedFlags(changed | 1), defaults, action, (Composer) composer, icon, modifier, label, large, highlighted, enabled);
        return kotlin.Unit.INSTANCE;
    }
}
