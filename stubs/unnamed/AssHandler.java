/*
 * Stand-in for the ASS media library's AssHandler (libass glue that follows the player's text
 * tracks and video size and owns the AssRender). It keeps what it is given and renders nothing.
 */
package unnamed;

import androidx.media3.common.Tracks;

import io.github.peerless2012.ass.AssRender;

public class AssHandler {
    /** The renderer, once the handler made one; null before. */
    public AssRender render;
    public Tracks tracks = Tracks.EMPTY;
    public int videoWidth;
    public int videoHeight;

    public void onTracksChanged(Tracks tracks) {
        this.tracks = tracks;
    }

    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }
}
