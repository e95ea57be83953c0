/* The video surface a music player screen shows behind a track with a video (a music video). */
package unnamed;

public class VideoPlayer {
    public Object player;
}
