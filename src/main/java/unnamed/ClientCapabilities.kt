/*
 * What this device can play, sent as the client_profile of playback decision and versions
 * requests: the audio codecs its hardware decoders take, the audio formats the FFmpeg extension
 * decodes in software, and the HDR formats it takes. The decoder lists are read once.
 */
package unnamed

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.add
import kotlinx.serialization.json.put

object ClientCapabilities {
    /** Server codec names of the audio MIME types a hardware decoder may take. */
    private val audioCodecNames = linkedMapOf(
        "audio/mp4a-latm" to "aac",
        "audio/ac3" to "ac3",
        "audio/eac3" to "eac3",
        "audio/eac3-joc" to "eac3",
        "audio/ac4" to "ac4",
        "audio/vnd.dts" to "dts",
        "audio/vnd.dts.hd" to "dts",
        "audio/true-hd" to "truehd",
        "audio/flac" to "flac",
        "audio/opus" to "opus",
        "audio/vorbis" to "vorbis",
        "audio/mpeg" to "mp3",
        "audio/alac" to "alac",
    )

    /** Lower-cased MIME types of the hardware decoders (ModeSupplier kind 17). */
    @Suppress("UNCHECKED_CAST")
    private val hardwareMimeTypes: List<String> by lazy { ModeSupplier(17.toByte()).invoke() as List<String> }

    /** FFmpeg decoder names for the audio formats decoded in software (ModeSupplier kind 18). */
    @Suppress("UNCHECKED_CAST")
    val softwareAudioDecoders: List<String> by lazy {
        // Formats FFmpeg decodes under the platform's own name carry an empty name; they need no entry.
        (ModeSupplier(18.toByte()).invoke() as List<String>).filter { it.isNotEmpty() }
    }

    /** Adds each codec the hardware decodes once, in the table's order; AAC is always playable. */
    fun addAudioCodecs(builder: JsonArrayBuilder) {
        val codecs = linkedSetOf("aac")
        for ((mime, codec) in audioCodecNames) {
            if (mime in hardwareMimeTypes) codecs.add(codec)
        }
        codecs.forEach { builder.add(it) }
    }

    /** Marks each software-decoded format as playable, e.g. {"truehd": true, "flac": true}. */
    fun addSoftwareAudio(builder: JsonObjectBuilder, decoders: List<String>) {
        decoders.forEach { builder.put(it, true) }
    }

    /**
     * The HDR formats taken, the first commit's TypedOperator 18: all four, as the player picks the
     * version for the display itself (PlaybackResolver with the display's capabilities).
     */
    fun addHdrSupport(builder: JsonObjectBuilder) {
        TypedOperator(18.toByte()).invoke(builder)
    }
}
