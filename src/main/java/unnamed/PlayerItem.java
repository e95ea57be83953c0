/* The item a player progress bar shows: its title and length in seconds. */
package unnamed;

public class PlayerItem {
    public String title;
    public float durationSec;
}
