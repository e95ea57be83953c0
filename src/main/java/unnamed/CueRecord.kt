/*
 * One entry of a server's library list (SpoilerClient.fetchLibraries builds them from
 * "spoiler/client/libraries"): its key "spoiler/<server>/<id>", name, kind ("tv", "movie" or
 * "music"), the library's id on its server, the local library it mirrors, the server it comes from
 * and that server's address. A record without a server address belongs to the main (local) server;
 * callers key servers as "main", "spoiler:<serverId>" or "peer:<serverId>:<libraryId>".
 * PageRepository stores the list as JSON; the serializer is written by hand because the build has no
 * serialization compiler plugin.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

class CueRecord(
    key: String,
    title: String,
    type: String,
    tmdbId: Long,
    localLibraryId: Long?,
    spoilerClientSecret: String?,
    spoilerBaseUrl: String?,
    peerServerId: String?,
) {
    /** The record's key, unique over all servers. */
    @JvmField val id: String = key
    /** id under the name a music track's view is read by (SuspendAction variant 5). */
    @JvmField val key: String = key
    @JvmField val title: String = title
    /** "tv", "movie" or "music". */
    @JvmField val kind: String = type
    /** The library's id on its own server. */
    @JvmField val libraryId: Long = tmdbId
    @JvmField val localLibraryId: Long? = localLibraryId
    /** The server the record comes from: a peer's id when shared by a peer, else the spoiler server's. */
    @JvmField val serverId: String = peerServerId ?: spoilerClientSecret.orEmpty()
    /**
     * The server's address, ending in one "/" as the server addresses that the first commit reads
     * do (normalizeUrl; SpoilerRepository joins paths to it); null for the main server's own libraries.
     */
    @JvmField val serverUrl: String? = spoilerBaseUrl?.let { it.trimEnd('/') + "/" }
    /** serverId under the name a search hit row qualifies a peer library's key by (ListItemConfig). */
    @JvmField val ownerId: String = serverId
    private val peer: String? = peerServerId
    private val secret: String? = spoilerClientSecret

    /** Served through the spoiler service (not the main server, not a peer). */
    @JvmField val isSpoiler: Boolean = spoilerBaseUrl != null && peerServerId == null

    /** The error the PIN dialog shows under its field for this record (ComposableLambda's default case); null when none. */
    @JvmField var errorMessage: String? = null

    fun isMain(): Boolean = serverUrl == null && peer == null

    /**
     * Whether the title detail shows its extra slot for this library (ResumeWatchingContent): read
     * as the library mirroring one of the main server's own (localLibraryId), a guess.
     */
    @JvmField val available: Boolean = localLibraryId != null

    /** kind under the name CoroutineStateMachine reads it ("tv", "movie" or "music"). */
    val type: String get() = kind

    /**
     * Whether the record belongs to a group of libraries that are loaded together
     * (CoroutineStateMachine kind 12), and the group: read as the records that mirror one local
     * library (localLibraryId), a guess.
     */
    val grouped: Boolean get() = localLibraryId != null
    val groupId: Long? get() = localLibraryId

    /** The library's name as the player reads it (SubtitlePlaybackController's variety check): its title. */
    val name: String get() = title

    /** LoadTask's name for id: the key the media source's server cache holds the record's server under. */
    val sourceId: String get() = id

    override fun equals(other: Any?): Boolean = other is CueRecord && other.id == id && other.serverId == serverId
    override fun hashCode(): Int = id.hashCode() * 31 + serverId.hashCode()
    override fun toString(): String = "CueRecord(id=$id, title=$title, kind=$kind)"

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<CueRecord> = Serializer
    }

    private object Serializer : KSerializer<CueRecord> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: CueRecord) {
            fun opt(s: String?) = if (s == null) JsonNull else JsonPrimitive(s)
            val json = JsonObject(
                mapOf(
                    "key" to JsonPrimitive(value.id),
                    "title" to JsonPrimitive(value.title),
                    "type" to JsonPrimitive(value.kind),
                    "tmdbId" to JsonPrimitive(value.libraryId),
                    "localLibraryId" to (value.localLibraryId?.let { JsonPrimitive(it) } ?: JsonNull),
                    "spoilerClientSecret" to opt(value.secret),
                    "spoilerBaseUrl" to opt(value.serverUrl),
                    "peerServerId" to opt(value.peer),
                )
            )
            (encoder as JsonEncoder).encodeJsonElement(json)
        }

        override fun deserialize(decoder: Decoder): CueRecord {
            val json = (decoder as JsonDecoder).decodeJsonElement() as? JsonObject
                ?: throw SerializationException("library record is not an object")
            fun text(name: String) = (json[name] as? JsonPrimitive)?.contentOrNull
            fun long(name: String) = (json[name] as? JsonPrimitive)?.longOrNull
            return CueRecord(
                text("key") ?: throw SerializationException("library record lacks key"),
                text("title").orEmpty(),
                text("type").orEmpty(),
                long("tmdbId") ?: 0L,
                long("localLibraryId"),
                text("spoilerClientSecret"),
                text("spoilerBaseUrl"),
                text("peerServerId"),
            )
        }
    }
}
