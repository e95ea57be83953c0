/*
 * App-wide state TvApp keeps for its screens: accounts() names the signed-in account, and open(route)
 * leaves a route (a music library screen asked to open, say) in pendingState for the main screen
 * to act on. Each request carries a serial, so asking for the same route twice still changes the value.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The route the app was last asked to open (null before any) and how many requests came so far. */
data class PendingState(@JvmField val route: String?, @JvmField val serial: Int)

class AppState {
    @JvmField
    val pendingState: MutableStateFlow<PendingState> = MutableStateFlow(PendingState(null, 0))

    fun open(route: String) {
        pendingState.update { PendingState(route, it.serial + 1) }
    }
}

/** The app's accounts as TvApp.accounts() gives them; current is the signed-in one. */
class Accounts(@JvmField val current: CurrentAccount)

/** The signed-in account of the session store. */
class CurrentAccount(private val store: PreferenceStore) {
    /** The signed-in user's name, or null when signed out. */
    fun userId(): String? = store.currentUserId()
}
