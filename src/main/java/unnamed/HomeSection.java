/*
 * One home row as HomeViewModel.rebuildUi builds it: an id ("continue", "new-episodes", "ranking",
 * "ranking-movie", a custom section's id), its title, layout, the cards shown in the row and all
 * of the section's cards (opened as a collection).
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class HomeSection {
    public final String id;
    public final String title;
    public final SectionLayout layout;
    // The cards the row shows (at most 20 for list sections).
    public final List items;
    // Every card of the section.
    public final List allItems;

    public HomeSection(String id, String title, SectionLayout layout, List items, List allItems) {
        this.id = id;
        this.title = title;
        this.layout = layout;
        this.items = items;
        this.allItems = allItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeSection)) return false;
        HomeSection s = (HomeSection) o;
        return id.equals(s.id) && Objects.equals(title, s.title) && layout == s.layout && items.equals(s.items) && allItems.equals(s.allItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, layout, items, allItems);
    }

    @Override
    public String toString() {
        return "HomeSection(id=" + id + ", title=" + title + ", layout=" + layout + ", items=" + items.size() + ")";
    }
}
