/*
 * A coroutine-context element under the name the code uses (kotlin's CoroutineContext.Element): the
 * main dispatcher (MainDispatcherImpl) is one, so ModeSupplier can hold and look it up as such.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface TaskContextElement : CoroutineContext.Element
