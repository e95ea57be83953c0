/* The items source a lazy list screen pages through (ComposeBlock case 2). */
package unnamed;

public class ListSource {

    /** The source's current items. */
    public java.util.List items = java.util.Collections.emptyList();

    public java.util.List getItems() {
        return items;
    }
}
