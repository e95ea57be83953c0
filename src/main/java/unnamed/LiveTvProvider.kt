/*
 * The live TV API of the app graph (AppContainer.provider): the server that carries the account's
 * live TV, its channels with their programme guide, the sports schedule with the account's
 * bookings, and a stream ticket for one channel. Paths live under "schedule/" as the stream's own
 * path ("/schedule/<channel id>/") and the sports bookings do. Calls block on the IO dispatcher;
 * any failure gives null, which the view model shows as its "cannot load" messages.
 *
 * Replies: schedule/servers/<id> {"base_url", "token"}; schedule/channels {"channels": [{"id",
 * "number", "name", "group"}], "programs": [{"channel_id", "title", "starts_at", "ends_at"}]};
 * schedule/sports {"matches": [{"id", "home", "away", "title", "category", "starts_at", "ends_at",
 * "status", "video_url"}], "bookings": [{"match_id"}]}; POST schedule/<channel id>/ticket {"ticket",
 * "stream_endpoint", "recovery"} (DisplayBoundsStrategy.parseStreamConfig).
 */
package unnamed

import java.io.IOException
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class LiveTvProvider(private val httpClient: HttpClient, private val sessionStore: PreferenceStore) {
    /**
     * The server of the account's live TV: the main server when live_tv names none, else the one
     * the main server hands out for that id (its address and a token for it).
     */
    suspend fun fetchServer(serverId: Long?, @Suppress("UNUSED_PARAMETER") enabled: Boolean): ServerInfo? {
        if (serverId == null) return SpoilerRepository.DEFAULT_SERVER
        val json = call(SpoilerRepository.DEFAULT_SERVER, "schedule/servers/$serverId", null) as? JsonObject ?: return null
        val base = Transform2.normalizeUrl(json.string("base_url")) ?: return null
        return ServerInfo("live:$serverId", base, json.string("token"), emptyList(), null)
    }

    /** The channels (in the server's order) and every programme of their guide. */
    suspend fun fetchChannels(server: ServerInfo): Pair<List<ChannelInfo>, List<TimedEntry>>? {
        val json = call(server, "schedule/channels", null) as? JsonObject ?: return null
        val channels = json.array("channels")?.mapNotNull { element ->
            val channel = element as? JsonObject ?: return@mapNotNull null
            val id = channel.long("id")?.takeIf { it > 0L } ?: return@mapNotNull null
            ChannelInfo(id, channel.string("number") ?: id.toString(), channel.string("name") ?: "", channel.string("group") ?: "", emptyList())
        } ?: return null
        return Pair(channels, DisplayBoundsStrategy.parseSchedules(json))
    }

    /** The sports matches, and the booked matches' ids (each with no programme of its own). */
    suspend fun fetchSportsSchedule(): Pair<List<MatchEntry>, Map<String, List<TimedEntry>>>? {
        val json = call(SpoilerRepository.DEFAULT_SERVER, "schedule/sports", null) as? JsonObject ?: return null
        val matches = json.array("matches")?.mapNotNull { element ->
            val match = element as? JsonObject ?: return@mapNotNull null
            val id = match.string("id") ?: return@mapNotNull null
            val startAt = instant(match.string("starts_at")) ?: return@mapNotNull null
            val endAt = instant(match.string("ends_at"))?.takeIf { it.isAfter(startAt) } ?: return@mapNotNull null
            MatchEntry(id, match.string("home") ?: "", match.string("away") ?: "", match.string("title"),
                match.string("category") ?: "", startAt, endAt, match.string("status") ?: "scheduled", match.string("video_url"))
        } ?: return null
        val booked = json.array("bookings")?.mapNotNull { (it as? JsonObject)?.string("match_id") } ?: emptyList()
        return Pair(matches, booked.associateWith { emptyList<TimedEntry>() })
    }

    /** A fresh stream ticket for a channel; retry marks a reconnect after the stream broke. */
    suspend fun openStream(server: ServerInfo, channelId: Long, retry: Boolean): StreamSource? {
        val body = JsonObject(mapOf("retry" to kotlinx.serialization.json.JsonPrimitive(retry)))
        val json = call(server, "schedule/$channelId/ticket", body) ?: return null
        return try {
            DisplayBoundsStrategy.parseStreamConfig(json, server.baseUrl)
        } catch (e: RuntimeException) {
            // parseStreamConfig reports a missing ticket or endpoint by throwing.
            null
        }
    }

    /** GET (or POST body) path on the server, signed with its token or else the session's. */
    private suspend fun call(server: ServerInfo, path: String, body: JsonObject?): JsonElement? = withContext(Dispatchers.IO) {
        val builder = HttpRequestBuilder(10.toByte())
        builder.url(server.baseUrl + path)
        (server.token ?: sessionStore.read())?.let { builder.header("Authorization", "Bearer $it") }
        if (body != null) builder.method("POST", RequestBodies.create(body.toString(), HttpClient.JSON_TYPE))
        try {
            HttpCall(httpClient, HttpRequest(builder), false).execute().use { response ->
                if (response.successful) Json.parseToJsonElement(response.body.string()) else null
            }
        } catch (e: IOException) {
            null
        } catch (e: SerializationException) {
            null
        }
    }

    private fun instant(text: String?): Instant? =
        try {
            text?.let { OffsetDateTime.parse(it).toInstant() }
        } catch (e: DateTimeParseException) {
            null
        }
}
