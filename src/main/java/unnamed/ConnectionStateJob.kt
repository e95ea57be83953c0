/*
 * Runs one of two jobs for a LoginPollingViewModel, chosen by kind. Kind 0 follows the sign-in
 * changes (SessionEvents) and checks the login again on each. Any other value clears the store on
 * the IO dispatcher, resets state to an empty PollingState and restarts.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectionStateJob(
    private val holder: LoginPollingViewModel,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = holder
        when (kind.toInt()) {
            // Follows the shared state for as long as the coroutine lives.
            0 -> SessionEvents.stateChanges.collect { model.recheck() }
            else -> {
                withContext(Dispatchers.IO) { model.store.clear() }
                model.state.value = ConnectingState(null)
                model.restart()
            }
        }
    }
}
