/*
 * Per-media player settings: what the player saves for one title comes back for that title only;
 * another title gets the defaults, and stored values the screens don't offer come back in range.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerPrefsStoreTest {
    @Test
    public void settingsAreKeptPerTitle() {
        // Both tests build the store the same way on the Robolectric application, so raw values
        // written through its preferences are what loadSettings reads back.
        PlayerPrefsStore store = new PlayerPrefsStore(RuntimeEnvironment.getApplication(), (byte) 2);
        // Saved under the key "movie-1"; each constructor argument is checked below against the
        // field it comes back in.
        store.saveSettings("movie-1", new zz2(2, 1.5f, 30, 15, 0, true, true, "yellow", true, 60, 20, -500, false, true));

        zz2 saved = store.loadSettings("movie-1");
        assertEquals(2, saved.a);
        assertEquals(1.5f, saved.b, 0f);
        assertEquals(30, saved.c);
        assertEquals(15, saved.d);
        assertEquals(0, saved.e);
        assertTrue(saved.f && saved.g && saved.i);
        assertEquals(60, saved.j);
        assertEquals(20, saved.k);
        assertEquals("yellow", saved.h);
        assertEquals(-500, saved.l);
        assertFalse(saved.m);
        assertTrue(saved.n);

        // A title never saved loads defaults: 1.0, 10, "white" and true in the checked fields,
        // none of them movie-1's saved values.
        zz2 other = store.loadSettings("movie-2");
        assertEquals(1.0f, other.b, 0f);
        assertEquals(10, other.c);
        assertEquals("white", other.h);
        assertTrue(other.m);
    }

    @Test
    public void storedValuesOutOfRangeComeBackInRange() {
        PlayerPrefsStore store = new PlayerPrefsStore(RuntimeEnvironment.getApplication(), (byte) 2);
        // Raw values go straight into the preferences, bypassing saveSettings, under keys of the
        // form title, "|" and setting name; commit() writes them before loadSettings reads.
        store.preferences.edit().putFloat("movie-3|speed", 3.0f).putInt("movie-3|seekBackSec", 999)
                .putString("movie-3|subtitleColor", "red").putInt("movie-3|subtitleDelayMs", 120000).commit();

        // The speed 3.0 and the color "red" come back as movie-2's defaults, 1.0 and "white"; 999
        // and 120000 come back as 300 and 60000, limits rather than defaults.
        zz2 loaded = store.loadSettings("movie-3");
        assertEquals(1.0f, loaded.b, 0f);
        assertEquals(300, loaded.c);
        assertEquals("white", loaded.h);
        assertEquals(60000, loaded.l);
    }
}
