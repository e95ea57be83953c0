/* An album list screen's state as its rows read it: d holds the albums shown (the first one takes
 * the screen's initial focus). */
package unnamed;

import java.util.List;

public final class vb2 {
    public final List d;

    public vb2(List albums) {
        this.d = albums;
    }
}
