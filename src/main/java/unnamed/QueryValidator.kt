/*
 * The search screen's account leases and their recent searches, kept in the app's shared
 * preferences. A lease (account + generation) is held while its generation is the account's
 * current one; SearchViewModel2 applies results only for a held lease, so results that arrive
 * after the account changed are dropped. lookup gives the account's recent search entries.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class QueryValidator(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("search_history", Context.MODE_PRIVATE)

    // The current lease per account; emitted when one changes.
    private val current = MutableStateFlow<SearchHistoryLease?>(null)
    val updates: StateFlow<SearchHistoryLease?> = current

    /** True while lease is the current lease of its account. */
    fun holds(lease: SearchHistoryLease): Boolean = synchronized(LOCK) {
        prefs.getLong("generation:" + lease.account, 0L) == lease.generation
    }

    fun accepts(lease: SearchHistoryLease?): Boolean = lease != null && holds(lease)

    /** The account's recent search entries, newest first (stored one per line). */
    fun lookup(account: String): LibraryLookup = synchronized(LOCK) {
        val text = prefs.getString("recent:$account", null)
        LibraryLookup(text?.split('\n')?.filter { it.isNotBlank() } ?: emptyList())
    }

    /**
     * Publishes account's current lease (its stored generation, 0 when none was stored), so the
     * view models following updates search under it; the same account again changes nothing.
     */
    fun open(account: String) {
        val generation = synchronized(LOCK) { prefs.getLong("generation:" + account, 0L) }
        current.value = SearchHistoryLease(generation, account)
    }

    companion object {
        // Guards holds and lookup together (ResumableTask takes it around both).
        @JvmField
        val LOCK = Any()
    }
}
