/*
 * The contract for a media item, exposing a source, a numeric id and a title.
 */
package unnamed;

public interface MediaEntry {
    // The entry's source; no caller reads it, and the tree does not show its type.
    Object getSource();
    long getId();
    String getTitle();
}
