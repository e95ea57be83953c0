/*
 * Stand-in for the ASS subtitle overlay view that sits above the player's video surface. It keeps
 * the session, its configuration, the font scale and the frame cache fields the controller clears
 * on a position jump; it draws nothing. It is the SubtitleView the overlay controller holds
 * (font scale and its setter come from there).
 */
package unnamed;

import android.content.Context;

public class OverlayView extends SubtitleView {
    /** The SubtitleSession the overlay shows. */
    public final Object session;
    public final OverlayConfig config;
    /** Bumped on every position jump so a frame rendered before it is not shown. */
    public int generation;
    public Object cachedResult;
    public Object cachedState;

    public OverlayView(Context context, Object session, OverlayConfig config) {
        super(context);
        this.session = session;
        this.config = config;
    }

}
