/*
 * Restart block of PlaybackComposables.MediaRow: when its scope is invalidated, invoke(composer, _)
 * runs it again with the same arguments (changed | 1 forces the rerun).
 */
package unnamed;

import kotlin.Unit;

/**
 * Keeps every argument of one PlaybackComposables.MediaRow call so it can be replayed: invoke
 * casts the composer it is handed and calls MediaRow again with the stored values, returning Unit.
 */
public final class MediaRowUpdate implements ComposeFunction {
    private final String title;
    private final String subtitle;
    private final String artworkUrl;
    private final String badge;
    private final Action onClick;
    private final Modifier modifier;
    private final boolean vertical;
    /**
     * The change bits of the call being replayed; invoke sets bit 1 before ParamMask.changedMask
     * reads them.
     */
    private final int changed;
    private final int defaults;

    public MediaRowUpdate(String title, String subtitle, String artworkUrl, String badge, Action onClick, Modifier modifier, boolean vertical, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.artworkUrl = artworkUrl;
        this.badge = badge;
        this.onClick = onClick;
        this.modifier = modifier;
        this.vertical = vertical;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored, and defaults passes through unchanged, so a replay
        // matches the first call.
        PlaybackComposables.MediaRow(title, subtitle, artworkUrl, badge, onClick, modifier, vertical, (Composer) composer, ParamMask.changedMask(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
