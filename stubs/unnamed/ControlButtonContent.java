/*
 * The content of PlaybackComposables.ControlButton, a (BoxScope, Composer, changed) lambda: the
 * label text (the icon key is drawn by nothing in the stand-in UI).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ControlButtonContent implements Function3<Object, Object, Object, Object> {
    public final ColorKey icon;
    public final String label;

    public ControlButtonContent(ColorKey icon, String label) {
        this.icon = icon;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeTextRenderer.text(label, null, ComposeFontWeight.TEXT_PRIMARY, ComposeTextStyle.sp(15), null, 0L, null,
                0L, 0, false, 1, 0, null, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
