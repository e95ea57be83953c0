/*
 * One stored media-server entry of "servers.json": the server key, its base address, the token
 * it issued and when that token expires (epoch seconds). Entries that are incomplete or expired
 * fail isValid and are never used. Stored as {"key","baseUrl","token","expiresAt"} objects; the
 * serializer is written by hand because the build has no serialization compiler plugin.
 */
package unnamed

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.contentOrNull

class StoredEntry(
    @JvmField val expiresAtEpochSecond: Long,
    @JvmField val key: String,
    @JvmField val baseUrl: String,
    @JvmField val token: String,
) {
    companion object {
        /** Complete and not yet expired. */
        @JvmStatic
        fun isValid(entry: StoredEntry): Boolean =
            entry.key.isNotBlank() && entry.baseUrl.isNotBlank() && entry.token.isNotBlank() &&
                entry.expiresAtEpochSecond > Instant.now().epochSecond

        @JvmStatic
        fun serializer(): KSerializer<StoredEntry> = Serializer
    }

    private object Serializer : KSerializer<StoredEntry> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: StoredEntry) {
            val json = JsonObject(
                mapOf(
                    "key" to JsonPrimitive(value.key),
                    "baseUrl" to JsonPrimitive(value.baseUrl),
                    "token" to JsonPrimitive(value.token),
                    "expiresAt" to JsonPrimitive(value.expiresAtEpochSecond),
                )
            )
            (encoder as JsonEncoder).encodeJsonElement(json)
        }

        override fun deserialize(decoder: Decoder): StoredEntry {
            val json = (decoder as JsonDecoder).decodeJsonElement() as? JsonObject
                ?: throw SerializationException("stored entry is not an object")
            fun text(name: String) = (json[name] as? JsonPrimitive)?.contentOrNull
                ?: throw SerializationException("stored entry lacks $name")
            val expires = (json["expiresAt"] as? JsonPrimitive)?.longOrNull
                ?: throw SerializationException("stored entry lacks expiresAt")
            return StoredEntry(expires, text("key"), text("baseUrl"), text("token"))
        }
    }
}
