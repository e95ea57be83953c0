/*
 * The load status of a content section (the music home's albums): loading, ready, empty or
 * failed. Screens compare it by ordinal() and show it with PlaybackComposables.ContentStatus.
 * A class rather than an enum so that the section states that carry content (LoadCoroutine's
 * selectedSection and items) can stand under the same name.
 */
package unnamed;

public class ContentState {
    public static final ContentState Loading = new ContentState(0);
    public static final ContentState Ready = new ContentState(1);
    public static final ContentState Empty = new ContentState(2);
    public static final ContentState Error = new ContentState(3);

    private final int status;

    // A section's content (LoadCoroutine kinds 4 and 18): the section shown, its catalog and items,
    // and the screen's other values; all null (position 0) on the status states above.
    public final Object selectedSection;
    public final Object catalog;
    public final java.util.List items;
    public final String message;
    public final Boolean loading;
    public final String error;
    public final long position;
    public final Object focus;
    public final Object extra;

    public ContentState(int status) {
        this(status, null, null, null, null, null, null, 0L, null, null);
    }

    public ContentState(int status, Object selectedSection, Object catalog, java.util.List items, String message,
            Boolean loading, String error, long position, Object focus, Object extra) {
        this.status = status;
        this.selectedSection = selectedSection;
        this.catalog = catalog;
        this.items = items;
        this.message = message;
        this.loading = loading;
        this.error = error;
        this.position = position;
        this.focus = focus;
        this.extra = extra;
    }

    /** The compiled copy of a section's content: bit i of keepMask keeps the i-th value. */
    public static ContentState copy(ContentState s, Object section, Object catalog, java.util.List items, String message,
            Boolean loading, String error, long position, Object focus, Object extra, int keepMask) {
        return new ContentState(s.status,
                (keepMask & 1) != 0 ? s.selectedSection : section,
                (keepMask & 2) != 0 ? s.catalog : catalog,
                // LoadCoroutine kind 4 passes its items third but clears bit 3 for them, so either
                // bit being clear takes the given items.
                (keepMask & 4) != 0 && (keepMask & 8) != 0 ? s.items : items,
                (keepMask & 8) != 0 ? s.message : message,
                (keepMask & 16) != 0 ? s.loading : loading,
                (keepMask & 32) != 0 ? s.error : error,
                (keepMask & 64) != 0 ? s.position : position,
                (keepMask & 128) != 0 ? s.focus : focus,
                (keepMask & 256) != 0 ? s.extra : extra);
    }

    public int ordinal() {
        return status;
    }
}
