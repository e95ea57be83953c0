/*
 * Summary of the music playlist a playlist row belongs to: its id, name and track count.
 */
package unnamed;

public final class PlaylistSummary {
    public final String id;
    public final String name;
    public final int trackCount;

    public PlaylistSummary(String id, String name, int trackCount) {
        this.id = id;
        this.name = name;
        this.trackCount = trackCount;
    }
}
