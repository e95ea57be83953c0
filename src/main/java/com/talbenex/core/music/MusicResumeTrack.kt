/*
 * One track of the saved music queue: the library view it came from, its media id, what the
 * player showed for it (title, artist, album, artwork path, the track's code) and its length.
 * The journal builds one per queued media item and the restore path reads them back; the saved
 * file is written and read with MusicResumeTrackSerializer, whose element names these fields carry.
 */
package com.talbenex.core.music

data class MusicResumeTrack(
    @JvmField val viewKey: String,
    @JvmField val mediaId: String,
    @JvmField val title: String?,
    @JvmField val artist: String? = null,
    @JvmField val album: String? = null,
    @JvmField val artwork: String? = null,
    @JvmField val code: String? = null,
    @JvmField val durationMs: Long? = null,
) {
    /**
     * The serializer's form: seen has one bit per element read. The first three are required, so
     * a file missing one of them is refused; the optional ones left unread take their defaults.
     */
    constructor(
        seen: Int,
        viewKey: String?,
        mediaId: String?,
        title: String?,
        artist: String?,
        album: String?,
        artwork: String?,
        code: String?,
        durationMs: Long?,
    ) : this(
        viewKey ?: missing("viewKey"),
        mediaId ?: missing("mediaId"),
        if (seen and 4 != 0) title else missing("title"),
        artist,
        album,
        artwork,
        code,
        durationMs,
    )

    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    private companion object {
        // A required element the reader never reported: the same error the plugin's code raises.
        fun missing(name: String): Nothing =
            throw kotlinx.serialization.MissingFieldException(
                name,
                "com.talbenex.core.music.MusicResumeTrack",
            )
    }
}
