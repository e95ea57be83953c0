/*
 * One entry of the player's audio or subtitle track menu: the label shown, the player's track
 * group and the track's index in it, and whether the player selects that track now. The subtitle
 * menu ends with an entry with no group ("자막 끄기", index -1) that turns subtitles off; its
 * entries also say what kind of subtitle they are (the view model once called them SubtitleOption).
 */
package unnamed

import androidx.media3.common.Format
import androidx.media3.common.Tracks

data class TrackChoice(
    @JvmField val label: String,
    @JvmField val group: Tracks.Group?,
    @JvmField val index: Int,
    @JvmField val selected: Boolean = false,
) {
    /** The track's format, or null for the off entry. */
    val format: Format?
        get() = group?.getTrackFormat(index)

    /**
     * The track's own id without the "<n>:" prefix the player adds when it merges sources (an
     * external subtitle's id is "talbenex-sub-<subtitle id>"); null for the off entry.
     */
    fun sourceKey(): String? {
        val id = format?.id ?: return null
        return id.substringAfter(':', id)
    }

    /**
     * How this entry was found to be Korean (SubtitleTrackUtils.classifyKoreanMatch), given the ids
     * of the external subtitles checked to hold Korean text: TAGGED for a track tagged Korean,
     * VERIFIED_EXTERNAL for one of those external subtitles, TITLED_EMBEDDED for an untagged track
     * of the file titled in Korean; null (left out of the menu) for any other track, and for the
     * off entry.
     */
    fun kind(verifiedExternalIds: Set<Int>): SubtitleKind? {
        val key = sourceKey() ?: return null
        val external = key.startsWith(EXTERNAL_PREFIX)
        val verified = external && key.removePrefix(EXTERNAL_PREFIX).toLongOrNull()?.let { verifiedExternalIds.contains(it.toInt()) } == true
        return SubtitleTrackUtils.classifyKoreanMatch(format?.language, external, verified, true, format?.label)
    }

    private companion object {
        const val EXTERNAL_PREFIX = "talbenex-sub-"
    }
}

/** The kinds of subtitle entries (the view model's name for them), in the order automatic selection prefers them. */
typealias SubtitleKind = KoreanMatchSource
