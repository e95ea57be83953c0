/* Watch progress as a card row reads it: episode counts by item id (b) and progress records (c). */
package unnamed;

import java.util.List;
import java.util.Map;

public final class dt {
    public final Map b;
    public final List c;

    public dt(Map counts, List records) {
        this.b = counts;
        this.c = records;
    }
}
