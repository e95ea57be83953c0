/*
 * A group of search results queued for a SearchLoader's next refresh.
 */
package unnamed;

import java.util.List;

public final class ItemGroup {
    public final String title;
    public final List<Object> items;

    public ItemGroup(String title, List<Object> items) {
        this.title = title;
        this.items = items;
    }
}
