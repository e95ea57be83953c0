/*
 * Small types a library page's card list is built with (LibraryActionJob variants 0 and 2): the
 * section a list shows (rt; the "Added" section gets "n분 전" added times on movie cards), the
 * date and text helpers those labels use (qt), and a fetched list with its failure flag (b51).
 */
package unnamed

import java.time.format.DateTimeFormatter

/** The section of a library a card list belongs to. */
enum class rt { All, Added, Watching, Unwatched }

object qt {
    /** The server's timestamps (added_at): ISO-8601 with an offset, e.g. 2024-01-31T09:00:00Z. */
    @JvmField
    val a: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    /** Collapses runs of white space in a label (an edition's name) into one separator. */
    @JvmField
    val b = Spaces()

    class Spaces {
        private val runs = Regex("\\s+")

        /** input with every run of white space replaced by separator. */
        fun c(input: String, separator: String): String = runs.replace(input, separator)
    }
}

/** A list fetched from a server: its items, and failed when the request or parsing failed (items then empty). */
data class b51(@JvmField val items: List<Any?>, @JvmField val failed: Boolean)
