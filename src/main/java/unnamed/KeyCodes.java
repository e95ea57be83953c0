/*
 * Key values as the Compose key-input code compares them: an android.view.KeyEvent key code shifted
 * into the high 32 bits of a long (Compose's Key(nativeKeyCode)). They are not the raw KeyEvent
 * constants, so callers keep this holder; each value is built from the real KeyEvent constant.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyCodes {
    private KeyCodes() {}

    /** The key value of a native key code. */
    public static long keyOf(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** Whether two key values are the same key. */
    public static boolean same(long key, long other) {
        return key == other;
    }

    /** Same as same(); the live-TV and music handlers use this name. */
    public static boolean matches(long key, long other) {
        return key == other;
    }

    public static final long left = keyOf(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long right = keyOf(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long up = keyOf(KeyEvent.KEYCODE_DPAD_UP);
    public static final long down = keyOf(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long center = keyOf(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long pageUp = keyOf(KeyEvent.KEYCODE_PAGE_UP);
    public static final long pageDown = keyOf(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long home = keyOf(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long end = keyOf(KeyEvent.KEYCODE_MOVE_END);
    public static final long insert = keyOf(KeyEvent.KEYCODE_INSERT);
    public static final long enter = keyOf(KeyEvent.KEYCODE_ENTER);
    public static final long backspace = keyOf(KeyEvent.KEYCODE_DEL);
    public static final long forwardDelete = keyOf(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long paste = keyOf(KeyEvent.KEYCODE_PASTE);
    public static final long cut = keyOf(KeyEvent.KEYCODE_CUT);
    public static final long copy = keyOf(KeyEvent.KEYCODE_COPY);
    public static final long tab = keyOf(KeyEvent.KEYCODE_TAB);
    public static final long backslash = keyOf(KeyEvent.KEYCODE_BACKSLASH);
    public static final long keyA = keyOf(KeyEvent.KEYCODE_A);
    public static final long keyC = keyOf(KeyEvent.KEYCODE_C);
    public static final long keyH = keyOf(KeyEvent.KEYCODE_H);
    public static final long keyV = keyOf(KeyEvent.KEYCODE_V);
    public static final long keyX = keyOf(KeyEvent.KEYCODE_X);
    public static final long keyY = keyOf(KeyEvent.KEYCODE_Y);
    public static final long keyZ = keyOf(KeyEvent.KEYCODE_Z);
    // The number pad keys stand for arrows and edit keys when num lock is off, as in Compose.
    public static final long numPadLeft = keyOf(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long numPadRight = keyOf(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long numPadUp = keyOf(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long numPadDown = keyOf(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long numPadPageUp = keyOf(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long numPadPageDown = keyOf(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long numPadHome = keyOf(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long numPadEnd = keyOf(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long numPadInsert = keyOf(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long numPadEnter = keyOf(KeyEvent.KEYCODE_NUMPAD_ENTER);
    // Live TV: the remote's channel keys switch channels; Back is left to the activity.
    public static final long channelUpKey = keyOf(KeyEvent.KEYCODE_CHANNEL_UP);
    public static final long channelDownKey = keyOf(KeyEvent.KEYCODE_CHANNEL_DOWN);
    public static final long ignoredKey = keyOf(KeyEvent.KEYCODE_BACK);
    // Music player: left and right on the remote seek (a reading of the handler, not a record).
    public static final long seekBackKey = keyOf(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long seekForwardKey = keyOf(KeyEvent.KEYCODE_DPAD_RIGHT);
}
