/*
 * Attaches a named surface to the video view when its draw listener attaches (LambdaBlock kind 4).
 */
package unnamed;

import kotlin.Unit;

public final class SurfaceAttach implements Transform2 {
    public final VideoSurface view;
    public final String surface;
    public final byte kind;

    public SurfaceAttach(VideoSurface view, String surface, byte kind) {
        this.view = view;
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listener) {
        view.attach(surface);
        return Unit.INSTANCE;
    }
}
