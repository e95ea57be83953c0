/*
 * The player's track and subtitle settings panel: the audio track choices, the subtitle size,
 * opacity (percent) and vertical offset, whether subtitles are available, the subtitle scale, the
 * item's versions, the id of the version playing and whether its audio is converted by the server.
 * Java callers change it through the static copy, whose mask bits keep the current value of a
 * field (bit i for the i-th field).
 */
package unnamed

data class TrackState(
    @JvmField val audioChoices: List<Any?> = emptyList(),
    @JvmField val size: Int = 1,
    @JvmField val opacity: Int = 100,
    @JvmField val offset: Int = 0,
    @JvmField val available: Boolean = false,
    @JvmField val scale: Float = 1.0f,
    @JvmField val entries: List<Any?> = emptyList(),
    @JvmField val selectedId: Long = 0L,
    @JvmField val converted: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun copy(
            state: TrackState, audioChoices: List<Any?>?, size: Int, opacity: Int, offset: Int, available: Boolean,
            scale: Float, entries: List<Any?>?, selectedId: Long, converted: Boolean, keepMask: Int,
        ): TrackState = TrackState(
            if (keepMask and 1 != 0) state.audioChoices else audioChoices!!,
            if (keepMask and 2 != 0) state.size else size,
            if (keepMask and 4 != 0) state.opacity else opacity,
            if (keepMask and 8 != 0) state.offset else offset,
            if (keepMask and 16 != 0) state.available else available,
            if (keepMask and 32 != 0) state.scale else scale,
            if (keepMask and 64 != 0) state.entries else entries!!,
            if (keepMask and 128 != 0) state.selectedId else selectedId,
            if (keepMask and 256 != 0) state.converted else converted,
        )
    }
}
