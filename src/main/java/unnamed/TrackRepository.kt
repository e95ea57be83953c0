/*
 * The music library as Exchange's track lookup reads it: libraries by key (those the store already
 * holds, else the full list) and an API that loads a library's track context and availability.
 * Both hand on to MusicLibraryRepository; refresh asks for a fresh server, as its loads do.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

class TrackRepository(@JvmField val library: MusicLibraryRepository) {
    @JvmField
    val api = TrackApi(library)

    fun findSource(key: String): CueRecord? = library.findLibraryItem(key)

    /** The music libraries; empty when the list can't be had. */
    suspend fun loadSources(): List<CueRecord> = library.fetchLibraryItems().orEmpty()
}

class TrackApi(@JvmField val library: MusicLibraryRepository) {
    /** GET libraries/{id}/{path} on the record's server, read by parser; null on any failure. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> fetch(record: CueRecord, refresh: Boolean, path: String, parser: (JsonElement) -> T?): T? =
        library.loadLibrary(record, refresh, path, parser) as T?

    /** GET libraries/{id}/tracks/{trackId}/availability. */
    suspend fun fetchAvailability(record: CueRecord, refresh: Boolean, trackId: Long): TrackAvailability? =
        fetch(record, refresh, "tracks/$trackId/availability", TrackContextMapper::availability)
}
