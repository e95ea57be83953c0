/*
 * The player's settings, saved per profile (PlayerPrefsStore keeps them under "<profile>|<name>"):
 * subtitle size (an index into ENTRIES and SIZES), default speed, seek steps back and forward in
 * seconds, the next-episode countdown (0 = off), automatic intro and credits skipping, subtitle
 * colour ("white" or "yellow"), bold subtitles, subtitle background opacity in percent, subtitle
 * vertical position (100 = the bottom), subtitle delay in ms, HDMI audio passthrough and music
 * bit-perfect output. The companion holds the option lists the settings screen offers.
 * Java callers also knew it as zz2.
 */
package unnamed

data class PlaybackSettings(
    @JvmField val subtitleSize: Int = 1,
    @JvmField val speed: Float = 1.0F,
    @JvmField val seekBackSec: Int = 10,
    @JvmField val seekForwardSec: Int = 10,
    @JvmField val nextCountdownSec: Int = 10,
    @JvmField val autoSkipIntro: Boolean = false,
    @JvmField val autoSkipCredits: Boolean = false,
    @JvmField val subtitleColor: String = "white",
    @JvmField val subtitleBold: Boolean = false,
    @JvmField val subtitleBackground: Int = 0,
    @JvmField val subtitlePosition: Int = 100,
    @JvmField val subtitleDelayMs: Int = 0,
    @JvmField val passthrough: Boolean = true,
    @JvmField val musicBitPerfect: Boolean = false,
) {
    /**
     * The same settings with every value brought back into what the screens offer: an unknown
     * size, speed, colour or position falls back to its default, and the others are clamped.
     */
    fun normalized(): PlaybackSettings = copy(
        subtitleSize = if (subtitleSize in ENTRIES.indices) subtitleSize else 1,
        speed = if (speed in speedValues) speed else 1.0F,
        seekBackSec = seekBackSec.coerceIn(1, 300),
        seekForwardSec = seekForwardSec.coerceIn(1, 300),
        nextCountdownSec = nextCountdownSec.coerceIn(0, 60),
        subtitleColor = if (subtitleColor == "white" || subtitleColor == "yellow") subtitleColor else "white",
        subtitleBackground = subtitleBackground.coerceIn(0, 100),
        subtitlePosition = if (subtitlePosition in verticalPositionValues) subtitlePosition else 100,
        subtitleDelayMs = subtitleDelayMs.coerceIn(-60_000, 60_000),
    )

    /** These settings as they stand now (the settings are immutable, so itself). */
    fun snapshot(): PlaybackSettings = this

    companion object {
        /** Subtitle size names, by subtitleSize index. */
        @JvmField val ENTRIES: List<String> = listOf("\uc791\uac8c", "\ubcf4\ud1b5", "\ud06c\uac8c")

        /** Subtitle text scale for each size index. */
        @JvmField val SIZES: List<Float> = listOf(0.8F, 1.0F, 1.25F)

        /** The labels the settings screen shows for the sizes (paired with their index). */
        @JvmField val subtitleSizeLabels: List<String> = ENTRIES

        @JvmField val speedValues: List<Float> = listOf(0.75F, 1.0F, 1.25F, 1.5F, 2.0F)
        @JvmField val speedLabels: List<String> = speedValues.map { "${it}x" }

        /** Vertical positions in percent of the height from the top (100 = the bottom). */
        @JvmField val verticalPositionValues: List<Int> = listOf(100, 90, 80, 70)
        @JvmField val verticalPositionLabels: List<String> =
            listOf("\uae30\ubcf8", "\uc870\uae08 \uc704", "\uc704", "\ub354 \uc704")

        /**
         * Java's copy with a mask: bit i set keeps field i (in constructor order) of settings,
         * bit i clear takes the argument given for it. Kinds of KindFunction2 each replace one field.
         */
        @JvmStatic
        fun copy(
            settings: PlaybackSettings, subtitleSize: Int, speed: Float, seekBackSec: Int, seekForwardSec: Int,
            nextCountdownSec: Int, autoSkipIntro: Boolean, autoSkipCredits: Boolean, subtitleColor: String?,
            subtitleBold: Boolean, subtitleBackground: Int, subtitlePosition: Int, subtitleDelayMs: Int,
            passthrough: Boolean, musicBitPerfect: Boolean, mask: Int,
        ): PlaybackSettings {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return PlaybackSettings(
                if (keep(0)) settings.subtitleSize else subtitleSize,
                if (keep(1)) settings.speed else speed,
                if (keep(2)) settings.seekBackSec else seekBackSec,
                if (keep(3)) settings.seekForwardSec else seekForwardSec,
                if (keep(4)) settings.nextCountdownSec else nextCountdownSec,
                if (keep(5)) settings.autoSkipIntro else autoSkipIntro,
                if (keep(6)) settings.autoSkipCredits else autoSkipCredits,
                if (keep(7) || subtitleColor == null) settings.subtitleColor else subtitleColor,
                if (keep(8)) settings.subtitleBold else subtitleBold,
                if (keep(9)) settings.subtitleBackground else subtitleBackground,
                if (keep(10)) settings.subtitlePosition else subtitlePosition,
                if (keep(11)) settings.subtitleDelayMs else subtitleDelayMs,
                if (keep(12)) settings.passthrough else passthrough,
                if (keep(13)) settings.musicBitPerfect else musicBitPerfect,
            )
        }
    }
}
