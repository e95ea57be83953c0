/*
 * The player screen's track menu (audio and subtitles): whether it is open, and the UI state it
 * was opened on. The menu key (KEYCODE_MENU) opens it while there is a track to choose; it shows
 * over the player as a dialog whose content is ContentLambda3 (ComposeLazyRow.renderContent),
 * with the audio choice (ActionHandler kind 0) and the subtitle choice (kind 1) as its two
 * callbacks. A choice or back closes it and gives focus back to the player surface.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public final class SubtitleConfig {
    /** Whether the menu shows (a snapshot state, so the player screen composes it in or out). */
    public final ObservableState open = new ObservableState(Boolean.FALSE);

    /** The UI state the menu lists its choices from (the one its choice handlers index into). */
    public PlayerUiState state;

    /** The player surface's focus requester, which gets focus back when the menu closes. */
    public ComposeColorDefault returnFocus;

    public boolean isOpen() {
        return Boolean.TRUE.equals(open.getValue());
    }

    /** Closes the menu; the player surface takes the keys again. */
    public void close() {
        open.setValue(Boolean.FALSE);
        if (returnFocus != null) {
            returnFocus.requestFocus();
        }
    }

    /** The choice callback for one of the menu's lists: applies the choice, then closes. */
    public Transform2 choosing(Transform2 onChoice) {
        return index -> {
            Object result = onChoice.invoke(index);
            close();
            return result;
        };
    }

    /**
     * The player screen's key handler with the menu key in front: a menu key opens the menu (its
     * key up is used up too) when the state lists audio choices or subtitles; other keys go on to
     * keys.
     */
    public Transform2 withMenuKey(Transform2 keys, PlayerUiState shown) {
        return keyEvent -> {
            KeyEvent key = ((KeyEventWrapper) keyEvent).nativeEvent;
            if (key.getKeyCode() == KeyEvent.KEYCODE_MENU
                    && (!shown.captions.isEmpty() || !shown.track.audioChoices.isEmpty())) {
                if (KeyEventTypes.typeOf(key) == 2) {
                    open.setValue(Boolean.TRUE);
                }
                return Boolean.TRUE;
            }
            return keys.invoke(keyEvent);
        };
    }

    /**
     * Composes the menu while it is open, in a group of its own so the slots after it keep their
     * places whether it shows or not.
     */
    public void compose(SubtitlePlaybackController controller, PlayerUiState shown, ComposeColorDefault playerFocus,
            Composer composer) {
        if (isOpen()) {
            composer.startReplaceGroup(-1358920457);
            state = shown;
            returnFocus = playerFocus;
            ContentLambda3 content = new ContentLambda3(controller, this, playerFocus,
                    new ActionHandler(controller, shown, (byte) 0), new ActionHandler(controller, shown, (byte) 1), 6);
            q80.j(this::dismiss, null, content, composer, 0, 0);
        } else {
            composer.startReplaceGroup(-1358920456);
        }
        composer.endGroup(false);
    }

    private kotlin.Unit dismiss() {
        close();
        return kotlin.Unit.INSTANCE;
    }

    /** The index of the entry the player selects now (TrackChoice.selected), or -1. */
    static int selectedIndex(List<?> choices) {
        for (int index = 0; index < choices.size(); index++) {
            if (((TrackChoice) choices.get(index)).selected) {
                return index;
            }
        }
        return -1;
    }
}
