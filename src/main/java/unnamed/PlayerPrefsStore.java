/*
 * Reads and writes per-media player settings in one of three private SharedPreferences files,
 * chosen by the out code. Each key is the media key, followed by "|" and the setting name, so
 * settings for different media live side by side in one file. loadSettings reads each of the
 * fourteen values with its own default and keeps that default when the stored value has another
 * type. saveSettings writes all fourteen through a single editor. Both pass the zz2 through a()
 * before returning or writing it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PlayerPrefsStore {

    public final SharedPreferences preferences;

    public PlayerPrefsStore(Context context, byte out) {
        // Codes 1 and 2 pick their own files, while 3 and every other value share the third one.
        // Preferences always come from the application context, whatever context is passed.
        switch (out) {
            case 1:
                preferences = context.getApplicationContext()
                        .getSharedPreferences("talbenex-live", Context.MODE_PRIVATE);
                break;
            case 2:
                preferences = context.getApplicationContext()
                        .getSharedPreferences("talbenex-player", Context.MODE_PRIVATE);
                break;
            case 3:
                preferences = context.getApplicationContext()
                        .getSharedPreferences("talbenex-view", Context.MODE_PRIVATE);
                break;
            default:
                preferences = context.getApplicationContext()
                        .getSharedPreferences("talbenex-view", Context.MODE_PRIVATE);
                break;
        }
    }

    public zz2 loadSettings(String mediaKey) {
        new zz2();
        // A null key and an empty key both give the prefix "|", so they share one set of settings.
        String str = mediaKey == null ? "" : mediaKey;
        String prefix = str + "|";
        SharedPreferences out = this.preferences;

        int subtitleSize = 1;
        // getInt throws ClassCastException when the key holds a non-int value, and the catch then
        // keeps the default of 1. The same pattern applies to every read below.
        try {
            subtitleSize = out.getInt(prefix + "subtitleSize", 1);
        } catch (ClassCastException ignored4) {
        }
        int subtitleDelayMs = 0;
        try {
            subtitleDelayMs = out.getInt(prefix + "subtitleDelayMs", 0);
        } catch (ClassCastException ignored3) {
        }
        float speed = 1.0f;
        try {
            // Speed is stored as a float. A value of another type under this key yields 1.0.
            speed = out.getFloat(prefix + "speed", 1.0f);
        } catch (ClassCastException ignored2) {
        }
        int seekBackSec = 10;
        try {
            seekBackSec = out.getInt(prefix + "seekBackSec", 10);
        } catch (ClassCastException ignored) {
        }
        int seekForwardSec = 10;
        try {
            seekForwardSec = out.getInt(prefix + "seekForwardSec", 10);
        } catch (ClassCastException ignored) {
        }
        int nextCountdownSec = 10;
        try {
            nextCountdownSec = out.getInt(prefix + "nextCountdownSec", 10);
        } catch (ClassCastException ignored) {
        }
        boolean autoSkipIntro = false;
        try {
            autoSkipIntro = out.getBoolean(prefix + "autoSkipIntro", false);
        } catch (ClassCastException ignored) {
        }
        boolean autoSkipCredits = false;
        try {
            autoSkipCredits = out.getBoolean(prefix + "autoSkipCredits", false);
        } catch (ClassCastException ignored) {
        }
        String subtitleColor = "white";
        try {
            String tmp = out.getString(prefix + "subtitleColor", "white");
            // A null result leaves "white" in place.
            if (tmp != null) {
                subtitleColor = tmp;
            }
        } catch (ClassCastException ignored) {
        }
        boolean subtitleBold = false;
        try {
            subtitleBold = out.getBoolean(prefix + "subtitleBold", false);
        } catch (ClassCastException ignored) {
        }
        int subtitleBackground = 0;
        try {
            subtitleBackground = out.getInt(prefix + "subtitleBackground", 0);
        } catch (ClassCastException ignored1) {
        }
        int subtitlePosition = 100;
        try {
            subtitlePosition = out.getInt(prefix + "subtitlePosition", 100);
        } catch (ClassCastException ignored1) {
        }
        // passthrough is the only boolean setting that defaults to true.
        boolean passthrough = true;
        try {
            boolean passthroughValue = out.getBoolean(prefix + "passthrough", true);
            passthrough = passthroughValue;
        } catch (ClassCastException ignored) {
        }
        boolean musicBitPerfect = false;
        try {
            boolean bitPerfectValue = out.getBoolean(prefix + "musicBitPerfect", false);
            musicBitPerfect = bitPerfectValue;
        } catch (ClassCastException ignored) {
        }
        // The argument order differs from the read order: subtitleDelayMs goes twelfth, after
        // subtitlePosition. It must match zz2's constructor, and saveSettings reads it back as
        // field l.
        zz2 settings = new zz2(subtitleSize, speed, seekBackSec, seekForwardSec, nextCountdownSec, autoSkipIntro,
                autoSkipCredits, subtitleColor, subtitleBold, subtitleBackground, subtitlePosition, subtitleDelayMs,
                passthrough, musicBitPerfect);

        // Loaded values are returned only after a(), the same step saveSettings applies before
        // writing.
        return settings.a();
    }

    public void saveSettings(String mediaKey, zz2 settings) {
        // A null settings object throws NullPointerException here, before anything is written.
        settings.getClass();
        zz2 normalized = settings.a();
        String str = mediaKey == null ? "" : mediaKey;
        String prefix = str + "|";
        // Fields map to keys as a subtitleSize, b speed, c seekBackSec, d seekForwardSec, e
        // nextCountdownSec, f autoSkipIntro, g autoSkipCredits, h subtitleColor, i subtitleBold, j
        // subtitleBackground, k subtitlePosition, l subtitleDelayMs, m passthrough and n
        // musicBitPerfect. apply() queues the write without waiting for disk.
        this.preferences.edit()
                .putInt(prefix + "subtitleSize", normalized.a)
                .putInt(prefix + "subtitleDelayMs", normalized.l)
                .putFloat(prefix + "speed", normalized.b)
                .putInt(prefix + "seekBackSec", normalized.c)
                .putInt(prefix + "seekForwardSec", normalized.d)
                .putInt(prefix + "nextCountdownSec", normalized.e)
                .putBoolean(prefix + "autoSkipIntro", normalized.f)
                .putBoolean(prefix + "autoSkipCredits", normalized.g)
                .putString(prefix + "subtitleColor", normalized.h)
                .putBoolean(prefix + "subtitleBold", normalized.i)
                .putInt(prefix + "subtitleBackground", normalized.j)
                .putInt(prefix + "subtitlePosition", normalized.k)
                .putBoolean(prefix + "passthrough", normalized.m)
                .putBoolean(prefix + "musicBitPerfect", normalized.n)
                .apply();
    }
}
