/* A person page's list selection as its rows read it: d holds the items shown (the first one takes
 * the initial focus). */
package unnamed;

import java.util.List;

public final class gu2 {
    public final List d;

    public gu2(List items) {
        this.d = items;
    }
}
