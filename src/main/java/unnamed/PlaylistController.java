/*
 * What the playlist screen asks of its owner: play the playlist in order or shuffled, and rename
 * it (the header's play, shuffle and rename actions call these).
 */
package unnamed;

public interface PlaylistController {
    void play();

    void shuffle();

    void rename(String name);
}
