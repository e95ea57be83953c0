/*
 * kotlinx.coroutines' CoroutineStart under the name the code uses: each mode names the real start
 * mode it stands for (start), which BuildersUtils and BlockingTask hand on to kotlinx.coroutines.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart

enum class StartMode(@JvmField val start: CoroutineStart) {
    DEFAULT(CoroutineStart.DEFAULT),
    LAZY(CoroutineStart.LAZY),
    ATOMIC(CoroutineStart.ATOMIC),
    UNDISPATCHED(CoroutineStart.UNDISPATCHED),
}
