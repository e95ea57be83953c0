/*
 * One group of browse results (a title and its library records), as FileResolver groups them.
 */
package unnamed;

import java.util.List;

public final class Group {
    public final String title;
    public final List<Object> items;

    public Group(String title, List<Object> items) {
        this.title = title;
        this.items = items;
    }
}
