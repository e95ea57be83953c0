/*
 * Remote-key input of the music seek bar (kind 2): left and right move the chosen position by
 * ProgressTracker.STEP_MS from the shown position; centre or enter seeks there (onSeek gets the
 * position in ms) and back cancels. Answers whether it used the key.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Each key event is read against two states: the shown position, which left and right start from,
 * and the tracker's dragPosition, which is non-null only while a position is being chosen.
 */
public final class SeekPointerHandler implements Transform2 {
    public final ProgressTracker tracker;
    public final MusicPlayerState state;
    public final Transform2 onSeek;
    public final ComposeStateFlow position;
    public final byte kind;

    public SeekPointerHandler(ProgressTracker tracker, MusicPlayerState state, Transform2 onSeek, ComposeStateFlow position, byte kind) {
        this.tracker = tracker;
        this.state = state;
        this.onSeek = onSeek;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (!(event instanceof KeyEvent)) {
            return Boolean.FALSE;
        }
        KeyEvent key = (KeyEvent) event;
        // Left and right act on key down, while centre, enter and back act on key up; all of these
        // still report the other half of the press as used, so no other handler sees a lone down
        // or up.
        boolean down = key.getAction() == KeyEvent.ACTION_DOWN;
        Object shown = position.getValue();
        // A shown value that is not a Number, such as null, starts the move at 0.
        long start = shown instanceof Number ? ((Number) shown).longValue() : 0L;
        switch (key.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (down) {
                    // With a shown position of 60000 ms, left passes a step of minus STEP_MS to
                    // moveBy along with the track duration.
                    long step = key.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT ? -ProgressTracker.STEP_MS : ProgressTracker.STEP_MS;
                    tracker.moveBy(start, step, state.duration);
                }
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER: {
                Long chosen = (Long) tracker.dragPosition.getValue();
                // With no position being chosen, centre and enter are left to other handlers.
                if (chosen == null) {
                    return Boolean.FALSE;
                }
                if (!down) {
                    onSeek.invoke(chosen);
                    // The chosen position has already been read, so dropping it after the seek
                    // does not change what onSeek got.
                    tracker.cancel();
                }
                return Boolean.TRUE;
            }
            case KeyEvent.KEYCODE_BACK:
                // Back is taken only while a position is being chosen; otherwise it goes on to the
                // screen's own back handling.
                if (tracker.dragPosition.getValue() == null) {
                    return Boolean.FALSE;
                }
                if (!down) {
                    tracker.cancel();
                }
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}
