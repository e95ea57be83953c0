/*
 * Stand-in for Compose UI's Key (a key code packed as CommonUtils.keyOf packs it): matches compares
 * two keys; ACTION_KEY is the key a list's edge handler acts on (d-pad up).
 */
package unnamed;

public final class Key {
    public static final long ACTION_KEY = CommonUtils.keyOf(android.view.KeyEvent.KEYCODE_DPAD_UP);

    private Key() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
