/*
 * Defines eight tabs in declaration order, which fixes their ordinals; each tab keeps the Korean
 * text shown as its label.
 */
package unnamed;

/** Top-level navigation tabs with their display labels. */
public enum NavTab {
    Home("추천"),
    Series("시리즈"),
    Movie("영화"),
    Live("라이브"),
    Music("음악"),
    Search("검색"),
    Favorites("찜"),
    Me("나");

    public final String label;

    NavTab(String label) {
        this.label = label;
    }
}
