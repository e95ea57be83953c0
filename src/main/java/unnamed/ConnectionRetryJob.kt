/*
 * Runs one of three actions chosen by kind, casting the untyped fields to what that branch
 * expects. Kind 0 polls a SerialNumberHolder once, then gives the updater a fresh ReadOnlyHolder
 * twice: once directly and once wrapped in a StateHolderPair. Kind 1 posts a status, waits
 * delayMs, then reopens a live TV stream unless the reconnect deadline has passed. Any other kind
 * runs the controller's pending action before sending the event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ConnectionRetryJob(
    private val owner: Any?,
    private val delayMs: Long,
    private val source: Any?,
    private val target: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fixes kind to 0 and places holder and emitter where that branch casts them.
     */
    constructor(holder: SerialNumberHolder, delayMs: Long, emitter: PlaybackFlagUpdater) :
        this(null, delayMs, holder, emitter, 0)

    /** The form MultiFunction builds: a trailing completion (always null) before the kind. */
    constructor(owner: Any?, delayMs: Long, source: Any?, target: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Byte) :
        this(owner, delayMs, source, target, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val holder = source as SerialNumberHolder
                val emitter = target as PlaybackFlagUpdater
                holder.pollOnce()
                val state = ReadOnlyHolder()
                emitter.accept(state)
                emitter.accept(StateHolderPair(state))
            }

            1 -> {
                val viewModel = owner as LiveTvViewModel
                val channel = target as ChannelInfo
                val uiState = viewModel.mutableState
                uiState.value = uiState.value.copy(
                    status = "\ubc29\uc1a1\uc5d0 \ub2e4\uc2dc \uc5f0\uacb0\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4\u2026",
                )
                delay(delayMs)
                // Past the deadline the stream is not reopened.
                val session = if (System.currentTimeMillis() >= viewModel.reconnectDeadline) {
                    null
                } else {
                    viewModel.container.provider.openStream(source as ServerInfo, channel.id, true)
                }
                // An expired deadline and a failed openStream both end in the same failure status.
                if (session == null) {
                    uiState.value = uiState.value.copy(
                        status = "\ubc29\uc1a1 \uc5f0\uacb0\uc774 \ub04a\uacbc\uc2b5\ub2c8\ub2e4. \ucc44\ub110\uc744 \ub2e4\uc2dc \uc120\ud0dd\ud574 \uc8fc\uc138\uc694.",
                    )
                } else {
                    viewModel.startStream(session, channel)
                }
            }

            else -> {
                (owner as SessionController).pendingAction?.invoke()
                (source as EventSink).send(target as SessionEvent)
            }
        }
    }
}
