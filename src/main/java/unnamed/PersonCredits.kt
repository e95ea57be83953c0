/*
 * A person page's content (TmdbMetadataParser.parsePersonCredits, merged over sources by
 * PersonSourcesLoader): name, photo, biography, the works playable in the libraries (title cards)
 * and one text line per external cast or crew credit ("2019-05-30 · Title · Director").
 */
package unnamed

data class PersonCredits(
    @JvmField val name: String,
    @JvmField val photoUrl: String?,
    @JvmField val bio: String,
    @JvmField val works: List<CreditEntry>,
    @JvmField val filmography: List<String>,
) {
    // The Java callers' form with a trailing default mask (0: every field given).
    @Suppress("UNUSED_PARAMETER")
    constructor(name: String, photoUrl: String?, bio: String, works: List<CreditEntry>, filmography: List<String>, mask: Int) :
        this(name, photoUrl, bio, works, filmography)
}
