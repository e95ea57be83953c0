/*
 * Coroutine types under their shrunk names: o50 is a CoroutineScope, and mj2 is kotlinx's Mutex
 * (its MutexImpl, internal there): mj2() makes an unlocked one that hands every call on to Mutex().
 */
package unnamed

typealias o50 = kotlinx.coroutines.CoroutineScope

open class mj2 : kotlinx.coroutines.sync.Mutex by kotlinx.coroutines.sync.Mutex()
