/*
 * The 찜 (favourites) shelf's entries as the favourites API lists them: a saved person or title
 * (LinkedEntry, keyed by kind and id), the people cards made from saved persons (PersonCard), and
 * the answers of a save/remove (AccessGranted when it was done, AccessDenied when refused).
 */
package unnamed

/** What a saved entry is. */
enum class EntryKind { Person, Item }

/** A person's part in a title. */
enum class CreditRole { Cast, Crew }

/** The key a saved entry is stored under. */
data class EntryKey(@JvmField val kind: EntryKind, @JvmField val id: String)

/** One saved entry: its key, display name, image path, subtitle and the library it belongs to. */
data class LinkedEntry(
    @JvmField val key: EntryKey,
    @JvmField val name: String,
    @JvmField val imagePath: String?,
    @JvmField val subtitle: String,
    @JvmField val mediaId: Long,
)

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
