/*
 * Captures the arguments for PlaybackComposables.TitledIcon and replays them on each invocation.
 */
package unnamed;

import kotlin.Unit;

public final class RenderLambda implements ComposeFunction {
    public final String name;
    public final String label;
    public final float scale;
    public final boolean visible;
    public final int flags;
    public final byte mode;

    public RenderLambda(String name, String label, float scale, boolean visible, int flags, int mode) {
        this.name = name;
        this.label = label;
        this.scale = scale;
        this.visible = visible;
        this.flags = flags;
        // Narrowed to a byte, so mode 300 is stored as 44.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is ignored; bit value 1 is set on the stored flags before
        // changedMask converts them.
        PlaybackComposables.TitledIcon(this.name, this.label, this.scale, this.visible, composer, ParamMask.changedMask(this.flags | 1), this.mode);
        return Unit.INSTANCE;
    }
}
