/*
 * Stand-in for Media3's MediaSourceEventListener.EventDispatcher: the window index and media
 * period id that its events are reported for.
 */
package unnamed;

public class MediaEventDispatcher {
    public int windowIndex;
    public Object mediaPeriodId;
}
