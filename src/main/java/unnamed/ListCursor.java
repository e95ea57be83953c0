/* A cursor over a list's items: the first shown index, an offset from the list's start, and the
 * anchors it knows (indexOf gives an anchor's index, -1 when unknown). */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListCursor {
    public final List items = new ArrayList();
    public int offset;
    public int position;

    public void scrollTo(int index) {
        this.position = index;
    }

    public int indexOf(Composer2 anchor) {
        return items.indexOf(anchor.item);
    }
}
