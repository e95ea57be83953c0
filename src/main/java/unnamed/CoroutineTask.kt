/*
 * Runs one suspend body chosen by the type byte, and each branch casts data to the type that body
 * needs, so a mismatched pair throws ClassCastException. Branch 0 refreshes a frame target once
 * per channel signal and never returns normally. Branches 1 and 2 load data and publish it into
 * shared UI state. Branch 3 scrolls a list to the top and then acts after a frame. Every other
 * value runs a pointer input handler.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/**
 * Runs one of several coroutine bodies. [type] selects the body and [data] is the
 * object it works on.
 */
class CoroutineTask(val type: Byte, val data: Any?) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = when (type.toInt()) {
        0 -> {
            val node = data as FrameSignalNode
            // The first signal is awaited before the loop starts; a null channel skips every wait.
            node.signalChannel?.receive()
            while (true) {
                // frameTarget is read again after the frame because it may have been cleared while
                // suspended. The loop ends only by cancellation or a failing receive.
                if (node.frameTarget != null) {
                    // wait for the next frame before refreshing the target
                    FrameClocks.forContext(coroutineContext).awaitFrame(FrameMillisCallbacks(EmptyCallbacks(8), 1))
                    val target = node.frameTarget
                    if (target != null) {
                        (target as FrameTargetImpl).refresh()
                    }
                }
                node.signalChannel?.receive()
            }
        }
        1 -> {
            val loader = data as ListLoader
            val state = loader.uiState
            // compareAndSet succeeds only if no other writer changed the state after it was read.
            // On failure the copy is rebuilt from the fresh value, so a concurrent update is never
            // lost.
            while (true) {
                val current = state.value
                if (state.compareAndSet(
                        current,
                        current.copy(listState = current.listState.copy(status = LoadStatus.Loading)),
                    )
                ) {
                    break
                }
            }
            // The load runs between the two state writes, so observers see Loading for its whole
            // duration.
            val list = loader.repository.fetchLibraryList()
            while (true) {
                val current = state.value
                // An empty result is published as Failed rather than as an empty Ready list; zero
                // loaded items give status Failed with empty items.
                if (state.compareAndSet(
                        current,
                        current.copy(
                            listState = current.listState.copy(
                                items = list,
                                status = if (list.isEmpty()) LoadStatus.Failed else LoadStatus.Ready,
                            ),
                        ),
                    )
                ) {
                    // The follow-up work starts only after the write that succeeded, so it runs
                    // once even if the compare-and-set had to retry.
                    BuildersUtils.runScoped(
                        ScopedJobs(LoaderCallbacks(loader, 1), loader.repository, list, loader.reloadRequested, null, 7),
                    )
                    break
                }
            }
            Unit
        }
        2 -> {
            val model = data as PersonDetailModel
            val state = model.uiState
            val selection = state.value.selection
            val repository = model.repository
            // Selections with this key go through the keyed loader; all others go through a lookup
            // that also uses the model's query and filter.
            val person = if (selection.key == "actor_ppkey") {
                BuildersUtils.runScoped(KeyedLoaders(repository, selection, model.reloadRequested, null, 4))
            } else {
                BuildersUtils.runScoped(
                    PersonLookup(repository, selection, model.query, model.filter, model.reloadRequested, null),
                )
            }
            // state.value is read again, not the snapshot from the start, so fields changed during
            // the load survive. A null person sets the error message and a found person clears it.
            state.value = state.value.copy(
                person = person,
                errorMessage = if (person == null) {
                    "\uc778\ubb3c \uc815\ubcf4\ub97c \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. \ub3cc\uc544\uac04 \ub4a4 \ub2e4\uc2dc \uc120\ud0dd\ud574 \uc8fc\uc138\uc694."
                } else {
                    null
                },
            )
            Unit
        }
        3 -> {
            val action = data as ScrollResetAction
            action.listState.scrollToItem(0)
            // The target is acted on only after a frame has passed since the scroll.
            FrameClocks.forContext(coroutineContext).awaitFrame(FrameCallbacks(19))
            PostFrame.perform(action.target)
            Unit
        }
        else -> {
            // This handles every type value outside 0 to 3.
            val node = data as PointerInputNode
            val handler: PointerInputEventHandler = node.pointerInputEventHandler
            with(handler) { node.invoke() }
            Unit
        }
    }
}
