/*
 * Restart block (short name am) of music screens: MusicScreensKt2.ScreenHost (made without a
 * kind), MusicScreensKt2.TrackGrid (kind 19) and MusicScreensKt2.PlaylistCard (kind 26). Composes
 * the screen again with the same arguments, its changed flags marked as forced.
 */
package unnamed;

public final class am implements ComposeFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final byte kind;

    /** ScreenHost(onBack, modifier, state, config). */
    public am(Action onBack, Modifier modifier, am1 state, ql1 config, int changed) {
        this(onBack, modifier, state, config, changed, (byte) 0);
    }

    /** Kind 19: TrackGrid(page, focusRequester, onItemClick, onBack). */
    public am(Object first, Object second, Object third, Object fourth, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = ClockSource.updateChangedFlags(changed | 1);
        if (kind == 26) {
            MusicScreensKt2.PlaylistCard((Playlist) first, (Modifier) second, (Action) third, (Composer) composer, flags);
        } else if (kind == 19) {
            MusicScreensKt2.TrackGrid((TrackPage) first, (ComposeColorDefault) second, (Transform2) third, (Action) fourth, (Composer) composer, flags);
        } else {
            MusicScreensKt2.ScreenHost((Action) first, (Modifier) second, (am1) third, (ql1) fourth, (Composer) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
