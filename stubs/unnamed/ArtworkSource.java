/*
 * The artwork a thumbnail shows (PlaybackComposables.Thumbnail, ChipMenuKt.ExpandableSection):
 * its image url.
 */
package unnamed;

public class ArtworkSource {
    public final String url;

    public ArtworkSource(String url) {
        this.url = url;
    }
}
