/*
 * A person page's view model (the cast entry opened from a title): which person is shown (the
 * entry's action and value: an actor key for the library's actor_ppkey search, otherwise a
 * person looked up by name), the loaded credits and an error message. It loads on creation
 * through CoroutineTask kind 2.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Which person a page shows: the selection key ("actor_ppkey" or another action) and its value,
 * with the cast entry, the opening title's library and whether the account is a guest (the keyed
 * load searches that library for the actor's titles).
 */
data class PersonSelection(
    @JvmField val key: String,
    @JvmField val value: String?,
    @JvmField val item: DiscoverItem? = null,
    @JvmField val library: CueRecord? = null,
    @JvmField val guest: Boolean = false,
)

/** What the person page shows. */
data class PersonDetailState(
    @JvmField val selection: PersonSelection,
    @JvmField val person: PersonCredits? = null,
    @JvmField val errorMessage: String? = null,
)

class PersonDetailModel(
    @JvmField val repository: MediaRepository,
    @JvmField val enabled: Boolean,
    @JvmField val item: DiscoverItem,
    // The server key of the title the person was opened from ("main", "peer:…", "spoiler:…").
    @JvmField val storageKey: String,
    @JvmField val config: CueRecord,
) : ScopedViewModel() {
    @JvmField
    val uiState = MutableStateFlow(PersonDetailState(PersonSelection(item.action ?: "", item.personId, item, config, enabled)))

    // The name searched for when the person is looked up rather than opened by key.
    @JvmField
    val query: String = item.title

    // Looks only in libraries of the opening title's server.
    @JvmField
    val filter: String = storageKey

    // When set, the load skips cached answers.
    @JvmField
    var reloadRequested = false

    init {
        viewModelScope.launch { CoroutineTask(2.toByte(), this@PersonDetailModel).invoke(this) }
    }

}
