/*
 * Builds deferred actions: one runs transform.process for a fixed config and key, and one runs a
 * TransactionBlock transaction on holder's database for a key and name.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun transformAction(
    transform: Transform2,
    config: CueRecord,
    key: Long,
): suspend CoroutineScope.() -> Unit = {
    transform.process(config, key)
}

fun storeAction(
    holder: PlatformHolder,
    name: String,
): suspend (Long) -> Any? = { key ->
    val database = holder.store.database()
    database.transaction(TransactionBlock(database, key, name, null))
}
