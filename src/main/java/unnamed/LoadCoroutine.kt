/*
 * Runs one of many unrelated two-argument suspend bodies, chosen by the kind byte fixed at
 * construction, so one continuation class serves screens, playback, sync, PIN and network code.
 * invoke builds a fresh instance through create, which copies the captured slots (first to fourth
 * and, for some kinds, flag) into a new object of the same kind and, for kinds that take a
 * receiver, stores the invoke argument in first; it then starts invokeSuspend with Unit. Each
 * invokeSuspend branch is a small resumable state machine: flag false means the first entry, and
 * flag true means a resume whose value arrives in result. Before a suspension, some branches also
 * reuse first and second to carry locals across it. All state lives in these fields, so each
 * instance runs its body at most once and the slot layout each constructor writes must match what
 * its branch reads.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.media3.common.Player
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.Json

import android.graphics.Rect
import android.os.BaseBundle
import android.view.ScrollCaptureSession
import java.io.IOException
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import java.util.function.Consumer
// The lambdas name their completion SuspendContinuation: it is Kotlin's Continuation, which
// SuspendLambdaBase2.create takes and returns, so create below overrides it.
import unnamed.p50 as SuspendContinuation

// Kind 8 names the main server's browse token BrowseToken; it is the ServerInfo kind 12 builds.
private typealias BrowseToken = ServerInfo

// Kind 25 runs for LyricsRepository's queue-loading role (LyricsRepository.update starts it): there
// store is the repository, result the listener, and lyricsApi the selected set.
private typealias SelectionHolder = LyricsRepository

private val LyricsRepository.repository: Any? get() = store

private val LyricsRepository.listener: Any? get() = result

private var LyricsRepository.selection: Any?
    get() = lyricsApi
    set(value) {
        lyricsApi = value
    }

// Kind 8 reads the playback controller a component builder resolves to.
private val ComponentBuilder.component: Any? get() = build()

// Kind 8 opens a browse token's request on the controller; the video controller has no music
// playback to open, so it finishes at once.
@Suppress("UNUSED_PARAMETER")
private fun PlaybackController.open(token: BrowseToken, request: PlayRequest, musicCode: String?, continuation: SuspendContinuation): Any? =
    UnitValue.INSTANCE

// Kind 21 reads the server and track of a player state; the video player state names neither, so
// its timing is TimingInfo.EMPTY.
private val PlayerUiState.server: ServerInfo? get() = null

private val PlayerUiState.trackId: String? get() = null

private val ServerInfo.serverKey: String? get() = key

/**
 * Shared body for several two-argument suspend lambdas; [kind] selects which one runs.
 * [first] to [fourth] hold the captured values, [flag] is either a captured boolean or
 * the "already started" marker of the state machine.
 */
class LoadCoroutine : SuspendLambdaBase, ComposeFunction {
    /**
     * Picks the body in invoke, create and invokeSuspend; it is fixed per instance and copied
     * unchanged by create.
     */
    @JvmField val kind: Byte
    /**
     * third and fourth are captured values that are never reassigned; create passes them to the
     * new instance as they are.
     */
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField var second: Any? = null
    /**
     * Holds the invoke argument for kinds whose create branch assigns it; kinds 5, 16, 20, 24 and
     * 25 also overwrite it before a suspension, and kinds 6 and 21 clear it to null.
     */
    @JvmField var first: Any? = null
    /**
     * For kinds 7, 10 and 12 this is a captured boolean passed on to the body; every other kind
     * sets it to true just before its suspending call, so a resume skips the first-entry branch.
     */
    @JvmField var flag: Boolean = false

    /**
     * Layout for kind 12: repository in first, server name in second, server in third, library
     * list in fourth, and the all-libraries switch in flag.
     */
    constructor(
        repository: SpoilerRepository?,
        serverName: String?,
        server: CueRecord?,
        libraries: List<*>?,
        allLibraries: Boolean,
        completion: SuspendContinuation?
    ) : super(2, completion) {
        kind = 12
        first = repository
        second = serverName
        third = server
        fourth = libraries
        flag = allLibraries
    }

    /**
     * Kind 3 as EpisodesViewModel.requestPlayback starts it: the view model, the launch request and
     * its callback, adapted by EpisodeOptions to the view model, item and callback kind 3 reads.
     */
    constructor(viewModel: EpisodesViewModel?, request: CacheEntryInfo?, onReady: Transform2?, label: String?, completion: SuspendContinuation?) :
        this(EpisodeOptions.viewModel(viewModel!!, request!!), EpisodeOptions.item(request), EpisodeOptions.callback(request, onReady!!), label, completion)

    /**
     * Kind 12 as LambdaBlock starts it: its loader is the SpoilerRepository and its request the
     * seed CueRecord, under other names.
     */
    constructor(loader: Any?, key: String?, seed: Any?, tracks: List<*>?, allLibraries: Boolean, completion: SuspendContinuation?) :
        this(loader as SpoilerRepository?, key, seed as CueRecord?, tracks, allLibraries, completion)

    /**
     * Body for kind 25: it loads a set for a playlist and its entries through the holder's
     * repository, stores the set as the holder's selection and reports it to the holder's
     * listener; first carries the holder across the suspension.
     */
    private fun resumeSelection(result: Any?): Any? {
        val holder = second as SelectionHolder
        val target: SelectionHolder
        val loaded: Any?
        if (flag) {
            target = first as SelectionHolder
            CommonUtils.throwOnFailure(result)
            loaded = result
        } else {
            CommonUtils.throwOnFailure(result)
            val repository = holder.repository as MediaRepository
            val playlist = third as PlaylistRef
            val entries = fourth as List<*>
            // Saving the holder in first lets the resume branch find it, because first is
            // otherwise null for kind 25 (create does not store the invoke argument).
            first = holder
            flag = true
            // If runScoped finishes without suspending, its set is used right away with target =
            // holder, the same object the resume path would read from first.
            loaded = BuildersUtils.runScopedStep(LoadSetTask(repository, playlist, entries, null, 5.toByte()), this)
            val suspended = y60.COROUTINE_SUSPENDED
            if (loaded === suspended) {
                return suspended
            }
            target = holder
        }
        // The listener is given holder.selection after the assignment, so it always receives the
        // set that was just stored.
        target.selection = loaded as Set<*>
        (holder.listener as SetListener).onChanged(holder.selection as Set<*>)
        return UnitValue.INSTANCE
    }

    /**
     * Creates a bound copy for the given argument and completion and starts it with Unit. Kinds 0
     * and 23 report COROUTINE_SUSPENDED to the caller whatever their body returned, kinds 7 and 10
     * report Unit, and the rest pass the body's result through.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val suspended = y60.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                val scope = value as ChannelScope
                (create(completion as SuspendContinuation, scope) as LoadCoroutine).q(unit)
                return suspended
            }
            5 -> {
                val callback = value as Callback
                return (create(completion as SuspendContinuation, callback) as LoadCoroutine).q(unit)
            }
            6 -> {
                val mode = value as UpdateMode
                return (create(completion as SuspendContinuation, mode) as LoadCoroutine).q(unit)
            }
            7 -> {
                val scope = value as TaskScope
                (create(completion as SuspendContinuation, scope) as LoadCoroutine).q(unit)
                return unit
            }
            10 -> {
                val scope = value as WorkScope
                (create(completion as SuspendContinuation, scope) as LoadCoroutine).q(unit)
                return unit
            }
            21 -> {
                val producer = value as StateProducer
                return (create(completion as SuspendContinuation, producer) as LoadCoroutine).q(unit)
            }
            23 -> {
                val scope = value as TaskScope
                (create(completion as SuspendContinuation, scope) as LoadCoroutine).q(unit)
                return suspended
            }
            else -> {
                val scope = value as TaskScope
                return (create(completion as SuspendContinuation, scope) as LoadCoroutine).q(unit)
            }
        }
    }

    /**
     * Copies this instance's slots into a new instance of the same kind. Constructor overloads
     * place their arguments in different slots: the three-value form fills second to fourth, the
     * two-value form fills third and fourth, and the boolean form also sets flag. For each kind,
     * this branch must choose the overload that restores the slots where invokeSuspend expects
     * them.
     */
    override fun create(completion: SuspendContinuation?, value: Any?): SuspendContinuation {
        val fourthValue = fourth
        val thirdValue = third
        when (kind.toInt()) {
            0 -> {
                // Kind 0 keeps callback, source and sink in second to fourth and receives the
                // channel scope as its argument in first.
                val lambda = LoadCoroutine(second as Callback?, thirdValue as ChannelSource?, fourthValue as ChannelSink?, completion, 0.toByte())
                lambda.first = value
                return lambda
            }
            1 -> return LoadCoroutine(first, second as Animator?, thirdValue as ObservableState?, fourthValue as ObservableState?, completion, 1.toByte())
            2 -> return LoadCoroutine(first as ScrollCaptureHandler?, second as ScrollCaptureSession?, thirdValue as Rect?, fourthValue as Consumer<*>?, completion, 2.toByte())
            // The kind 3 constructor takes its arguments as view model, item, callback, label and
            // stores the item in third and the callback in second, so third is passed before
            // second here to put each value back in its slot.
            3 -> return LoadCoroutine(first as ContentViewModel?, thirdValue as PlaybackItem?, second as Callback?, fourthValue as String?, completion)
            4 -> return LoadCoroutine(first as ContentViewModel?, second as ContentSource?, thirdValue as List<*>?, fourthValue as Section?, completion, 4.toByte())
            5 -> {
                val lambda = LoadCoroutine(thirdValue as ValueRef?, fourthValue as Session?, completion, 5.toByte())
                lambda.first = value
                return lambda
            }
            6 -> {
                // fourth is passed without a cast because kind 6 compares it by identity with
                // BuildersUtils.NO_VALUE and otherwise stores it as any value.
                val lambda = LoadCoroutine(second as StateSync?, thirdValue as StateHolder?, fourth, completion, 6.toByte())
                lambda.first = value
                return lambda
            }
            7 -> {
                // The boolean overload keeps flag, which kind 7 passes to PrepareTask as a setting
                // rather than using it as a resume marker.
                val lambda = LoadCoroutine(second as Player?, thirdValue as PlaybackController?, fourthValue as List<*>?, flag, completion, 7.toByte())
                lambda.first = value
                return lambda
            }
            8 -> return LoadCoroutine(first as ComponentBuilder?, second as BrowseToken?, thirdValue as PlayRequest?, fourthValue as NavEntry?, completion, 8.toByte())
            9 -> return LoadCoroutine(first as PlaybackScreen?, second as PlaylistRef?, thirdValue as QueueSnapshot?, fourthValue as PlayOptions?, completion, 9.toByte())
            10 -> {
                // flag is copied for kind 10 because it is the include switch given to every
                // server probe.
                val lambda = LoadCoroutine(second as ServerScanner?, thirdValue as ArrayList<*>?, fourthValue as String?, flag, completion, 10.toByte())
                lambda.first = value
                return lambda
            }
            11 -> return LoadCoroutine(first as AccountService?, second as VerifyForm?, thirdValue as String?, fourthValue as VerifyNotifier?, completion, 11.toByte())
            // Kind 12 has its own constructor, which reproduces the same slot layout and copies
            // the all-libraries switch.
            12 -> return LoadCoroutine(first as SpoilerRepository?, second as String?, thirdValue as CueRecord?, fourthValue as List<*>?, flag, completion)
            13 -> return LoadCoroutine(first as ListFetcher?, second as ListCache?, thirdValue as String?, fourthValue as ListConsumer?, completion, 13.toByte())
            14 -> return LoadCoroutine(first as PinViewModel?, second as PinAction?, thirdValue as PinInfo?, fourthValue as PinDialogState?, completion, 14.toByte())
            15 -> {
                // Uses the dedicated kind 15 constructor, whose parameter order is source,
                // transformer, callback; it fills third, fourth and second in that order.
                val lambda = LoadCoroutine(thirdValue as EventSource?, fourthValue as Transform2?, second as Callback?, completion)
                lambda.first = value
                return lambda
            }
            16 -> {
                val lambda = LoadCoroutine(thirdValue as BackupState?, fourthValue as HandleFactory?, completion, 16.toByte())
                lambda.first = value
                return lambda
            }
            17 -> return LoadCoroutine(first as SyncSource?, second as Map<*, *>?, thirdValue as SyncTarget?, fourthValue as SyncListener?, completion, 17.toByte())
            18 -> return LoadCoroutine(first as ContentViewModel?, second as ContentSource?, thirdValue as Catalog?, fourthValue as EntryHolder?, completion, 18.toByte())
            19 -> return LoadCoroutine(first as Map<*, *>?, second as Set<*>?, thirdValue as Catalog?, fourthValue as SyncReceiver?, completion, 19.toByte())
            20 -> {
                val lambda = LoadCoroutine(second as NativeHandle?, thirdValue as NativeHandle?, fourthValue as ObservableState?, completion, 20.toByte())
                lambda.first = value
                return lambda
            }
            21 -> {
                val lambda = LoadCoroutine(thirdValue as PlayerUiState?, fourthValue as PlaybackService?, completion, 21.toByte())
                lambda.first = value
                return lambda
            }
            22 -> return LoadCoroutine(first as PlaybackService?, second as PlaybackTarget?, thirdValue as ViewerSettings?, fourthValue as HistoryStore?, completion, 22.toByte())
            23 -> return LoadCoroutine(first as Player?, second as MutableLongState?, thirdValue as MutableLongState?, fourthValue as ObservableState?, completion, 23.toByte())
            24 -> {
                val lambda = LoadCoroutine(second as Permission?, thirdValue as IntState?, fourthValue as NativeHandle?, completion, 24.toByte())
                lambda.first = value
                return lambda
            }
            // The invoke argument is dropped for kind 25, which leaves first free to hold the
            // selection holder during the load.
            25 -> return LoadCoroutine(second as SelectionHolder?, thirdValue as PlaylistRef?, fourthValue as List<*>?, completion, 25.toByte())
            else -> return LoadCoroutine(first as ValueRef?, second as SyncWorker?, thirdValue as LockProvider?, fourthValue as LockToken?, completion, 26.toByte())
        }
    }

    /**
     * Dispatches on kind. In each branch, throwOnFailure turns a failed resume value into an
     * exception before any work is done, and a branch returns COROUTINE_SUSPENDED as soon as a
     * callee does.
     */
    override fun q(result: Any?): Any? {
        val suspended = y60.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0 -> {
                CommonUtils.throwOnFailure(result)
                // On first entry, starts the chained task with the channel scope and the captured
                // callback, source and sink, and waits for it in a scoped call.
                if (!flag) {
                    val scope = first as ChannelScope
                    val task = ChainedTask(scope, second as Callback, third as ChannelSource, fourth as ChannelSink, null, 0.toByte())
                    flag = true
                    if (BuildersUtils.runScopedStep(task, this) === suspended) {
                        return suspended
                    }
                }
                Failures.nothingReturned()
                return null
            }
            1 -> {
                val target = first
                val animator = second as Animator
                CommonUtils.throwOnFailure(result)
                if (!flag) {
                    // When the animator is already heading to the requested target, it returns at
                    // once; no animation runs and the callback is not called.
                    if (Equality.same(target, animator.targetState.getValue())) {
                        return unit
                    }
                    // The motion spec is read from its state at call time, so the latest spec is
                    // used for this animation.
                    val spec = (third as ObservableState).getValue() as MotionSpec
                    flag = true
                    if (Animator.animateTo(animator, target, spec, this) === suspended) {
                        return suspended
                    }
                }
                // The callback is read from its state only after the animation ends; it may be
                // null, in which case the final value is not reported.
                val callback = (fourth as ObservableState).getValue() as Callback?
                if (callback != null) {
                    callback.accept(animator.currentValue())
                }
                return unit
            }
            2 -> {
                CommonUtils.throwOnFailure(result)
                val captured: Any?
                if (flag) {
                    captured = result
                } else {
                    val handler = first as ScrollCaptureHandler
                    val session = second as ScrollCaptureSession
                    val rect = third as Rect
                    // Converts the platform Rect to IntBounds edge by edge; for example, Rect(0,
                    // 0, 100, 200) becomes IntBounds(0, 0, 100, 200). The handler's result is
                    // converted back with BoundsConverter before it reaches the consumer.
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    flag = true
                    captured = handler.onCapture(session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                val bounds = captured as IntBounds
                (fourth as Consumer<Any?>).accept(BoundsConverter.toRect(bounds))
                return unit
            }
            3 -> {
                val item = third as PlaybackItem
                CommonUtils.throwOnFailure(result)
                val loaded: Any?
                if (flag) {
                    loaded = result
                } else {
                    val viewModel = first as ContentViewModel
                    flag = true
                    // Loads the option list for the item through the view model's repository,
                    // honouring the view model's cache setting.
                    loaded = viewModel.repository.loadOptions(item, viewModel.useCache, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null option list is treated as empty, so no option can match and the id passed
                // on becomes 0.
                val options: Iterable<*> = (loaded as List<*>?) ?: emptyList<Any?>()
                val callback = second as Callback
                val label = fourth as String
                // Exact label first, then a normalized comparison.
                var match = options.firstOrNull { (it as OptionEntry).label == label } as OptionEntry?
                if (match == null) {
                    // Both sides go through StringUtils.normalize, so labels that differ only in
                    // the way normalize treats them still match.
                    match = options.firstOrNull {
                        StringUtils.normalize((it as OptionEntry).label) == StringUtils.normalize(label)
                    } as OptionEntry?
                }
                // The callback receives a copy of the item carrying the matched option's id, or 0L
                // when no option matched.
                callback.accept(PlaybackItem.copyWith(item, 0L, null, if (match != null) match.id else 0L, 383))
                return unit
            }
            4 -> {
                val section = fourth as Section
                val items = third as List<*>
                val viewModel = first as ContentViewModel
                CommonUtils.throwOnFailure(result)
                val loaded: Any?
                if (flag) {
                    loaded = result
                } else {
                    val source = second as ContentSource
                    flag = true
                    // Refreshes the section's item list from the source; the view model's cache
                    // setting decides whether cached data may be used.
                    loaded = viewModel.dataSource.refresh(source, items, viewModel.useCache, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val refreshed = loaded as List<*>?
                if (refreshed != null) {
                    val state = viewModel.uiState
                    // The cache is updated only when it still holds the exact list instance this
                    // refresh started from, so a newer list stored while the refresh was running
                    // is not overwritten.
                    if (viewModel.cache[section.id] === items) {
                        viewModel.cache.put(section.id, refreshed)
                    }
                    // The UI state changes only when it still shows this section with the same
                    // list instance; otherwise the refreshed list is kept in the cache alone. A
                    // null refresh result changes nothing.
                    if (Equality.same((state.getValue() as ContentState).selectedSection, section) &&
                        (state.getValue() as ContentState).items === items
                    ) {
                        state.update(
                            null,
                            ContentState.copy(state.getValue() as ContentState, null, null, refreshed, null, null, null, 0L, null, null, 1015)
                        )
                    }
                }
                return unit
            }
            5 -> {
                val ref = third as ValueRef
                val callback: Callback
                CommonUtils.throwOnFailure(result)
                if (flag) {
                    // On resume, second holds the same ValueRef as third (it was saved before
                    // receive), and the received step is written into it before the loop reads it
                    // again.
                    val resumedRef = second as ValueRef
                    callback = first as Callback
                    resumedRef.value = result as StepState?
                } else {
                    callback = first as Callback
                }
                // Repeats until the current step is StepDone or StepFailed. Each StepProgress is
                // passed to the callback, and the next step is then taken from the session's event
                // channel; callback and ref are kept in first and second across each receive.
                while (true) {
                    val step = ref.value
                    if (step is StepDone || step is StepFailed) {
                        return unit
                    }
                    val progress = if (step is StepProgress) step else null
                    if (progress != null) {
                        callback.accept(progress)
                    }
                    val events = (fourth as Session).events
                    val next: StepState?
                    if (events != null) {
                        first = callback
                        second = ref
                        flag = true
                        val received = events.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        next = received as StepState?
                    } else {
                        // Without an event channel, the next step is null; on the next pass, a
                        // null step is neither final nor progress.
                        next = null
                    }
                    ref.value = next
                }
            }
            6 -> {
                val stateHolder = third as StateHolder
                val mode = first as UpdateMode
                CommonUtils.throwOnFailure(result)
                if (!flag) {
                    // Ordinal 0 runs the sync into the holder, ordinal 1 does nothing, ordinal 2
                    // writes the captured value into the holder, and any other ordinal goes to
                    // Failures.noWhenBranch and returns null.
                    val ordinal = mode.ordinal
                    if (ordinal == 0) {
                        val sync = second as StateSync
                        // The mode is no longer needed after the sync, so first is cleared before
                        // the suspension.
                        first = null
                        flag = true
                        if (sync.sync(stateHolder, this) === suspended) {
                            return suspended
                        }
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            Failures.noWhenBranch()
                            return null
                        }
                        // The NO_VALUE marker cannot be written as a state value, so ordinal 2
                        // with that marker raises UnsupportedOperationException instead of
                        // updating the holder.
                        if (fourth === BuildersUtils.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        stateHolder.update(null, fourth)
                    }
                }
                return unit
            }
            7 -> {
                val scope = first as TaskScope
                CommonUtils.throwOnFailure(result)
                val player = second as Player
                // Launches the prepare task as its own job in the scope and does not wait for it;
                // the captured flag is passed to that task.
                BuildersUtils.startJob(
                    scope, null, null,
                    PrepareTask(player, third as PlaybackController, fourth as List<*>, flag, null, 0.toByte()), 3
                )
                val controller = third as PlaybackController
                // Launches one EntryTask job for each Category entry with the same player and
                // controller, so the categories load concurrently with the prepare job and with
                // each other.
                val iterator = EntryIterator(Category.ENTRIES, 0.toByte())
                while (iterator.hasNext()) {
                    val category = iterator.next() as Category
                    BuildersUtils.startJob(scope, null, null, EntryTask(player, controller, category, null, 17.toByte()), 3)
                }
                return unit
            }
            8 -> {
                CommonUtils.throwOnFailure(result)
                if (!flag) {
                    val controller = (first as ComponentBuilder).component as PlaybackController
                    val token = second as BrowseToken
                    val request = third as PlayRequest
                    // The music code is optional: it is read as a string from the destination's
                    // argument bundle and stays null when there is no bundle or no such key.
                    val bundle: BaseBundle? = (fourth as NavEntry).destination.arguments
                    var musicCode: String? = null
                    if (bundle != null) {
                        musicCode = bundle.getString("musicCode")
                    }
                    flag = true
                    if (controller.open(token, request, musicCode, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            9 -> {
                CommonUtils.throwOnFailure(result)
                if (!flag) {
                    // Submits the playlist with the queue snapshot and play options through the
                    // screen's repository and finishes once the submission returns.
                    val repository = (first as PlaybackScreen).services.repository
                    val playlist = second as PlaylistRef
                    val snapshot = third as QueueSnapshot
                    val options = fourth as PlayOptions
                    flag = true
                    if (repository.submit(playlist, snapshot, options, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            10 -> {
                val scope = first as WorkScope
                CommonUtils.throwOnFailure(result)
                val scanner = second as ServerScanner
                val servers = third as ArrayList<*>
                val query = fourth as String
                val include = flag
                val size = servers.size
                var position = 0
                var index = 0
                // Launches one probe job per server, passing its zero-based position; with three
                // servers, the probes receive indices 0, 1 and 2, together with the same query and
                // include switch.
                while (position < size) {
                    val element = servers[position]
                    position++
                    val nextIndex = index + 1
                    // A negative counter means the index has wrapped past Int.MAX_VALUE, and
                    // throwIndexOverflow is called before any probe is started for that element.
                    if (index < 0) {
                        CommonUtils.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    val server = element as ServerInfo
                    BuildersUtils.startJob(scope, null, null, ServerProbeTask(scanner, server, scope, index, query, include, null), 3)
                    index = nextIndex
                }
                return unit
            }
            11 -> {
                val form = second as VerifyForm
                CommonUtils.throwOnFailure(result)
                val outcome: Any?
                if (flag) {
                    outcome = result
                } else {
                    val service = first as AccountService
                    val input = third as String
                    flag = true
                    // Verifies the form's code together with the entered input through the account
                    // service.
                    outcome = service.verify(form.code, input, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val verifyResult = outcome as VerifyResult
                // A VerifyError puts its message into the form's error text, VerifyPending changes
                // nothing, VerifySuccess marks the form verified, and any other result goes to
                // Failures.noWhenBranch and returns null.
                if (verifyResult is VerifyError) {
                    form.errorText.setValue(verifyResult.message)
                } else if (!Equality.same(verifyResult, VerifyPending.INSTANCE)) {
                    if (!Equality.same(verifyResult, VerifySuccess.INSTANCE)) {
                        Failures.noWhenBranch()
                        return null
                    }
                    form.verified.setValue(java.lang.Boolean.TRUE)
                    val notifier = fourth as VerifyNotifier
                    val notified = notifier.notified
                    // The notified state makes the notifier's action run at most once, even if
                    // success is reported again later.
                    if (!(notified.getValue() as Boolean)) {
                        notified.setValue(java.lang.Boolean.TRUE)
                        notifier.action.run()
                    }
                }
                return unit
            }
            12 -> {
                CommonUtils.throwOnFailure(result)
                val repository = first as SpoilerRepository
                val serverName = second as String
                val server = third as CueRecord
                val libraries = fourth as List<*>
                // This branch never suspends; it makes a blocking HTTP call and returns a
                // ResumeCache, or null when the server has no endpoint, the call fails or
                // the reply has no usable token.
                val allLibraries = flag
                var session: Any? = null
                val address = server.serverUrl
                if (address != null) {
                    val serverId = server.serverId
                    // When not browsing all libraries, the server's library id is appended using
                    // the library_id query prefix; otherwise no query is added.
                    val query = if (!allLibraries) "?library_id=" + server.libraryId else ""
                    val path = "federation/servers/" + serverId + "/browse-token" + query
                    val builder = HttpRequestBuilder(10.toByte())
                    builder.url("https://api.example/" + path)
                    // The token is requested with POST and an empty byte body, and the relative
                    // path is appended to the fixed base URL.
                    builder.method("POST", RequestBodies.fromBytes(ByteArray(0)))
                    val request = HttpRequest(builder)
                    try {
                        val response = HttpCall(repository.api, request, false).execute()
                        val token: ResumeCache?
                        try {
                            // Only a successful response is parsed, and only a JSON object is
                            // used; any other reply yields a null token.
                            val node = if (response.successful) Json.parseToJsonElement(response.body.string()) else null
                            val json = if (node is JsonObject) node else null
                            var tokenValue: String? = if (json == null) null else json.string("token")
                            // A blank token is treated the same as a missing one.
                            if (tokenValue == null || StringUtils.isBlank(tokenValue)) {
                                tokenValue = null
                            }
                            if (json != null && tokenValue != null) {
                                val browseToken = ServerInfo(serverName, address, tokenValue, libraries, null)
                                val expiresAt = json.string("expires_at")
                                val now = Instant.now()
                                // Default lifetime is 30 minutes; a server expiry is used 10 minutes early, capped at 6 hours.
                                var expiry = now.plusSeconds(1800L)
                                // An expires_at value that is missing or not a valid ISO offset
                                // date-time leaves the 30-minute default in place.
                                val parsed: Instant? = if (expiresAt != null) {
                                    try {
                                        OffsetDateTime.parse(expiresAt).toInstant()
                                    } catch (e: DateTimeParseException) {
                                        null
                                    }
                                } else {
                                    null
                                }
                                if (parsed != null) {
                                    // For example, an expiry 2 hours ahead yields 1 h 50 min and
                                    // one 10 hours ahead is cut to 6 hours; an expiry less than 10
                                    // minutes ahead yields an instant that has already passed.
                                    expiry = parsed.minusSeconds(600L)
                                    val latest = now.plusSeconds(21600L)
                                    if (!expiry.isBefore(latest)) {
                                        expiry = latest
                                    }
                                }
                                token = ResumeCache(browseToken, expiry)
                            } else {
                                token = null
                            }
                        } catch (e: Throwable) {
                            // If reading or parsing throws, the response is closed with that error
                            // attached and the error is rethrown; on success it is closed normally
                            // below.
                            runCatching { response.close() }.exceptionOrNull()?.let { e.addSuppressed(it) }
                            throw e
                        }
                        response.close()
                        // An IOException or HttpFailure from the call or from reading the body
                        // leaves session null, so the caller receives null.
                        session = token
                    } catch (e: IOException) {
                    } catch (e: HttpStatusException) {
                    }
                }
                return session
            }
            13 -> {
                val key = third as String
                val cache = second as ListCache
                // The key is removed from the cache's pending set on every path that ends the
                // body: a failed fetch, a failed resume, a failure while storing, and success. It
                // stays pending only while the fetch is suspended.
                val loaded: Any? = if (flag) {
                    try {
                        CommonUtils.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        (cache.pending as LinkedHashSet<String>).remove(key)
                        throw e
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    try {
                        val fetcher = first as ListFetcher
                        flag = true
                        val fetched = fetcher.fetch(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        fetched
                    } catch (e: Throwable) {
                        (cache.pending as LinkedHashSet<String>).remove(key)
                        throw e
                    }
                }
                try {
                    // A non-null list first records the fetch time under the key from the cache's
                    // clock and is then given to the consumer; a null list only clears the pending
                    // key.
                    val list = loaded as List<*>?
                    if (list != null) {
                        (cache.timestamps as LinkedHashMap<String, Any?>).put(key, (cache.clock as Clock).now())
                        (fourth as ListConsumer).accept(list)
                    }
                } catch (e: Throwable) {
                    (cache.pending as LinkedHashSet<String>).remove(key)
                    throw e
                }
                (cache.pending as LinkedHashSet<String>).remove(key)
                return unit
            }
            14 -> {
                val action = second as PinAction
                val viewModel = first as PinViewModel
                val manager = viewModel.pinManager
                // On first entry, a failed resume value is raised outside the try. On resume, it
                // is raised inside the try, so a PinException or IOException from the save is
                // reported through showError instead of propagating.
                val resumed = flag
                if (!resumed) {
                    CommonUtils.throwOnFailure(result)
                }
                try {
                    if (resumed) {
                        CommonUtils.throwOnFailure(result)
                    } else {
                        val storage = manager.storage
                        val input = third as PinInfo
                        flag = true
                        // Saves the PIN input for the given action on the IO executor, through the
                        // manager's storage.
                        val saved = BuildersUtils.switchContext(
                            Executors.IO, SuspendAction(input, action, storage, null, 0.toByte()), this
                        )
                        if (saved === suspended) {
                            return suspended
                        }
                    }
                    manager.refresh()
                    // Every action except REMOVE leaves the PIN enabled; the flag is written both
                    // to the UI state and to its dialog state.
                    val enabled = action != PinAction.REMOVE
                    val state = viewModel.state
                    state.update(
                        null,
                        PinUiState.copy(
                            state.getValue() as PinUiState, enabled,
                            PinDialogState.copy(fourth as PinDialogState, enabled, null, false, null, 25),
                            false, false, false, null, 124
                        )
                    )
                } catch (e: PinException) {
                    val message = e.message
                    // A PinException without a message shows an empty error text.
                    viewModel.showError(message ?: "")
                } catch (e: IOException) {
                    // An IOException during the save shows this fixed message instead of the
                    // exception text.
                    viewModel.showError("PIN\uc744 \uc800\uc7a5\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ub4a4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694.")
                }
                return unit
            }
            15 -> {
                val source = third as EventSource
                CommonUtils.throwOnFailure(result)
                if (!flag) {
                    val scope = first as TaskScope
                    val handle = SourceHandle(source)
                    // Forwards events from the source to the scope, applying the transformer and
                    // the callback; the body finishes when the subscription returns.
                    val collector = ForwardingCollector(scope, handle, fourth as Transform2, second as Callback, null)
                    flag = true
                    if (BuildersUtils.subscribe(source, collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            16 -> {
                val pending = (third as BackupState).pending
                val scope = first as TaskScope
                val handle: NativeHandle
                if (flag) {
                    handle = second as NativeHandle
                    CommonUtils.throwOnFailure(result)
                } else {
                    CommonUtils.throwOnFailure(result)
                    // With no pending handle, it returns at once and the pending state is left as
                    // it is.
                    val current = pending.getValue() as NativeHandle? ?: return unit
                    val frame = ReleaseFrameCallback(22.toByte())
                    first = scope
                    second = current
                    flag = true
                    // Waits for one frame from the context's clock; the scope and handle are saved
                    // in first and second so the resume can use them.
                    if (ContextElements.clockOf(context).awaitTick(frame, this) === suspended) {
                        return suspended
                    }
                    handle = current
                }
                val checked: Any? = try {
                    handle.check(7)
                } catch (e: Throwable) {
                    FailureResult(e)
                }
                // A check that throws counts as false. A false check makes the factory create a
                // Library handle and release it at once, ignoring any error.
                if (!((if (checked is FailureResult) java.lang.Boolean.FALSE else checked) as Boolean)) {
                    val factory = fourth as HandleFactory
                    try {
                        NativeHandle.release(factory.create(HandleType.Library))
                    } catch (e: Throwable) {
                    }
                }
                // The pending handle is cleared after every run that found one, whatever the check
                // returned.
                pending.setValue(null)
                return unit
            }
            17 -> {
                CommonUtils.throwOnFailure(result)
                if (!flag) {
                    val source = first as SyncSource
                    val entries = second as Map<*, *>
                    // Builds a flow from the source and its entries and collects it into a
                    // collector that feeds the sync target and listener.
                    val flow = Flows.fromBlock(FlowBlock(source, entries, 14.toByte()))
                    val collector = FlowCollectorImpl(third as SyncTarget, fourth as SyncListener, 7.toByte())
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            18 -> {
                CommonUtils.throwOnFailure(result)
                if (!flag) {
                    val viewModel = first as ContentViewModel
                    val source = second as ContentSource
                    val catalog = third as Catalog
                    val handle = (fourth as EntryHolder).handle
                    flag = true
                    // Reloads the catalog's entries for the source through the entry holder's
                    // handle, and finishes when that call returns.
                    if (Support.reloadEntries(viewModel, source, catalog, handle, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            19 -> {
                val ids = second as Set<*>
                val items = first as Map<*, *>
                CommonUtils.throwOnFailure(result)
                if (!flag) {
                    // Only sync when at least one tracked item is in the requested set.
                    if (items.values.none { ids.contains((it as TrackedItem).id) }) {
                        return unit
                    }
                    val catalog = third as Catalog
                    // Builds a flow from the catalog and the tracked items; the receiver's
                    // collector is also given the requested ids.
                    val flow = Flows.fromBlock(FlowBlock(catalog, items, 19.toByte()))
                    val collector = FlowCollectorImpl(fourth as SyncReceiver, ids, 8.toByte())
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            20 -> {
                val scope = first as TaskScope
                CommonUtils.throwOnFailure(result)
                if (!flag) {
                    // A count of 0 in the fourth state skips the body; nothing waits and no handle
                    // is checked.
                    if (((fourth as ObservableState).getValue() as Number).toInt() == 0) {
                        return unit
                    }
                    val frame = CheckFrameCallback(7.toByte())
                    first = scope
                    flag = true
                    // Waits for one frame from the context's clock before checking the handles;
                    // the scope is saved in first across the wait.
                    if (ContextElements.clockOf(context).awaitTick(frame, this) === suspended) {
                        return suspended
                    }
                }
                val primary = second as NativeHandle?
                if (primary != null) {
                    val checked: Any? = try {
                        primary.check(7)
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                    // A primary handle that checks true ends the body. A null primary, a false
                    // check or a throwing check moves on to the fallback.
                    if ((if (checked is FailureResult) java.lang.Boolean.FALSE else checked) as Boolean) {
                        return unit
                    }
                }
                val fallback = third as NativeHandle?
                if (fallback != null) {
                    try {
                        // The fallback is checked only for its side effect, and its result and any
                        // error are discarded.
                        fallback.check(7)
                    } catch (e: Throwable) {
                    }
                }
                return unit
            }
            21 -> {
                var producer = first as StateProducer
                val timing: TimingInfo
                if (!flag) {
                    CommonUtils.throwOnFailure(result)
                    val uiState = third as PlayerUiState
                    val server = uiState.server
                    // A missing server or server key skips the fetch and uses TimingInfo.EMPTY.
                    val serverKey = server?.serverKey
                    if (serverKey != null) {
                        val service = fourth as PlaybackService
                        val trackId = uiState.trackId
                        // first is cleared and the producer moved to second, so the resume branch
                        // reads the producer from there.
                        first = null
                        second = producer
                        flag = true
                        val fetched = service.fetchTiming(serverKey, trackId, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        timing = fetched as TimingInfo
                    } else {
                        timing = TimingInfo.EMPTY
                    }
                } else {
                    producer = second as StateProducer
                    CommonUtils.throwOnFailure(result)
                    timing = result as TimingInfo
                }
                // Publishes the timing's value as a DurationValue, whether it was fetched or taken
                // from EMPTY.
                producer.setValue(DurationValue(timing.value))
                return unit
            }
            22 -> {
                // A resume here means the event collection has ended, and the body simply returns
                // Unit.
                if (flag) {
                    CommonUtils.throwOnFailure(result)
                    return unit
                }
                CommonUtils.throwOnFailure(result)
                val service = first as PlaybackService
                val flow = service.events.flow
                // Playback events are collected into a handler built from the service, target,
                // viewer settings and history store.
                val handler = EventHandler(service, second as PlaybackTarget, third as ViewerSettings, fourth as HistoryStore, 5.toByte())
                flag = true
                flow.collect(EventCollector(handler, 0.toByte()), this)
                return suspended
            }
            23 -> {
                val player = first as Player
                CommonUtils.throwOnFailure(result)
                // Polls the player every 250 ms until the coroutine is cancelled.
                do {
                    (second as MutableLongState).set(player.currentPosition)
                    val durationState = third as MutableLongState
                    // A negative duration is stored as 0; for example, -1 becomes 0, while a known
                    // duration of 180000 is stored as is.
                    var duration = player.getDuration()
                    if (duration < 0L) {
                        duration = 0L
                    }
                    durationState.set(duration)
                    (fourth as ObservableState).setValue(player.isPlaying())
                    flag = true
                } while (Timing.sleep(250L, this) !== suspended)
                return suspended
            }
            24 -> {
                val scope = first as TaskScope
                CommonUtils.throwOnFailure(result)
                if (!flag) {
                    // A value of 0 in the int state skips the body without waiting.
                    if ((third as IntState).get() == 0) {
                        return unit
                    }
                    val frame = PermissionFrameCallback(9.toByte())
                    first = scope
                    flag = true
                    if (ContextElements.clockOf(context).awaitTick(frame, this) === suspended) {
                        return suspended
                    }
                }
                // After one frame, a permission that is not granted causes the captured handle to
                // be released, ignoring any error; a granted permission leaves the handle alone.
                if (!(second as Permission).granted()) {
                    val handle = fourth as NativeHandle
                    try {
                        NativeHandle.release(handle)
                    } catch (e: Throwable) {
                    }
                }
                return unit
            }
            25 -> return resumeSelection(result)
            else -> {
                // Runs the worker's sync step on the worker's dispatcher while holding a lock
                // token. The token is released on success and on any failure, both on first entry
                // and on resume, but is kept while the step is suspended.
                val token = fourth as LockToken
                val locks = third as LockProvider
                val worker = second as SyncWorker
                if (flag) {
                    try {
                        CommonUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        locks.lock().release(token)
                        throw e
                    }
                } else {
                    CommonUtils.throwOnFailure(result)
                    val progress = (first as ValueRef).value as Progress?
                    if (progress != null) {
                        // Before the step starts, the current progress record, if any, takes its
                        // detail from the worker's config.
                        progress.detail = Helpers.fromValue(worker.config)
                    }
                    try {
                        // flag is set before switchContext, so a resume after that call takes the
                        // release-on-failure path above.
                        flag = true
                        val step = SyncStep(worker, null)
                        val clock = ContextElements.clockOf(context)
                        val outcome = BuildersUtils.switchContext(
                            worker.dispatcher, ChainedTask(worker, step, clock, null, 8.toByte()), this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        locks.lock().release(token)
                        throw e
                    }
                }
                locks.lock().release(token)
                return unit
            }
        }
    }

    /**
     * Kind 15 layout: source in third, transformer in fourth, callback in second; first receives
     * the scope from create.
     */
    constructor(source: EventSource?, transformer: Transform2?, callback: Callback?, completion: SuspendContinuation?) : super(2, completion) {
        kind = 15
        third = source
        fourth = transformer
        second = callback
    }

    /**
     * Kind 3 layout: view model in first, callback in second, item in third, label in fourth.
     */
    constructor(
        viewModel: ContentViewModel?,
        item: PlaybackItem?,
        callback: Callback?,
        label: String?,
        completion: SuspendContinuation?
    ) : super(2, completion) {
        kind = 3
        first = viewModel
        third = item
        second = callback
        fourth = label
    }

    /**
     * Two-value layout used by kinds 5, 16 and 21: values go to third and fourth, first receives
     * the invoke argument, and second stays null until the body saves a value there.
     */
    constructor(value1: Any?, value2: Any?, completion: SuspendContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        third = value1
        fourth = value2
    }

    /**
     * Three-value layout: values fill second to fourth and leave first for the invoke argument or,
     * for kind 25, for the saved holder.
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, completion: SuspendContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        second = value1
        third = value2
        fourth = value3
    }

    /**
     * Four-value layout for kinds that need no invoke argument; all four slots are captured.
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        completion: SuspendContinuation?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        first = value1
        second = value2
        third = value3
        fourth = value4
    }

    /**
     * Same slots as the three-value form, with the boolean stored in flag; used by kinds 7 and 10,
     * which read flag as a setting rather than a resume marker.
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        enabled: Boolean,
        completion: SuspendContinuation?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        second = value1
        third = value2
        fourth = value3
        flag = enabled
    }
}
