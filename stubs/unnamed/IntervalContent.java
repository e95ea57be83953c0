/* Stand-in for Compose foundation's LazyListIntervalContent: the items a lazy list was given. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntervalContent {
    public final List items = new ArrayList();
}
