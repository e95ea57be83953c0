/*
 * Kind 13: the player screen's video view (AndroidView's factory, which the screen hands its
 * player): a surface made from the context, on which the player draws the picture.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;

public final class KeyLambda implements Transform2 {
    public final Object player;
    public final byte kind;

    public KeyLambda(Object player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        SurfaceView view = new SurfaceView((Context) context);
        ((AdjustedPlayer) player).setVideoSurfaceView(view);
        return view;
    }
}
