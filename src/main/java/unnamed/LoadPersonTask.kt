/*
 * Loads one cast member for the cast list (ResumableTask kind 18 launches it for an "open_person"
 * item with a numeric person id): the person's key ("{library id}:{person id}") enters the people
 * map at once with no credits yet, so the person shows as loading and is not requested twice.
 * Filling in the credits is left to the repository that serves persons (not written yet).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadPersonTask(
    private val model: PeopleViewModel,
    private val context: ReadyContent,
    private val item: DiscoverItem,
    private val id: Long,
    private val key: String,
    continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = model.state.value
        if (!state.people.containsKey(key)) {
            model.state.value = state.copy(people = state.people + (key to null))
        }
    }
}
