/*
 * kotlinx's main-dispatcher loader under the compiled name fv1: a is the main dispatcher
 * (Dispatchers.Main) and a.p its immediate form.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

object fv1 {
    @JvmField
    val a: MainDispatcherImpl = MainDispatcherImpl(Dispatchers.Main, false)
}
