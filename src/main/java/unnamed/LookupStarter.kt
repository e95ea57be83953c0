/*
 * Starts SpoilerRepository's lookup of one server key (a peer library's server): it runs
 * LoadCoroutine kind 12 on the repository's IO scope, which asks the main server for a browse token
 * for the seed record's server and gives the server with its expiry (a ResumeCache), or null.
 * loadAndCache keeps the returned Deferred per key, so concurrent callers share one lookup.
 */
package unnamed

import kotlinx.coroutines.Deferred

class LookupStarter(
    private val repository: SpoilerRepository,
    private val key: String,
    private val seed: CueRecord,
    private val tracks: List<CueRecord>,
    /** True to ask for the whole server, false for the seed's library only. */
    private val allLibraries: Boolean,
) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(key: String): Deferred<ResumeCache?> =
        BuildersUtils.async(repository.scope, null, null, LoadCoroutine(repository, key, seed, tracks, allLibraries, null), 3) as Deferred<ResumeCache?>
}
