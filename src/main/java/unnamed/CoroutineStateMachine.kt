/*
 * Packs many unrelated suspend bodies into one class, picked by the kind byte. An instance acts as
 * a template: invoke hands the receiver to create, which copies the three slots into a fresh
 * instance bound to the new completion and runs invokeSuspend on that copy. Each body reads its
 * captured values from first, second and third. Most bodies set started just before a call that
 * may suspend, so that when the call returns COROUTINE_SUSPENDED the later resume takes the other
 * branch and reads the awaited value from result.
 */
package unnamed

// Names this file gives classes the build holds under other names.
import kotlin.Pair as PairValue
import unnamed.ComposeColorDefault as Requester
import unnamed.CreditEntry as Detail
import unnamed.CueRecord as MediaItem
import unnamed.FrameListener as FrameCallback
import unnamed.ItemResults as Results
import unnamed.OpenDetailState as DetailUiState
import unnamed.ProducedState as ValueProducer
import unnamed.TitleSearch as SearchState
import unnamed.TitleSearchTask as SearchTask

// Suspend blocks for several screens; [kind] selects which body runs.
class CoroutineStateMachine : SuspendLambdaBase2, ComposeFunction {
    /**
     * Picks the body in create and invokeSuspend. Kinds 0, 5 and 7 are fixed by their own
     * constructors, and the rest are passed in. Any value other than 0 to 17 becomes kind 18 in
     * create and reaches the last branch of invokeSuspend.
     */
    val kind: Byte
    /**
     * Third captured value; no body reassigns it, whereas some kinds reuse first and second to
     * keep a value across a suspension.
     */
    val third: Any?
    var first: Any? = null
    var second: Any? = null
    /**
     * Resume flag for most kinds. For kinds 0 and 5 it is instead data captured from the caller,
     * and those bodies never set it.
     */
    var started: Boolean = false

    /**
     * Kind 5 constructor: started carries the new active flag, and third is the mutable flag it is
     * compared with.
     */
    constructor(
        started: Boolean,
        selection: SelectionState?,
        entry: Entry?,
        active: ObservableState?,
        completion: ContinuationHandle?
    ) : super(2, completion) {
        kind = 5
        this.started = started
        first = selection
        second = entry
        third = active
    }

    /**
     * Kind 0 constructor; create later puts the receiver scope into first.
     */
    constructor(syncer: MediaSyncer?, started: Boolean, tag: String?, completion: ContinuationHandle?) : super(2, completion) {
        kind = 0
        second = syncer
        this.started = started
        third = tag
    }

    /**
     * Two-slot form for kinds 1, 11, 12, 13 and 14, where first is either filled with the receiver
     * by create or used to keep a value across a suspension.
     */
    constructor(second: Any?, third: Any?, completion: ContinuationHandle?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, third: Any?, completion: ContinuationHandle?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 7 constructor; create puts the value producer in first, and the body moves it to second
     * before suspending.
     */
    constructor(state: ObservableState?, completion: ContinuationHandle?) : super(2, completion) {
        kind = 7
        third = state
    }

    /**
     * Kinds 0 and 5 finish in one step, so their result is dropped and unit is returned. Kind 7
     * takes a value producer as receiver, and every other kind takes a scope.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            0, 5 -> {
                (create(completion as ContinuationHandle, value as Scope) as CoroutineStateMachine).q(unit)
                return unit
            }
            7 -> return (create(completion as ContinuationHandle, value as ValueProducer) as CoroutineStateMachine).q(unit)
            else -> return (create(completion as ContinuationHandle, value as Scope) as CoroutineStateMachine).q(unit)
        }
    }

    /**
     * Builds the working copy bound to completion. Only kinds 0, 1, 7, 11, 12 and 14 keep the
     * receiver, in first; the others have no use for it. Kinds 0 and 5 pass started along because
     * for them it is data, while every other copy starts with started false.
     */
    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        val third = this.third
        when (kind.toInt()) {
            0 -> {
                val task = CoroutineStateMachine(second as MediaSyncer?, started, third as String?, completion)
                task.first = value
                return task
            }
            1 -> {
                val task = CoroutineStateMachine(second as StateHolder?, third as Target?, completion, 1)
                task.first = value
                return task
            }
            2 -> return CoroutineStateMachine(first as PositionTask?, second as Anchor?, third as PackedOffset?, completion, 2)
            3 -> return CoroutineStateMachine(first as Session?, second as Action?, third as ObservableState?, completion, 3)
            4 -> return CoroutineStateMachine(first as Controller?, second as Request?, third as Options?, completion, 4)
            5 -> return CoroutineStateMachine(started, first as SelectionState?, second as Entry?, third as ObservableState?, completion)
            6 -> return CoroutineStateMachine(first as Prompt?, second as Requester?, third as ObservableState?, completion, 6)
            7 -> {
                val task = CoroutineStateMachine(third as ObservableState?, completion)
                task.first = value
                return task
            }
            8 -> return CoroutineStateMachine(first as Int?, second as Selection?, third as ListScroller?, completion, 8)
            9 -> return CoroutineStateMachine(first as Results?, second as PanelState?, third as Requester?, completion, 9)
            10 -> return CoroutineStateMachine(first as ListState?, second as ListScroller?, third as ObservableState?, completion, 10)
            11 -> {
                val task = CoroutineStateMachine(second as FocusTracker?, third as ObservableState?, completion, 11)
                task.first = value
                return task
            }
            12 -> {
                val task = CoroutineStateMachine(second as List<*>?, third as DetailLoader?, completion, 12)
                task.first = value
                return task
            }
            13 -> return CoroutineStateMachine(second as List<*>?, third as DetailViewModel?, completion, 13)
            14 -> {
                val task = CoroutineStateMachine(second as List<*>?, third as DetailViewModel?, completion, 14)
                task.first = value
                return task
            }
            15 -> return CoroutineStateMachine(first as DetailViewModel?, second as Detail?, third as DetailCallback?, completion, 15)
            16 -> return CoroutineStateMachine(first as MediaRepository?, second as MediaItem?, third as String?, completion, 16)
            17 -> return CoroutineStateMachine(first as MediaRepository?, second as PeopleQuery?, third as MediaItem?, completion, 17)
            else -> return CoroutineStateMachine(first as SearchState?, second as ArrayList<*>?, third as String?, completion, 18)
        }
    }

    override fun q(result: Any?): Any? {
        // Kinds 6, 9 and 11 look up the frame clock in this context.
        val context = callContext
        val unit = UnitValue.INSTANCE
        val suspended = y60.COROUTINE_SUSPENDED
        val third = this.third
        when (kind.toInt()) {
            // Kind 0 filters first and launches afterwards, one MediaSyncTask per kept item in the
            // receiver scope, carrying the captured flag and tag. It never waits for those tasks,
            // so it returns unit in a single step.
            0 -> {
                val scope = first as Scope
                ResultChecks.throwOnFailure(result)
                val items = (second as MediaSyncer).library.items()
                val pending = ArrayList<Any?>()
                for (element in items) {
                    val item = element as MediaItem
                    // Keeps an item only if its type is tv or movie and it is not grouped. An
                    // ungrouped tv item passes, while a grouped movie or an ungrouped item of any
                    // other type is skipped.
                    if (!Equality.areEqual(item.type, "tv") && !Equality.areEqual(item.type, "movie") || item.grouped) {
                        continue
                    }
                    pending.add(element)
                }
                val syncer = second as MediaSyncer
                val wasStarted = started
                val tag = third as String?
                for (element in pending) {
                    val item = element as MediaItem
                    BuildersUtils.launch(scope, null, null, MediaSyncTask(syncer, item, wasStarted, tag, null), 3)
                }
                return unit
            }
            // Kind 1 builds a snapshot flow that reads the holder and collects it into a
            // TargetCollector for the target and the receiver scope. The body ends when collect
            // returns, either directly or on resume, and a resume only rethrows a failure.
            1 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = first as Scope
                    val holder = second as StateHolder
                    val flow = SnapshotFlows.observe(StateReader(holder, 1))
                    val collector = TargetCollector(third as Target, scope, 5)
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 2 runs a new PositionTask built from the captured task's host and state, with
            // its anchor and offset set. This instance is passed as that task's completion, so the
            // inner task resumes this block when it finishes, and this block suspends exactly when
            // the inner task does.
            2 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = first as PositionTask
                    val anchor = second as Anchor
                    // The offset is unwrapped to its raw packed value before it is handed on.
                    val offset = (third as PackedOffset).packed
                    started = true
                    val next = PositionTask(task.host, task.state, this)
                    next.anchor = anchor
                    next.offset = offset
                    if (next.q(unit) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 3 first awaits the session's pending job if there is one, then calls poll on
            // the back handler once. busy is set to false after the poll, and also before a
            // failure is rethrown, whether it comes from the await, from a resumed result or from
            // the poll.
            3 -> {
                val busy = third as ObservableState
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        busy.value = false
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val pending = (first as Session).pending
                        // With nothing pending, the body goes straight to the poll without
                        // suspending.
                        if (pending != null) {
                            started = true
                            if (pending.await(this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        busy.value = false
                        throw e
                    }
                }
                try {
                    (second as Action).invoke()
                } catch (e: Throwable) {
                    busy.value = false
                    throw e
                }
                busy.value = false
                return unit
            }
            // Kind 4 forwards the request and options to the controller's handler and completes
            // when the handler does, suspending along with it when needed.
            4 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = (first as Controller).handler
                    val request = second as Request
                    val options = third as Options
                    started = true
                    if (handler.handle(request, options, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 5 never suspends. It selects the entry only on a change from a stored true to
            // an active false, then stores active in every case. For example, stored true with
            // active false makes the entry's handle current and stores false, while stored false
            // with active true only stores true.
            5 -> {
                val active = started
                ResultChecks.throwOnFailure(result)
                val state = third as ObservableState
                if (state.value as Boolean && !active) {
                    val selection = first as SelectionState
                    val handle = (second as Entry).handle
                    selection.current.value = handle
                }
                state.value = active
                return unit
            }
            // Kind 6 returns at once when a prompt exists or the text value is null. Otherwise it
            // waits on withFrame of the context's frame clock and only then calls request on the
            // requester, whether or not withFrame suspended.
            6 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (first as Prompt? != null || (third as ObservableState).value as String? == null) {
                        return unit
                    }
                    val callback = FrameCallback(10)
                    started = true
                    if (FrameClocks.frameClockOf(context).withFrame(callback, this) === suspended) {
                        return suspended
                    }
                }
                Requester.request(second as Requester)
                return unit
            }
            // Kind 7 runs ValueLoader with the io dispatcher and writes the returned value into
            // the producer as it is, null included.
            7 -> {
                val wasStarted = started
                val producer: ValueProducer
                val loaded: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    producer = second as ValueProducer
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    producer = first as ValueProducer
                    ResultChecks.throwOnFailure(result)
                    val loader = ValueLoader(third as ObservableState, null, 1)
                    // Moves the producer from first to second before suspending, so the resume
                    // branch reads it from second and first no longer holds it.
                    first = null
                    second = producer
                    started = true
                    loaded = BuildersUtils.T(kotlinx.coroutines.Dispatchers.IO, loader, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                producer.value = loaded
                return unit
            }
            // Kind 8 scrolls only when a target is given and the selection has no current item;
            // otherwise it returns unit without suspending.
            8 -> {
                val target = first as Int?
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (target != null && (second as Selection).current() == null) {
                        val scroller = third as ListScroller
                        // Scrolls one past the target: a target of 4 scrolls to index 5.
                        val index = target + 1
                        started = true
                        if (ListScroller.scrollTo(scroller, index, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // Kind 9 returns at once when results are null or have no items. Otherwise it waits on
            // withFrame and then calls request on the requester, unless a panel exists and is
            // open; a null panel counts as closed.
            9 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val results = first as Results?
                    val items = results?.items
                    if (items == null || items.isEmpty()) {
                        return unit
                    }
                    val action = FrameAction(5)
                    started = true
                    if (FrameClocks.frameClockOf(context).withFrame(action, this) === suspended) {
                        return suspended
                    }
                }
                val panel = second as PanelState?
                if (panel == null || !panel.open) {
                    Requester.request(third as Requester)
                }
                return unit
            }
            // Kind 10 scrolls back to index 0 only when the flag is false and the list has
            // entries; otherwise it returns unit without suspending.
            10 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (!((third as ObservableState).value as Boolean) && !(first as ListState).entries.isEmpty()) {
                        val scroller = second as ListScroller
                        started = true
                        if (ListScroller.scrollTo(scroller, 0, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // Kind 11 does nothing when the UI state has an error or the tracker has nothing
            // pending. Otherwise it waits on withFrame, calls perform on the tracker's requester
            // and then clears pending.
            11 -> {
                val tracker = second as FocusTracker
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (((third as ObservableState).value as UiState).error != null || tracker.pending == null) {
                        return unit
                    }
                    val action = FrameAction(20)
                    started = true
                    if (FrameClocks.frameClockOf(context).withFrame(action, this) === suspended) {
                        return suspended
                    }
                }
                try {
                    tracker.requester.perform(7)
                } catch (e: Throwable) {
                    // Failures here are ignored.
                }
                // Cleared even when perform threw, so a later run of this body finds nothing
                // pending and returns early.
                tracker.pending = null
                return unit
            }
            // Kind 12 keeps only grouped items, buckets them by groupId, loads every bucket
            // concurrently with GroupLoadTask in the receiver scope and waits for them all. The
            // flattened results are sorted with EntryComparator and cut down to one Detail per
            // primaryId and secondaryId pair, and that list is the block's result.
            12 -> {
                val wasStarted = started
                val grouped: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    grouped = result
                } else {
                    val scope = first as Scope
                    ResultChecks.throwOnFailure(result)
                    val items = second as List<*>
                    val matching = ArrayList<Any?>()
                    for (element in items) {
                        if ((element as MediaItem).grouped) {
                            matching.add(element)
                        }
                    }
                    // LinkedHashMap keeps buckets in the order each groupId first appears: items
                    // a1, b1 and a2 with groups a, b and a give the bucket [a1, a2] and then [b1].
                    val groups = LinkedHashMap<Any?, MutableList<Any?>>()
                    for (element in matching) {
                        val key = (element as MediaItem).groupId
                        val bucket = groups.getOrPut(key) { ArrayList() }
                        bucket.add(element)
                    }
                    val buckets: Iterable<MutableList<Any?>> = groups.values
                    val loader = third as DetailLoader
                    val jobs = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(buckets, 10))
                    for (bucket in buckets) {
                        jobs.add(BuildersUtils.async(scope, null, GroupLoadTask(loader, bucket, null, 29), 3))
                    }
                    // The scope is not needed after the await, so first is cleared before
                    // suspending.
                    first = null
                    started = true
                    grouped = BuildersUtils.awaitAll(jobs, this)
                    if (grouped === suspended) {
                        return suspended
                    }
                }
                // grouped holds the awaitAll result here, whether it was returned directly or
                // delivered on resume.
                val sorted = CollectionUtils.sortedWith(CollectionUtils.flatten(grouped as Iterable<*>), EntryComparator(24))
                val seen = HashSet<Any?>()
                val unique = ArrayList<Any?>()
                for (element in sorted) {
                    val detail = element as Detail
                    // add returns false for a pair already in the set, so only the first detail
                    // for each pair survives, in sorted order. Of two details with ids (7, 1),
                    // only the earlier one is kept.
                    if (seen.add(PairValue(detail.primaryId, detail.secondaryId))) {
                        unique.add(element)
                    }
                }
                return unique
            }
            // Kind 13 fetches through the view model's client using the group's first item and
            // returns a pair of the group and the fetched value. The group is stored in first
            // before the fetch so that the resume branch can still build the pair.
            13 -> {
                val wasStarted = started
                val group: List<*>
                val fetched: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    group = first as List<*>
                    ResultChecks.throwOnFailure(result)
                    fetched = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    group = second as List<*>
                    val client = (third as DetailViewModel).repository.client as Client
                    val request = FetchRequest(CollectionUtils.first(group) as MediaItem)
                    first = group
                    started = true
                    fetched = client.fetch(request, null, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                return PairValue(group, fetched)
            }
            // Kind 14 starts one kind 13 block per group with async in the receiver scope. It
            // returns what awaitAll gives, either at once or, after a suspension, as the result
            // once it is checked for failure.
            14 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val scope = first as Scope
                ResultChecks.throwOnFailure(result)
                val groups = second as List<*>
                val viewModel = third as DetailViewModel
                val jobs = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(groups, 10))
                for (group in groups) {
                    // This instance is only a template; async runs it through invoke, which makes
                    // the working copy with create.
                    jobs.add(BuildersUtils.async(scope, null, CoroutineStateMachine(group as List<*>?, viewModel, null, 13), 3))
                }
                first = null
                started = true
                return BuildersUtils.awaitAll(jobs, this)
            }
            // Kind 15 loads the detail through the repository. When the openDetails setting is on,
            // a non-null detail goes to the callback, and a null one puts the message string into
            // a copy of the current UI state. A failure from the load or from that handling is
            // held rather than thrown, so the final UI state update below runs before the failure
            // is rethrown.
            15 -> {
                val viewModel = first as DetailViewModel
                val uiState = viewModel.uiState
                val wasStarted = started
                var failure: Throwable? = null
                var loaded: Any? = null
                if (wasStarted) {
                    if (!wasStarted) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val repository = viewModel.repository
                        val detail = second as Detail
                        started = true
                        loaded = repository.load(detail, false, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // A failed load skips both the callback and the message and goes straight to the
                // final update.
                if (failure == null) {
                    try {
                        val detail = loaded as Detail?
                        if (viewModel.settings.values.openDetails.value as Boolean) {
                            if (detail != null) {
                                (third as DetailCallback).onLoaded(detail)
                            } else {
                                uiState.update(
                                    null,
                                    DetailUiState.copy(
                                        uiState.value as DetailUiState, null, null, null, false, false, null, null,
                                        null, false,
                                        "\uc774 \uc791\ud488\uc758 \uc0c1\uc138 \uc815\ubcf4\ub97c \ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4.",
                                        null, 1535
                                    )
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Runs on success and on a held failure alike, before the rethrow below.
                uiState.update(
                    null,
                    DetailUiState.copy(
                        uiState.value as DetailUiState, null, null, null, false, false, null, null, null, false,
                        null, null, 1791
                    )
                )
                if (failure != null) {
                    throw failure
                }
                return unit
            }
            // Kind 16 returns the repository's loadFor result for the item and text directly. If
            // that call suspends, the resume returns result once it is checked for failure.
            16 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ResultChecks.throwOnFailure(result)
                val repository = first as MediaRepository
                val item = second as MediaItem
                val text = third as String
                started = true
                return repository.loadFor(item, text, this)
            }
            // Kind 17 combines the item's key with a fixed string to form the path, then returns
            // loadPeople for the query, item, path and 1L. On resume it is handled like kind 16.
            17 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(result)
                        return result
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                ResultChecks.throwOnFailure(result)
                val repository = first as MediaRepository
                val query = second as PeopleQuery
                val item = third as MediaItem
                val path = "auth/talbenex/people/warm?view=" + item.key
                started = true
                return repository.loadPeople(query, item, path, 1L, this)
            }
            else -> {
                val wasStarted = started
                val loaded: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val search = first as SearchState
                    if (!search.enabled) {
                        return EmptyListHolder.INSTANCE
                    }
                    val repository = search.repository
                    val queries = second as ArrayList<*>
                    val text = third as String
                    started = true
                    loaded = BuildersUtils.T(kotlinx.coroutines.Dispatchers.IO, SearchTask(text, queries, repository, null, 15), this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The cast fails if the search result is not a list.
                return loaded as List<*>
            }
        }
    }
}
