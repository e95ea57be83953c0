/*
 * Calling this suspends and returns the repository's fetchLibraryList result.
 */
package unnamed

class PrefetchTask(
    private val source: MusicLibraryRepository,
    private val variant: Byte
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return source.fetchLibraryList()
    }
}
