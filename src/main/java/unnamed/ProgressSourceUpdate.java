/*
 * Restart block of MusicHomeScreenKt.MusicSeekBar (kind 14): composes it again with the same
 * arguments, its changed flags marked as forced.
 */
package unnamed;

/**
 * Keeps one MusicSeekBar call's arguments for rerunning it; kind is stored, but invoke never reads
 * it.
 */
public final class ProgressSourceUpdate implements ComposeFunction {
    public final SourceFlow position;
    public final MusicPlayerState state;
    public final TrackSelection selection;
    public final Transform2 onSeek;
    public final int changed;
    public final byte kind;

    /**
     * The arguments are kept as given, with no checks or copies.
     */
    public ProgressSourceUpdate(SourceFlow position, MusicPlayerState state, TrackSelection selection, Transform2 onSeek, int changed, byte kind) {
        this.position = position;
        this.state = state;
        this.selection = selection;
        this.onSeek = onSeek;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 1 is ORed into the saved changed value before ClockSource.updateChangedFlags adjusts
        // it; the second invoke argument is ignored.
        MusicHomeScreenKt.MusicSeekBar(position, state, selection, onSeek, (Composer) composer, ClockSource.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
