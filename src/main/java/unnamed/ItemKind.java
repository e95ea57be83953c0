/*
 * The kind of a saved or listed item, as the server's "kind" field names it (key). SuspendTask2
 * maps a saved entry's kind through entries; ItemKey pairs a kind with a library and an id; an
 * ItemState of kind DEFAULT lets an AutoFetcher start.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ItemKind {
    // A library item: a saved track, or a title of the chart (the home's 인기 TOP 10).
    Item("item"),
    // Saved music albums and artists (MusicSavedLists sorts saved items by these).
    Album("album"),
    Artist("artist"),
    DEFAULT("default"),
    // A saved person (the 찜 shelf's people cards).
    Person("person");

    /** The value of the server's "kind" field. */
    public final String key;

    /** All kinds in declaration order (Kotlin's enum entries). */
    public static final List<ItemKind> entries = Collections.unmodifiableList(Arrays.asList(values()));

    ItemKind(String key) {
        this.key = key;
    }
}
