/*
 * Restart lambda of MusicScreensKt2.TrackCard: when its scope is invalidated it runs the composable
 * again with the same arguments (changed flags marked as forced).
 */
package unnamed;

import kotlin.Unit;

public final class h9 implements ComposeFunction {
    private final TrackItem track;
    private final Modifier modifier;
    private final String label;
    private final int labelSize;
    private final Action onClick;
    private final int changed;
    private final int defaults;

    public h9(TrackItem track, Modifier modifier, String label, int labelSize, Action onClick, int changed, int defaults) {
        this.track = track;
        this.modifier = modifier;
        this.label = label;
        this.labelSize = labelSize;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        MusicScreensKt2.TrackCard(track, modifier, label, labelSize, onClick, (Composer) composer, ParamMask.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
