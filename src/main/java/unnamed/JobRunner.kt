/*
 * Each branch casts the untyped constructor arguments to the types its job needs, so callers must
 * pass them in the matching positions. timeout is used as a load duration, a request id or a
 * position, depending on the branch. Shared flags, locks and loading state are reset in finally
 * blocks, so failures and cancellations leave nothing held.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// Runs one of four jobs selected by variant: 0 motion, 1 preload, 2 stream load, 3 ad playback.
class JobRunner(
    private val variant: Byte,
    private val target: Any?,
    private val subject: Any?,
    private val detail: Any?,
    private val extra: Any?,
    private val timeout: Long,
) : suspend (CoroutineScope) -> Any? {
    // The form Java callers build it in: the captured values, a completion (always null) and the
    // variant last; BuildersUtils.launch then runs it as a suspend block.
    constructor(target: Any?, subject: Any?, timeout: Long, detail: Any?, extra: Any?, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) :
        this(variant, target, subject, detail, extra, timeout)

    override suspend fun invoke(scope: CoroutineScope): Any? = execute(scope)

    suspend fun execute(scope: CoroutineScope): Any? {
        when (variant.toInt()) {
            0 -> {
                val host = subject as MotionHost
                val completion = host.completion
                val job = BuildersUtils.jobOf(scope.coroutineContext)
                // Holds the cancellation cause so finish can report it; it stays null on normal
                // completion.
                var e: CancellationException? = null
                try {
                    host.running = true
                    val mutator = host.mutator
                    val motionTarget = detail as MotionTarget
                    val spec = extra as MotionSpec
                    mutator.mutate(MutationPriority.Default) {
                        MotionTask(
                            motionTarget,
                            host,
                            spec,
                            timeout,
                            job
                        ).execute(this)
                    }
                    // markDone runs only when mutate returns normally; on cancellation the catch
                    // records the cause and rethrows it.
                    completion.markDone()
                } catch (ex: CancellationException) {
                    e = ex
                    throw ex
                } finally {
                    // On every exit path, running is cleared, completion is finished and then
                    // pending is cleared, in that order.
                    host.running = false
                    completion.finish(e)
                    host.pending = false
                }
                return Unit
            }

            1 -> {
                val session = target as PreloadSession
                val lock = session.lock
                try {
                    val request = subject as PreloadRequest
                    val result = session.client.loader.load(request, timeout) as PreloadResult
                    // The result is delivered only if the condition still holds after loading;
                    // otherwise it is dropped, but the lock is still released.
                    if ((detail as Condition).check() as Boolean) {
                        session.deliver(result, extra as ResultCallback)
                    }
                } finally {
                    lock.release(null)
                }
                return Unit
            }

            2 -> {
                val request = subject as StreamRequest
                val loader = target as StreamFetcher
                try {
                    val loaded = loader.fetch(request, timeout, detail as String?, extra as Int?) as PlaybackSource?
                    if (loader.isCurrent(request, timeout)) {
                        if (loaded == null) {
                            loader.emptyListener.onEmpty()
                        } else {
                            val settings = loader.settingsSource.get() as StreamSettings
                            // readySource keeps the source only when its status is exactly ready,
                            // but the listener receives the source either way.
                            loader.readySource = if (loaded.status == "ready") loaded else null
                            loader.listener.onLoaded(request.id, loaded, settings)
                        }
                    }
                } finally {
                    // loading is reset only if requestId still equals this request's timeout
                    // value, so a newer load keeps its flag.
                    if (loader.requestId == timeout) {
                        loader.loading = false
                    }
                }
                return Unit
            }

            else -> {
                val ad = subject as PlaybackStart
                val host = target as PlaybackHost
                val resolver = host.resolver
                val requestedSource = detail as PlaybackSource?
                val result = resolver.resolve(ad, timeout, requestedSource)
                // extra is the caller's context; if it was cancelled, the matching-ad handling is
                // skipped and only the fallback at the end runs.
                if (BuildersUtils.isActive(extra as CoroutineContext)) {
                    val current = host.currentItem.get() as Pair<*, *>?
                    // Only act if the same ad is still the current item.
                    if ((if (current != null) current.first as PlaybackStart? else null) === ad) {
                        host.pendingRequest = null
                        val previous = detail as PlaybackSource?
                        val messages = host.messages
                        if (result is LoadSuccess) {
                            val validator = host.validator
                            val loaded = result.source
                            // An accepted source is cached only when no source was requested, and
                            // a rejected one is played directly; in both cases play is then called
                            // with the requested source.
                            if (validator.accepts(loaded, timeout, host.session.snapshot()) as Boolean) {
                                if (previous == null) {
                                    host.cache.store(ad, loaded)
                                }
                            } else {
                                host.play(ad, loaded)
                            }
                            host.play(ad, previous)
                            return Unit
                        }
                        // The shared fallback text is used when a failure carries no message, and
                        // for an unavailable result when a source was requested.
                        val interruptedMessage = "\uc7ac\uc0dd\uc774 \ub04a\uacbc\uc2b5\ub2c8\ub2e4. \ub2e4\uc2dc \uc5f4\uc5b4 \uc8fc\uc138\uc694."
                        if (result is LoadFailure) {
                            messages.show(result.message ?: interruptedMessage)
                            return Unit
                        }
                        if (result == LoadUnavailable) {
                            // The text depends on whether a requested source was being resumed or
                            // playback was starting with none.
                            messages.show(
                                if (previous == null) {
                                    "\uc7ac\uc0dd\uc744 \uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ub4a4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694."
                                } else {
                                    interruptedMessage
                                }
                            )
                            return Unit
                        }
                        Checks.unreachable()
                        return null
                    }
                }
                // Reached when the context is inactive or the ad is no longer current: a success
                // is still played, and failures are dropped without a message.
                if (result is LoadSuccess) {
                    host.play(ad, result.source)
                }
                return Unit
            }
        }
    }
}
