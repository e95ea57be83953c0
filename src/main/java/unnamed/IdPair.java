/*
 * Two playlists named together (ResultMapper kind 3 keys the pair as "first:second").
 */
package unnamed;

public final class IdPair {
    public final PlaylistId first;
    public final PlaylistId second;

    public IdPair(PlaylistId first, PlaylistId second) {
        this.first = first;
        this.second = second;
    }
}
