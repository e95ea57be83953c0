/*
 * One music playlist of the user as the favourites sync lists it: its id and its name (the
 * favourites playlist is the one named "❤️ 내 애창곡" with the smallest id).
 */
package unnamed

data class PlaylistInfo(
    @JvmField val id: Long,
    @JvmField val name: String,
)

// ChapterNotifier (add a track to a playlist) names the same playlist Chapter.
typealias Chapter = PlaylistInfo
