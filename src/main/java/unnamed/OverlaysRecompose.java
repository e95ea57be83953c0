/*
 * Restart block of PlayerComposables.playerOverlays: runs it again with the same arguments.
 */
package unnamed;

import kotlin.Unit;

/**
 * Captures every argument of one playerOverlays call so that the call can be repeated unchanged;
 * the fields are final, so each rerun sees the values of the call that built this block.
 */
public final class OverlaysRecompose implements ComposeFunction {
    private final SubtitlePlaybackController subtitleController;
    private final PlayerUiState playerState;
    private final SeekController seekController;
    private final boolean showTransport;
    private final ComposeColorDefault focusRequester;
    private final int changed;

    public OverlaysRecompose(SubtitlePlaybackController subtitleController, PlayerUiState playerState,
            SeekController seekController, boolean showTransport, ComposeColorDefault focusRequester, int changed) {
        this.subtitleController = subtitleController;
        this.playerState = playerState;
        this.seekController = seekController;
        this.showTransport = showTransport;
        this.focusRequester = focusRequester;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The captured change mask gets its lowest bit set before ParamMask.changedMask turns it
        // into the mask handed to playerOverlays.
        PlayerComposables.playerOverlays(subtitleController, playerState, seekController, showTransport, focusRequester,
                (Composer) composer, ParamMask.changedMask(changed | 1));
        return Unit.INSTANCE;
    }
}
