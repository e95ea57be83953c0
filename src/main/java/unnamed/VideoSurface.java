/*
 * The video view of the player screen: the names of the surfaces attached to it, in order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class VideoSurface {
    public final Set<String> attached = new LinkedHashSet<>();

    public void attach(String surface) {
        attached.add(surface);
    }

    public void detach(String surface) {
        attached.remove(surface);
    }
}
