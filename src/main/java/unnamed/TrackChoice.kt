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
     * What kind of subtitle this entry is, given the ids of the external subtitles checked to hold
     * Korean text: VERIFIED_EXTERNAL for one of those, TAGGED for a track the file tags as Korean,
     * OTHER for any other track of the file, and null (left out of the menu) for an external
     * subtitle not verified, and for the off entry.
     */
    fun kind(verifiedExternalIds: Set<Int>): SubtitleKind? {
        val key = sourceKey() ?: return null
        if (key.startsWith(EXTERNAL_PREFIX)) {
            val id = key.removePrefix(EXTERNAL_PREFIX).toLongOrNull() ?: return null
            return if (verifiedExternalIds.contains(id.toInt())) SubtitleKind.VERIFIED_EXTERNAL else null
        }
        val language = format?.language?.lowercase()
        return if (language == "ko" || language == "kor" || language?.startsWith("ko-") == true) {
            SubtitleKind.TAGGED
        } else {
            SubtitleKind.OTHER
        }
    }

    private companion object {
        const val EXTERNAL_PREFIX = "talbenex-sub-"
    }
}

/** The kinds of subtitle entries, in the order automatic selection prefers them after TAGGED. */
enum class SubtitleKind {
    /** A subtitle track of the file tagged as Korean. */
    TAGGED,

    /** An external subtitle whose text was checked to be Korean. */
    VERIFIED_EXTERNAL,

    /** Any other subtitle track of the file: listed, never picked automatically. */
    OTHER,
}
