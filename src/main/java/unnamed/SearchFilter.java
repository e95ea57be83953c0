/*
 * The section picked on the music search screen: all results, or one kind of result.
 */
package unnamed;

public enum SearchFilter {
    All("전체"),
    Songs("곡"),
    Albums("앨범"),
    Artists("아티스트");

    public final String label;

    SearchFilter(String label) {
        this.label = label;
    }
}
