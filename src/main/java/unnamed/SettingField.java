/*
 * Reads one field of PlaybackSettings for the player settings screen, chosen by the kind byte
 * (the kinds PlayerSettingsOptions gives; KindFunction2 writes the same fields back): 9 speed,
 * 10 subtitle position, 11 passthrough, 12 music bit-perfect, 13 seek back, 14 credits skip,
 * 15 seek forward, 16 next-episode countdown, 17 intro skip, 18 subtitle size, 19 subtitle colour,
 * 20 bold subtitles, 21 subtitle background.
 */
package unnamed;

public final class SettingField implements Transform2 {
    public final byte kind;

    public SettingField(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        PlaybackSettings settings = (PlaybackSettings) value;
        switch (kind) {
            case 9: return settings.speed;
            case 10: return settings.bottomOffset;
            case 11: return settings.passthrough;
            case 12: return settings.musicBitPerfect;
            case 13: return settings.seekBackSec;
            case 14: return settings.autoSkipCredits;
            case 15: return settings.seekForwardSec;
            case 16: return settings.nextCountdownSec;
            case 17: return settings.autoSkipIntro;
            case 18: return settings.sizeIndex;
            case 19: return settings.colorKey;
            case 20: return settings.textOption;
            default: return settings.backgroundOpacity;
        }
    }
}
