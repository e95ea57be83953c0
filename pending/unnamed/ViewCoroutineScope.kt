/*
 * Borrows its context from lifecycleScope. launchOnView wraps task in a LaunchJob, adds a
 * LaunchBlock, and bundles both with pendingJob in a LaunchHolder handed to BuildersUtils.runScoped (coroutineScope), whose Nothing
 * return means the call never completes normally.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewCoroutineScope(
    val view: View,
    val hostProvider: wy3,
    val lifecycleScope: CoroutineScope,
) : CoroutineScope {
    val pendingJob = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    /** Runs a session for [task] tracked through [pendingJob]; never returns normally. */
    suspend fun launchOnView(task: bo1): Nothing {
        val initializer = LaunchJob(task, this, 1)
        val session = LaunchBlock(this, null, 2)
        BuildersUtils.runScoped<Nothing>(LaunchHolder(initializer, pendingJob, session, null))
    }
}
