/*
 * What the playlist screen asks of its owner: play the playlist in order or shuffled, and rename
 * it (the header's play, shuffle and rename actions call these); play it from a picked entry (a
 * row's click).
 */
package unnamed;

public interface PlaylistController {
    void play();

    void playFrom(int index);

    void shuffle();

    void rename(String name);
}
