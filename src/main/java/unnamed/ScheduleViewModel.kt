// The sports schedule's booking toggle (CoroutineBody kind 4): a match without a booking is
// booked (POST schedule/sport-bookings), a booked one is cancelled (DELETE
// schedule/sport-bookings/<id>); bookingIds maps match ids to booking ids and publishState shows it.
// The account's bookings made earlier (schedule/sports' bookings) are loaded when it starts.
package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The schedule screen's state: which matches are booked (once the account's bookings are loaded), and an error to show. */
data class ScheduleUiState(
    @JvmField val bookedMatchIds: Set<String>,
    @JvmField val errorMessage: String?,
    @JvmField val loaded: Boolean = false,
)

class ScheduleViewModel(@JvmField val dependencies: ScheduleDependencies) : ScopedViewModel() {
    /** Match id to booking id; always replaced, never changed in place. */
    @JvmField
    var bookingIds: Map<String, String> = emptyMap()

    @JvmField
    val uiState = MutableStateFlow(ScheduleUiState(emptySet(), null))

    /** Shows the current bookings. */
    fun publishState() {
        uiState.value = uiState.value.copy(bookedMatchIds = bookingIds.keys.toSet())
    }

    // Loads the account's earlier bookings; a toggle waits for it, so a booked match is cancelled.
    private val bookingsLoad = viewModelScope.launch { loadBookings() }

    private suspend fun loadBookings() {
        val earlier = dependencies.api.fetchBookings() ?: return
        bookingIds = earlier
        uiState.value = uiState.value.copy(loaded = true)
        publishState()
    }

    /** Books the match, or cancels its booking when it has one (CoroutineBody kind 4). */
    fun toggleBooking(match: MatchEntry) {
        viewModelScope.launch {
            bookingsLoad.join()
            // A load that failed is tried again first.
            if (!uiState.value.loaded) loadBookings()
            BuildersUtils.launch(BuildersUtils.scopeOf(this@ScheduleViewModel), null, null, CoroutineBody(this@ScheduleViewModel, match, 4), 3)
        }
    }

    companion object {
        /** Builds the view model on the app graph's client and session, against the main server's API. */
        @JvmStatic
        fun factory(container: AppContainer): androidx.lifecycle.ViewModelProvider.Factory =
            object : androidx.lifecycle.ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                    ScheduleViewModel(ScheduleDependencies(ScheduleApi(ApiTransport(container.httpClient, container.preferences),
                        SpoilerRepository.DEFAULT_SERVER.baseUrl))) as T
            }
    }
}

/** What the schedule screen needs from the app graph. */
class ScheduleDependencies(@JvmField val api: ScheduleApi)

/** The schedule calls of the media API at endpoint (ending in "/"). */
class ScheduleApi(@JvmField val transport: ApiTransport, @JvmField val endpoint: String) {
    /** Books a match; the new booking's id, or null when the server refuses or cannot be reached. */
    suspend fun bookSportMatch(matchId: String): String? {
        val body = JsonObject(mapOf("match_id" to JsonPrimitive(matchId)))
        val answer = transport.post(endpoint, "schedule/sport-bookings", body) ?: return null
        return JsonUtils.getString(answer, "id") ?: JsonUtils.getLongOrNull(answer, "id")?.toString()
    }

    /** The account's bookings, match id to booking id (schedule/sports' bookings); null when they cannot be had. */
    suspend fun fetchBookings(): Map<String, String>? {
        val answer = transport.get(endpoint, "schedule/sports") ?: return null
        return JsonUtils.getArray(answer, "bookings")?.filterIsInstance<JsonObject>()?.mapNotNull { booking ->
            val match = JsonUtils.getString(booking, "match_id") ?: return@mapNotNull null
            val id = JsonUtils.getString(booking, "id") ?: JsonUtils.getLongOrNull(booking, "id")?.toString() ?: return@mapNotNull null
            match to id
        }?.toMap().orEmpty()
    }
}

/** Signed JSON calls to the media API (the session token as Bearer). */
class ApiTransport(private val httpClient: HttpClient, private val sessionStore: PreferenceStore) {
    private fun builder(endpoint: String, path: String): HttpRequestBuilder {
        val builder = HttpRequestBuilder(10.toByte())
        builder.url(endpoint + path)
        sessionStore.read()?.let { builder.header("Authorization", "Bearer $it") }
        return builder
    }

    /** DELETE; true on a 2xx answer, false otherwise or when the server cannot be reached. */
    suspend fun delete(endpoint: String, path: String): Boolean = withContext(Dispatchers.IO) {
        val builder = builder(endpoint, path)
        builder.method("DELETE", null)
        try {
            HttpCall(httpClient, HttpRequest(builder), false).execute().use { it.successful }
        } catch (_: IOException) {
            false
        }
    }

    /** GET; the answer's JSON object on a 2xx answer, else null. */
    suspend fun get(endpoint: String, path: String): JsonObject? = withContext(Dispatchers.IO) {
        try {
            HttpCall(httpClient, HttpRequest(builder(endpoint, path)), false).execute().use { response ->
                if (response.successful) parseJsonObject(response.body.string()) else null
            }
        } catch (_: IOException) {
            null
        }
    }

    /** POSTs body; the answer's JSON object on a 2xx answer, else null. */
    suspend fun post(endpoint: String, path: String, body: JsonObject): JsonObject? = withContext(Dispatchers.IO) {
        val builder = builder(endpoint, path)
        builder.method("POST", RequestBodies.create(body.toString(), HttpClient.JSON_TYPE))
        try {
            HttpCall(httpClient, HttpRequest(builder), false).execute().use { response ->
                if (response.successful) parseJsonObject(response.body.string()) else null
            }
        } catch (_: IOException) {
            null
        }
    }
}
