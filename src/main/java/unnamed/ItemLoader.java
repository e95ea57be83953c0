/*
 * Declares one paged load: read pageSize items from a source at a page.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemLoader {
    ArrayList loadItems(ItemSource source, int page, int pageSize);
}
