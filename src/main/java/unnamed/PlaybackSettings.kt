/*
 * The player's settings, saved per profile (PlayerPrefsStore keeps them under "<profile>|<name>"):
 * subtitle size (an index into ENTRIES and SIZES), default speed, seek steps back and forward in
 * seconds, the next-episode countdown (0 = off), automatic intro and credits skipping, subtitle
 * colour key ("white" or "yellow"), bold subtitles, subtitle background opacity in percent, the
 * subtitles' offset from the bottom in percent, subtitle delay in ms, HDMI audio passthrough and
 * music bit-perfect output. The companion holds the option lists the settings screen offers.
 * Java code that reads the fields by letter uses the subclass zz2; every instance made here is one.
 */
package unnamed

open class PlaybackSettings(
    @JvmField val sizeIndex: Int = 1,
    @JvmField val speed: Float = 1.0F,
    @JvmField val seekBackSec: Int = 10,
    @JvmField val seekForwardSec: Int = 10,
    @JvmField val nextCountdownSec: Int = 10,
    @JvmField val autoSkipIntro: Boolean = false,
    @JvmField val autoSkipCredits: Boolean = false,
    @JvmField val colorKey: String = "white",
    @JvmField val textOption: Boolean = false,
    @JvmField val backgroundOpacity: Int = 0,
    @JvmField val bottomOffset: Int = 10,
    @JvmField val subtitleDelayMs: Int = 0,
    @JvmField val passthrough: Boolean = true,
    @JvmField val musicBitPerfect: Boolean = false,
) {
    /**
     * The same settings with every value brought back into what the screens offer: an unknown
     * size, speed, colour or position falls back to its default, and the others are clamped.
     */
    fun normalized(): zz2 = zz2(
        if (sizeIndex in ENTRIES.indices) sizeIndex else 1,
        if (speed in speedValues) speed else 1.0F,
        seekBackSec.coerceIn(1, 300),
        seekForwardSec.coerceIn(1, 300),
        nextCountdownSec.coerceIn(0, 60),
        autoSkipIntro,
        autoSkipCredits,
        if (colorKey == "white" || colorKey == "yellow") colorKey else "white",
        textOption,
        backgroundOpacity.coerceIn(0, 100),
        if (bottomOffset in verticalPositionValues) bottomOffset else 10,
        subtitleDelayMs.coerceIn(-60_000, 60_000),
        passthrough,
        musicBitPerfect,
    )

    /** The subtitle settings under the names the player screen's panel uses. */
    val subtitleSize: Int
        get() = sizeIndex

    /** Subtitle text scale for the size. */
    val subtitleScale: Float
        get() = SIZES[sizeIndex.coerceIn(0, SIZES.size - 1)]

    /** Subtitle background opacity in percent. */
    val subtitleOpacity: Int
        get() = backgroundOpacity

    /** Subtitle timing offset in ms. */
    val subtitleOffset: Int
        get() = subtitleDelayMs

    /** These settings as they stand now (the settings are immutable, so itself). */
    fun snapshot(): PlaybackSettings = this

    override fun equals(other: Any?): Boolean =
        other is PlaybackSettings && sizeIndex == other.sizeIndex && speed == other.speed &&
            seekBackSec == other.seekBackSec && seekForwardSec == other.seekForwardSec &&
            nextCountdownSec == other.nextCountdownSec && autoSkipIntro == other.autoSkipIntro &&
            autoSkipCredits == other.autoSkipCredits && colorKey == other.colorKey &&
            textOption == other.textOption && backgroundOpacity == other.backgroundOpacity &&
            bottomOffset == other.bottomOffset && subtitleDelayMs == other.subtitleDelayMs &&
            passthrough == other.passthrough && musicBitPerfect == other.musicBitPerfect

    override fun hashCode(): Int = listOf(
        sizeIndex, speed, seekBackSec, seekForwardSec, nextCountdownSec, autoSkipIntro, autoSkipCredits,
        colorKey, textOption, backgroundOpacity, bottomOffset, subtitleDelayMs, passthrough, musicBitPerfect,
    ).hashCode()

    /**
     * Which settings object this is: every instance (each change makes a new one) gets the next
     * number, so the player can tell whether its settings changed since it loaded them.
     */
    @JvmField val revision: Int = revisionCounter.incrementAndGet()

    companion object {
        /** Subtitle size names, by sizeIndex. */
        @JvmField val ENTRIES: List<String> = listOf("\uc791\uac8c", "\ubcf4\ud1b5", "\ud06c\uac8c")

        /** Subtitle text scale for each size index. */
        @JvmField val SIZES: List<Float> = listOf(0.8F, 1.0F, 1.25F)

        /** The labels the settings screen shows for the sizes (paired with their index). */
        @JvmField val subtitleSizeLabels: List<String> = ENTRIES

        @JvmField val speedValues: List<Float> = listOf(0.75F, 1.0F, 1.25F, 1.5F, 2.0F)
        @JvmField val speedLabels: List<String> = speedValues.map { "${it}x" }

        /** Offsets of the subtitles from the bottom of the picture, in percent of its height. */
        @JvmField val verticalPositionValues: List<Int> = listOf(10, 20, 30, 40)
        @JvmField val verticalPositionLabels: List<String> =
            listOf("\uae30\ubcf8", "\uc870\uae08 \uc704", "\uc704", "\ub354 \uc704")

        /**
         * Java's copy with a mask: bit i set keeps field i (in constructor order) of settings, bit i
         * clear takes the argument given for it. Also reached as zz2.b.
         */
        @JvmStatic
        fun copy(
            settings: PlaybackSettings, sizeIndex: Int, speed: Float, seekBackSec: Int, seekForwardSec: Int,
            nextCountdownSec: Int, autoSkipIntro: Boolean, autoSkipCredits: Boolean, colorKey: String?,
            textOption: Boolean, backgroundOpacity: Int, bottomOffset: Int, subtitleDelayMs: Int,
            passthrough: Boolean, musicBitPerfect: Boolean, mask: Int,
        ): zz2 {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return zz2(
                if (keep(0)) settings.sizeIndex else sizeIndex,
                if (keep(1)) settings.speed else speed,
                if (keep(2)) settings.seekBackSec else seekBackSec,
                if (keep(3)) settings.seekForwardSec else seekForwardSec,
                if (keep(4)) settings.nextCountdownSec else nextCountdownSec,
                if (keep(5)) settings.autoSkipIntro else autoSkipIntro,
                if (keep(6)) settings.autoSkipCredits else autoSkipCredits,
                if (keep(7) || colorKey == null) settings.colorKey else colorKey,
                if (keep(8)) settings.textOption else textOption,
                if (keep(9)) settings.backgroundOpacity else backgroundOpacity,
                if (keep(10)) settings.bottomOffset else bottomOffset,
                if (keep(11)) settings.subtitleDelayMs else subtitleDelayMs,
                if (keep(12)) settings.passthrough else passthrough,
                if (keep(13)) settings.musicBitPerfect else musicBitPerfect,
            )
        }
    }
}

// Numbers the settings objects made so far (PlaybackSettings.revision).
private val revisionCounter = java.util.concurrent.atomic.AtomicInteger()
