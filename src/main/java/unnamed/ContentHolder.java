/*
 * One section of the home screen as its column draws it (ComposeSlotLambda case 8): the section's
 * load state, drawn by PlaybackComposables.StateContent with the home model's refresh as retry.
 * RailContentHolder, HeaderHolder and TabHolder are the rail, header and tab sections.
 */
package unnamed;

public class ContentHolder {
    public final PageLoadState feed;

    public ContentHolder(PageLoadState feed) {
        this.feed = feed;
    }
}
