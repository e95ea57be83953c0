/*
 * Searches one library on a server chosen by a routing key. It returns status 1 on any failure and
 * status 2 with the parsed items otherwise. Track results instead go through the shared mapper,
 * which resolves each track against the library.
 */
package unnamed

class SearchUseCase(
    private val spoilerRepository: SpoilerRepository,
    private val httpClient: ApiClient,
    private val errorListener: ErrorListener,
) {
    companion object {
        private val trackMapper = PlaybackHelper(21)
    }

    suspend fun search(
        record: CueRecord,
        type: MetadataType,
        query: String,
        wholeServer: Boolean,
        library: MusicLibraryRepository,
    ): MusicSearchReply {
        return try {
            val serverId = record.serverId
            val spoiler = record.isSpoiler
            // Key precedence is spoiler records first, then the main record, then whole-server
            // peers, and otherwise peers scoped to the library key.
            val key = if (spoiler) "spoiler:$serverId" else if (record.isMain()) "main" else if (wholeServer) "peer:$serverId" else "peer:$serverId:${record.libraryId}"

            val records = listOf(record)
            val server = spoilerRepository.getServer(key, records, wholeServer)
                ?: return MusicSearchReply(1, null)

            val endpoint = "libraries/${record.libraryId}/search?q=$query&metadata_type=${type.code.toLong()}&limit=30"
            val response = httpClient.get(server, endpoint)
            val success = response as? ApiSuccess
                ?: return MusicSearchReply(1, null)

            val items = parseSearchResults(success.body, record, type)
            if (type != MetadataType.Track) {
                MusicSearchReply(2, items)
            } else {
                trackMapper.mapTracks(items) { track -> library.resolve(track, record, wholeServer) }
            }
        } catch (e: IllegalArgumentException) {
            MusicSearchReply(1, null)
        }
    }
}
