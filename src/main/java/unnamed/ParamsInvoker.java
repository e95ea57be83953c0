/*
 * Captures the arguments of one renderPlaylistItem call so the call can be replayed later. invoke
 * casts the first argument to the Composer composer, checks the Integer argument only for null, and
 * passes every captured value unchanged to MusicScreensKt2.renderPlaylistItem before returning
 * bi4.a.
 */
package unnamed;

public final class ParamsInvoker implements ComposeFunction {

    public final PlaylistItem stateHolder;
    public final PlaylistSummary slotTable;
    public final boolean skipSelf;
    public final ComposeColorDefault modifier;
    public final Action onChange;
    public final Action onDispose;
    public final int changedBits;
    public final byte defaultBits;

    public ParamsInvoker(PlaylistItem playlistItem, PlaylistSummary playlistSummary, boolean z, ComposeColorDefault composeColorDefault, Action action, Action action2, int i, int i2) {
        this.stateHolder = playlistItem;
        this.slotTable = playlistSummary;
        this.skipSelf = z;
        this.modifier = composeColorDefault;
        this.onChange = action;
        this.onDispose = action2;
        this.changedBits = i;
        // Only the low eight bits of i2 are kept; the byte cast drops any higher bits.
        this.defaultBits = (byte) i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit of the stored flags before ParamMask.p transforms them, so
        // bit 0 is always set in what renderPlaylistItem receives.
        int updateChangedFlags = ParamMask.p(this.changedBits | 1);
        PlaylistItem playlistItem = this.stateHolder;
        PlaylistSummary playlistSummary = this.slotTable;
        ComposeColorDefault composeColorDefault = this.modifier;
        Action action = this.onChange;
        Action action2 = this.onDispose;
        MusicScreensKt2.renderPlaylistItem(playlistItem, playlistSummary, this.skipSelf, composeColorDefault, action, action2, composer, updateChangedFlags, this.defaultBits);
        return bi4.a;
    }
}
