/*
 * The 찜 (favourites) shelf's entries as the favourites API lists them: a saved person or title
 * (LinkedEntry, keyed by kind and id), the people cards made from saved persons (PersonCard), and
 * the answers of a save/remove (AccessGranted when it was done, AccessDenied when refused).
 */
package unnamed

/** What a saved entry is (ItemKind.Person or ItemKind.Item). */
typealias EntryKind = ItemKind

/** A person's part in a title. */
enum class CreditRole { Cast, Crew }

/** The key a saved entry is stored under: its kind and id. */
typealias EntryKey = ItemRef

/** One saved entry (LibraryItem: its key, library, display name, image path and subtitle). */
typealias LinkedEntry = LibraryItem

/** The saved entry's key, name and library under the names the shelf reads them by. */
val LibraryItem.key: ItemRef get() = ref
val LibraryItem.name: String get() = title
val LibraryItem.mediaId: Long get() = libraryId

/** A saved person shown on the shelf, with the libraries (best first) the person can be looked up in. */
data class PersonCard(
    @JvmField val personId: String,
    @JvmField val name: String,
    @JvmField val imagePath: String?,
    @JvmField val subtitle: String,
    @JvmField val character: String?,
    @JvmField val role: CreditRole,
    @JvmField val actorKey: String?,
    @JvmField val tmdbId: Long,
    @JvmField val sources: List<Any?>,
)

/** A save or remove went through. */
object AccessGranted

/** A save or remove was refused. */
object AccessDenied
