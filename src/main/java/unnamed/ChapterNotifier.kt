/*
 * Resolves a chapter (the one given, or one fetched by name), sends a track to it, resyncs
 * favorites, then shows a success or retry message.
 */
package unnamed

class ChapterNotifier(
    private val item: Chapter?,
    private val host: FavoriteSongManager,
    private val key: String,
    private val timeout: TrackId
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val chapter = item ?: host.getPlayer().fetchPlaylistByName(key)
        val delivered = chapter?.let { ch ->
            host.sendTrack(ch.id, timeout)
        } ?: false
        host.syncFavorites()
        // The chapter!! cannot fail, because delivered is true only when chapter was non-null.
        val msg = if (delivered) "「${chapter!!.name}」에 담았습니다." else "처리하지 못했습니다. 잠시 뒤 다시 해 주세요."
        host.tvApp.showToast(msg)
    }
}
