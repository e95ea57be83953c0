/*
 * The 찜 (favourites) request and answer types: what is saved (a person or a title, under its
 * library's parent id), the save request with the card's texts, and how a save or remove ended.
 */
package unnamed

/** What a favourite is. */
enum class FavoriteType { Person, Item }

/** The saved thing: its type, the library (parent) it belongs to and its id. */
data class FavoriteTarget(@JvmField val type: FavoriteType, @JvmField val parentId: Any?, @JvmField val id: Any?)

/** A save: the target, the library view it is shown under, and the card's name, image and subtitle. */
data class FavoriteRequest(
    @JvmField val target: FavoriteTarget,
    @JvmField val viewId: Any?,
    @JvmField val name: String?,
    @JvmField val imageUrl: String?,
    @JvmField val subtitle: String?,
    @JvmField val extra: String?,
)

/** How a save or remove ended. */
sealed interface FavoriteResult

/** Done. */
object FavoriteSuccess : FavoriteResult

/** Failed without a message from the server. */
object FavoriteFailure : FavoriteResult

/** Refused with the server's message (such as the per-kind limit). */
data class FavoriteError(@JvmField val message: String) : FavoriteResult
