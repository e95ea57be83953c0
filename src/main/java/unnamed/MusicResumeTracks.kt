/*
 * Serializer of the saved music queue (PersistedState), written by hand as the serialization
 * plugin would generate it: six elements in a fixed order, the tracks through
 * MusicResumeTrackSerializer. All elements are required, so a file missing one is refused.
 */
package unnamed

import com.talbenex.core.music.MusicResumeTrack
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Both serialize and deserialize address elements by their index in descriptor (userId 0 through
 * shuffleEnabled 5), so the three places must keep the same order.
 */
object MusicResumeTracks : KSerializer<PersistedState> {
    @Suppress("UNCHECKED_CAST")
    private val tracks = ListSerializer(MusicResumeTrackSerializer.INSTANCE as KSerializer<MusicResumeTrack>)

    /**
     * The serial name and element names are what the format writes, so renaming one changes what
     * an existing saved queue is read as.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.talbenex.core.music.MusicResumeTracks") {
            element<String>("userId")
            element("items", tracks.descriptor)
            element<Int>("index")
            element<Long>("position")
            element<Int>("repeatMode")
            element<Boolean>("shuffleEnabled")
        }

    override fun serialize(encoder: Encoder, value: PersistedState) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.userId)
            encodeSerializableElement(descriptor, 1, tracks, value.items)
            encodeIntElement(descriptor, 2, value.index)
            encodeLongElement(descriptor, 3, value.position)
            encodeIntElement(descriptor, 4, value.repeatMode)
            encodeBooleanElement(descriptor, 5, value.shuffleEnabled)
        }

    override fun deserialize(decoder: Decoder): PersistedState =
        decoder.decodeStructure(descriptor) {
            // Each element starts as null so that a missing one can be told apart from a real
            // zero, false or empty list.
            var userId: String? = null
            var items: List<MusicResumeTrack>? = null
            var index: Int? = null
            var position: Long? = null
            var repeatMode: Int? = null
            var shuffle: Boolean? = null
            // Elements are read in whatever order the decoder reports them until DECODE_DONE; if
            // one appears twice, the last value read wins.
            while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> userId = decodeStringElement(descriptor, 0)
                    1 -> items = decodeSerializableElement(descriptor, 1, tracks)
                    2 -> index = decodeIntElement(descriptor, 2)
                    3 -> position = decodeLongElement(descriptor, 3)
                    4 -> repeatMode = decodeIntElement(descriptor, 4)
                    5 -> shuffle = decodeBooleanElement(descriptor, 5)
                    else -> throw SerializationException("Unknown index $i")
                }
            }
            // Any element still null fails the read, e.g. a queue saved without "position" throws
            // "Field 'position' is required".
            PersistedState(
                userId ?: missing("userId"),
                items ?: missing("items"),
                index ?: missing("index"),
                position ?: missing("position"),
                repeatMode ?: missing("repeatMode"),
                shuffle ?: missing("shuffleEnabled"),
            )
        }

    /**
     * Returning Nothing lets one helper serve each elvis above, whatever the element's type.
     */
    private fun missing(name: String): Nothing = throw SerializationException("Field '$name' is required")
}
