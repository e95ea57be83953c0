/*
 * A server-defined home section (from a library's home payload): its id, title and cards.
 */
package unnamed;

import java.util.List;

public final class CustomSection {
    public final String id;
    public final String title;
    public final List items;

    public CustomSection(String id, String title, List items) {
        this.id = id;
        this.title = title;
        this.items = items;
    }
}
