/*
 * Restart block (short name e54) of MusicScreensKt2.BrowseSummary (kind 10): composes it again with
 * the same title and state, its changed flags marked as forced. Kind 0 is TrackCard's card content.
 */
package unnamed;

public final class e54 implements ComposeFunction {
    public final byte kind;
    public final int changed;
    public final BrowseState state;
    public final String title;

    public e54(byte kind, int changed, BrowseState state, String title) {
        this.kind = kind;
        this.changed = changed;
        this.state = state;
        this.title = title;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 0) {
            // The card's content: the label, when the card has one.
            if (label != null) {
                ShownText.record((Composer) composer, label);
            }
            return kotlin.Unit.INSTANCE;
        }
        MusicScreensKt2.BrowseSummary(title, state, (Composer) composer, ClockSource.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }

    // Kind 0: the content of MusicScreensKt2.TrackCard's card, the track's label (when given) in
    // its size.
    public TrackItem track;
    public String label;
    public int labelSize;

    public e54(TrackItem track, String label, int labelSize, byte kind) {
        this(kind, 0, null, null);
        this.track = track;
        this.label = label;
        this.labelSize = labelSize;
    }
}
