// One suspend block class shared by three callers, chosen by kind:
// 11 (QueryStateHolder.loadItems, run on the IO dispatcher): the items related to a playback item;
// 15 (LiveTvViewModel.play): asks the live TV server for a stream ticket for the channel, then
//     starts the stream; a refused or failed ticket leaves a status line instead;
// 16 (PlayerComposables' seek effect, keyed on the seek controller's counters).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class SuspendBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : BiTransform {

    /** The player screen's form: one captured value and the kind as a byte. */
    constructor(first: Any?, completion: Continuation<*>?, kind: Byte) : this(first, null, null, completion, kind.toInt())

    /**
     * Called as a suspend block (scope, continuation), as launch, withContext and the player's
     * launched effect call it: runs the body, returning its result or COROUTINE_SUSPENDED.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Any?>)

    private val body: suspend (CoroutineScope) -> Any? = { run(it) }

    private suspend fun run(scope: CoroutineScope): Any? {
        when (kind) {
            11 -> {
                // The related-items request for item (first) through repository (second), with
                // allowCache (third), is not in the first commit; until it is written, an item
                // has no related items.
                return emptyList<Any?>()
            }

            15 -> {
                val viewModel = first as LiveTvViewModel
                val server = second as ServerInfo
                val channel = third as ChannelInfo
                // A first open, not a reconnect: retry is false, and the reconnect window of an
                // earlier stream does not carry over.
                viewModel.reconnectDeadline = 0L
                val source = viewModel.container.provider.openStream(server, channel.id, false)
                if (source == null) {
                    // The channel played before has ended (play stopped the player): its report
                    // stops too, as startStream stops it for a channel that starts.
                    viewModel.reporter.stopReporting()
                    val uiState = viewModel.mutableState
                    uiState.value = uiState.value.copy(
                        status = "\ubc29\uc1a1\uc744 \uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ub4a4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694.",
                    )
                } else {
                    // Music gives way to the channel, as it does to the video player.
                    MusicServiceHooks.onPauseForOtherPlayback?.invoke()
                    viewModel.startStream(source, channel)
                }
                return Unit
            }

            else -> {
                // Kind 16: the seek effect's body is not known from its caller (the SeekController
                // it reads has no counterpart in the tree yet); it does nothing for now.
                return Unit
            }
        }
    }
}
