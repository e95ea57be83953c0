/*
 * What the player screen shows: whether it is loading, the error to show (with its retry action),
 * the subtitle options, the track and subtitle settings panel state, the caption style, the title,
 * the status line (version label and direct play or sound conversion), and the skip, next-episode
 * and credits prompt. Java callers change it through the static copy, whose mask bits keep the
 * current value of a field (bit i for the i-th field).
 */
package unnamed

data class PlayerUiState(
    @JvmField val loading: Boolean = true,
    @JvmField val error: String? = null,
    @JvmField val captions: List<Any?> = emptyList(),
    @JvmField val track: TrackState = TrackState(),
    @JvmField val style: CaptionStyle,
    @JvmField val title: String = "",
    @JvmField val statusText: String = "",
    @JvmField val segmentPrompt: EpisodeInfo,
    @JvmField val retry: RetryAction? = null,
) {
    companion object {
        @JvmStatic
        fun copy(
            state: PlayerUiState, loading: Boolean, error: String?, captions: List<Any?>?, track: TrackState?,
            style: CaptionStyle?, title: String?, statusText: String?, segmentPrompt: EpisodeInfo?,
            retry: RetryAction?, keepMask: Int,
        ): PlayerUiState = PlayerUiState(
            if (keepMask and 1 != 0) state.loading else loading,
            if (keepMask and 2 != 0) state.error else error,
            if (keepMask and 4 != 0) state.captions else captions!!,
            if (keepMask and 8 != 0) state.track else track!!,
            if (keepMask and 16 != 0) state.style else style!!,
            if (keepMask and 32 != 0) state.title else title!!,
            if (keepMask and 64 != 0) state.statusText else statusText!!,
            if (keepMask and 128 != 0) state.segmentPrompt else segmentPrompt!!,
            if (keepMask and 256 != 0) state.retry else retry,
        )
    }
}
