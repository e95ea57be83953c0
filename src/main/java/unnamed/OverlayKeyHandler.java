/*
 * The player screen's key handler (PlayerComposables.playerScreen puts it on the screen's box,
 * where the keys of the focused player surface arrive): the seek keys (left and rewind back, right
 * and fast forward on) move the position by the player's seek increments through the
 * SeekController, which gathers quick presses into one seek. Only a key down seeks; its key up is
 * used up too. While the skip or next prompt shows, the arrow keys are the prompt's. While an error
 * card offers a retry (state's retry), the OK key runs it; otherwise OK, Enter and play/pause (the
 * first commit's PlayerComposables.defaultIds) pause or play the title, once per press (a held key's
 * repeats are used up, as the first commit's select keys are). Other keys are left to the focused
 * control.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.media3.common.Player;

public final class OverlayKeyHandler implements Transform2 {
    public final SeekController controller;
    public final boolean promptShown;
    public final Object state;

    public OverlayKeyHandler(SeekController controller, boolean promptShown, Object state) {
        this.controller = controller;
        this.promptShown = promptShown;
        this.state = state;
    }

    @Override
    public Object invoke(Object keyEvent) {
        KeyEvent key = ((KeyEventWrapper) keyEvent).nativeEvent;
        int code = key.getKeyCode();
        if (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER) {
            RetryAction retry = ((PlayerUiState) ((ObservableState) state).getValue()).retry;
            if (retry != null) {
                if (KeyEventTypes.typeOf(key) == 2 && key.getRepeatCount() == 0) {
                    retry.invoke();
                }
                return Boolean.TRUE;
            }
        }
        if (PlayerComposables.defaultIds.contains(code)) {
            if (KeyEventTypes.typeOf(key) == 2 && key.getRepeatCount() == 0) {
                Player player = controller.$player;
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }
            return Boolean.TRUE;
        }
        boolean arrow = code == KeyEvent.KEYCODE_DPAD_LEFT || code == KeyEvent.KEYCODE_DPAD_RIGHT;
        boolean back = code == KeyEvent.KEYCODE_DPAD_LEFT || code == KeyEvent.KEYCODE_MEDIA_REWIND;
        boolean forward = code == KeyEvent.KEYCODE_DPAD_RIGHT || code == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD;
        if (!back && !forward || arrow && promptShown) {
            return Boolean.FALSE;
        }
        if (KeyEventTypes.typeOf(key) == 2) {
            Player player = controller.$player;
            controller.seekBy(back ? -player.getSeekBackIncrement() : player.getSeekForwardIncrement());
        }
        return Boolean.TRUE;
    }
}
