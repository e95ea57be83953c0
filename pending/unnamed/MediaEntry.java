/*
 * The contract for a media item, exposing a yg2 source, a numeric id and a title.
 */
package unnamed;

public interface MediaEntry {
    yg2 getSource();
    long getId();
    String getTitle();
}
