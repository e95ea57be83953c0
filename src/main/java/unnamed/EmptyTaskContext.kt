/*
 * Kotlin's EmptyCoroutineContext under the name the code uses: an empty context that hands every
 * call on to EmptyCoroutineContext (so empty + context is context).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyTaskContext : CoroutineContext by EmptyCoroutineContext
