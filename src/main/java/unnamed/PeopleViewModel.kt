/*
 * The cast list's view model: the persons loaded so far (keyed "{library id}:{person id}", so a
 * person is loaded once per library), which of them are saved as 찜, which saves are still
 * running, and a message. services pairs the API client with the app repository.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** What the cast list knows. */
data class PeopleState(
    @JvmField val people: Map<String, PersonCredits?> = emptyMap(),
    @JvmField val favoriteKeys: Set<Any?> = emptySet(),
    @JvmField val pendingKeys: Set<Any?> = emptySet(),
    @JvmField val message: String? = null,
)

class PeopleViewModel(@JvmField val services: ApiClientHolder) : ScopedViewModel() {
    @JvmField
    val state = MutableStateFlow(PeopleState())
}
