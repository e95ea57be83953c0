/*
 * Runs one of seven suspendable jobs through a single suspend lambda chosen by kind: a library
 * page load, a continue-watching fetch, two mutex-guarded mutations, a network fetch with disk
 * caching, a parallel sync and a debounced search. A caller builds an instance with one of the
 * secondary constructors. invoke(receiver, completion) then calls create, which copies the
 * captured fields into a fresh instance that also holds the receiver, and runs invokeSuspend on
 * that copy. invokeSuspend switches on kind and then on label; whenever a callee returns
 * COROUTINE_SUSPENDED, the live locals are parked in owner, holder, source and items and label is
 * advanced, so the next resume re-enters at the matching branch. The four untyped slots mean
 * different things for each kind, so every store made before a suspension must stay in step with
 * the load made on resume.
 */
package unnamed
import androidx.compose.foundation.MutatePriority
// The image fetch's result types come from Coil
import coil3.decode.DataSource
import coil3.fetch.SourceFetchResult
import okio.Buffer
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.Job

import kotlinx.coroutines.Deferred

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several call sites: [kind] selects the body that runs and
 * [label] records the point at which a suspended body resumes.
 */
class FetchContinuation private constructor(
    @JvmField val kind: Byte,
    @JvmField val payload: Any?,
    @JvmField val key: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase2(2, completion), ComposeFunction {

    /**
     * Resume point within the body chosen by kind. It is 0 on the first run and is advanced just
     * before each suspending call; any value past a kind's last branch is rejected as a resume
     * before invoke.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Per-kind slot: the CatalogViewModel for kind 0; for other kinds, a value that must survive a
     * suspension, such as a pending Deferred, the locked Mutex or the snapshot reference.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Per-kind slot: the MediaLibrary for kind 0, the received response for kind 4 and the
     * received scope for kind 6. Elsewhere it parks a value across a suspension, such as the first
     * page, the block or the task iterator.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Per-kind slot: the query options for kind 0, the received scope for kinds 1 and 5, the
     * snapshot reference for kind 4 and the SearchViewModel for kind 6. Kinds 2 and 3 park the
     * mutex owner here while waiting for the lock.
     */
    @JvmField
    var source: Any? = null

    /**
     * Per-kind slot for a list or helper captured at construction (the selected entries, sync
     * entries or fetcher), or for the received scope in kinds 2 and 3; it is later overwritten
     * with the mutator or with partial results.
     */
    @JvmField
    var items: Any? = null

    /**
     * Builds kind 0, the library page load. Entries go to payload and the query to key, while the
     * view model, library, options and selection fill the extra slots that create and
     * invokeSuspend read back.
     */
    constructor(
        viewModel: CatalogViewModel,
        library: MediaLibrary,
        options: QueryOptions,
        selected: List<*>,
        entries: List<*>,
        query: String,
        completion: Continuation<Any?>?,
    ) : this(0, entries, query, completion) {
        owner = viewModel
        holder = library
        source = options
        items = selected
    }

    /**
     * Builds kind 4, the network fetch. The response reference and the request take payload and
     * key, and the snapshot reference and fetcher take source and items; the response itself
     * arrives later through invoke.
     */
    constructor(
        snapshotRef: ObjectRef,
        fetcher: UriFetcher,
        responseRef: ObjectRef,
        request: NetworkRequest,
        completion: Continuation<Any?>?,
    ) : this(4, responseRef, request, completion) {
        source = snapshotRef
        items = fetcher
    }

    /**
     * Builds kinds 2 and 3: target is the mutex and block is the suspending action to run while
     * holding it.
     */
    constructor(target: Any?, block: SuspendLambdaBase2, completion: Continuation<Any?>?, kind: Byte) :
        this(kind, target, block, completion)

    /**
     * Builds kinds 1 and 5, with the service in payload, the session or sync request in key and
     * the list in items.
     */
    constructor(target: Any?, argument: Any?, list: List<*>, completion: Continuation<Any?>?, kind: Byte) :
        this(kind, target, argument, completion) {
        items = list
    }

    /**
     * Builds kind 6, the search: the candidate libraries go to payload, the query to key and the
     * view model to source.
     */
    constructor(libraries: List<*>, viewModel: LibrarySearchViewModel, query: String, completion: Continuation<Any?>?) :
        this(6, libraries, query, completion) {
        source = viewModel
    }

    /**
     * Entry point for the coroutine machinery. It never runs this instance itself; it calls create
     * to get a fresh copy carrying the receiver, then starts that copy with a Unit result so that
     * label 0 runs first.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind.toInt()) {
            // Only kind 4 receives a network response; every other kind receives the coroutine
            // scope it launches in.
            4 -> {
                val response = receiver as NetworkResponse?
                return (create(completion as Continuation<Any?>?, response) as FetchContinuation).q(unit)
            }
            else -> {
                val scope = receiver as CoroutineScope?
                return (create(completion as Continuation<Any?>?, scope) as FetchContinuation).q(unit)
            }
        }
    }

    /**
     * Copies every captured field into a new instance of the same kind and stores the receiver
     * value in the slot that invokeSuspend reads for that kind. Kind 0 takes no receiver and
     * ignores value.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (kind.toInt()) {
            0 -> return FetchContinuation(
                owner as CatalogViewModel,
                holder as MediaLibrary,
                source as QueryOptions,
                items as List<*>,
                payload as List<*>,
                key as String,
                completion,
            )
            // The received scope lands in source for kinds 1 and 5 and in items for kinds 2 and 3.
            // Kind 4 gets its response in holder, and kind 6 gets its scope in holder.
            1 -> {
                val copy = FetchContinuation(payload as ApiService, key as Session, items as List<*>, completion, 1)
                copy.source = value
                return copy
            }
            2 -> {
                val copy = FetchContinuation(payload as MutatorMutex, key as SuspendLambdaBase2, completion, 2)
                copy.items = value
                return copy
            }
            3 -> {
                val copy = FetchContinuation(payload as InternalMutatorMutex, key as SuspendLambdaBase2, completion, 3)
                copy.items = value
                return copy
            }
            4 -> {
                val copy = FetchContinuation(
                    source as ObjectRef,
                    items as UriFetcher,
                    payload as ObjectRef,
                    key as NetworkRequest,
                    completion,
                )
                copy.holder = value
                return copy
            }
            5 -> {
                val copy = FetchContinuation(payload as SyncService, key as SyncRequest, items as List<*>, completion, 5)
                copy.source = value
                return copy
            }
            else -> {
                val copy = FetchContinuation(payload as List<*>, source as LibrarySearchViewModel, key as String, completion)
                copy.holder = value
                return copy
            }
        }
    }

    /**
     * Runs the body for kind, resuming at label. Each branch either saves what it needs and
     * returns COROUTINE_SUSPENDED, or finishes and returns its result; on resume, throwOnFailure
     * rethrows any failure carried in result.
     */
    override fun q(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = y60.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Library load: shows any cached items first, then fetches page 0 and publishes it, so
            // stale data can be on screen while the fresh page loads.
            0 -> {
                val entries = payload as List<*>
                val options = source as QueryOptions
                val query = key as String
                val viewModel = owner as CatalogViewModel
                val state = viewModel.state
                val pageResult: Any?
                when (label.toInt()) {
                    0, 1 -> {
                        val cachedResult: Any?
                        if (label.toInt() == 0) {
                            ResultChecks.throwOnFailure(result)
                            val repository = viewModel.repository
                            val library = holder as MediaLibrary
                            val showAll = viewModel.showAll
                            val selected = items as List<*>
                            label = 1
                            // A null from the cache means nothing is cached, and the UI state is
                            // then left untouched until the page arrives.
                            cachedResult = LibraryCache.loadCached(repository, library, showAll, options, selected, entries, this)
                            if (cachedResult === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                            cachedResult = result
                        }
                        val cachedItems = cachedResult as List<*>?
                        if (cachedItems != null) {
                            // Publishes the cached items at once into a copy of the current UI
                            // state, before the network page is requested.
                            state.updateState(
                                null,
                                CatalogState.copy(
                                    state.value as CatalogState, null, null, null, null, cachedItems, false, null, null, 0,
                                    null, null, null, null, null, 16335,
                                ),
                            )
                        }
                        val repository = viewModel.repository
                        val library = holder as MediaLibrary
                        val showAll = viewModel.showAll
                        val selected = items as List<*>
                        label = 2
                        // Page index 0 is always requested here. Both this call and the cache
                        // lookup read repository, library and showAll fresh from the view model,
                        // so changes made between the two suspensions are picked up.
                        pageResult = repository.loadPage(library, showAll, options, selected, entries, 0, this)
                        if (pageResult === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        pageResult = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val page = pageResult as PageResult
                val failed = page.failed
                val pageItems = page.items
                // Only successful pages are cached under the query. For cast-only libraries the
                // query's fetch time is also recorded from the cache clock.
                if (!failed) {
                    viewModel.itemsCache.put(query, pageItems)
                    if ((holder as MediaLibrary).castOnly) {
                        val cacheTimes = viewModel.cacheTimes
                        (cacheTimes.timestamps as LinkedHashMap<Any?, Any?>).put(query, cacheTimes.clock())
                    }
                }
                // The message is the failure text when the page failed, the empty-list text when
                // it succeeded with no items, and null otherwise; for example, a successful page
                // of 3 items clears the message.
                val message = if (page.failed) {
                    "\uc774 \ub77c\uc774\ube0c\ub7ec\ub9ac\ub97c \ubd88\ub7ec\uc62c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ub4a4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694."
                } else if (pageItems.isEmpty()) {
                    "\uc544\uc9c1 \uc791\ud488\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."
                } else {
                    null
                }
                // This final publish always happens, even on failure, and replaces the items with
                // the page's items.
                state.updateState(
                    null,
                    CatalogState.copy(
                        state.value as CatalogState, null, null, null, null, page.items, false, message, null, 0, null,
                        null, null, null, null, 16271,
                    ),
                )
                return unit
            }
            // Continue-watching load: starts a second request asynchronously in the received scope
            // and, meanwhile, fetches up to 30 continue-watching entries on the IO dispatcher,
            // then awaits the second request, so the two run concurrently.
            1 -> {
                val api = payload as ApiService
                val session = key as Session
                val scope = source as CoroutineScope?
                val watchingPage: PageResult
                val otherResult: Any?
                when (label.toInt()) {
                    0, 1 -> {
                        val deferred: Deferred<*>
                        val watchingResult: Any?
                        if (label.toInt() == 0) {
                            ResultChecks.throwOnFailure(result)
                            deferred = BuildersUtils.async(scope, null, RequestLambda(api, session, null, 13), 3)
                            val client = api.httpClient
                            // Clears source and parks the Deferred in owner before suspending, so
                            // the resume at label 1 can recover it.
                            source = null
                            owner = deferred
                            label = 1
                            val decoder = SessionDecoder(session, 0)
                            val defaultDispatcher = Dispatchers.Default
                            watchingResult = BuildersUtils.T(
                                Dispatchers.IO,
                                GetRequestLambda(client, session, "continue-watching?limit=30", decoder, null, 2),
                                this,
                            )
                            if (watchingResult === suspended) {
                                return suspended
                            }
                        } else {
                            deferred = owner as Deferred<*>
                            ResultChecks.throwOnFailure(result)
                            watchingResult = result
                        }
                        watchingPage = watchingResult as PageResult
                        // The first page is parked in holder for label 2, and owner is cleared
                        // because the Deferred is no longer needed once await is called.
                        source = null
                        owner = null
                        holder = watchingPage
                        label = 2
                        otherResult = BuildersUtils.awaitStep(deferred, this)
                        if (otherResult === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        watchingPage = holder as PageResult
                        ResultChecks.throwOnFailure(result)
                        otherResult = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val page = otherResult as PageResult
                val accountId = session.accountId
                val list = items as List<*>
                val succeeded = !page.failed
                val pageItems = page.items
                val watchingItems = watchingPage.items
                // Success reflects only the awaited request's page; the continue-watching items
                // are passed through whether or not that page failed.
                return ContinueWatchingResult(accountId, list, succeeded, pageItems, watchingItems)
            }
            // Mutation under MutatorMutex: registers a Default-priority mutator tied to the
            // current job, takes the mutex and runs the block. It then clears the mutator and
            // unlocks, whether the block returned or threw.
            2 -> {
                var mutatorMutex = payload as MutatorMutex
                val mutex: Mutex
                val mutator: Mutator
                var blockResult: Any? = null
                var failure: Throwable? = null
                when (label.toInt()) {
                    0, 1 -> {
                        val block: SuspendLambdaBase2
                        if (label.toInt() == 0) {
                            ResultChecks.throwOnFailure(result)
                            // The job of the received scope ties the mutator to this coroutine.
                            val job = (items as CoroutineScope).coroutineContext.get(Job) as Job
                            mutator = Mutator(MutatePriority.Default, job)
                            mutatorMutex.tryMutateOrCancel(mutator)
                            mutex = mutatorMutex.mutex
                            block = key as SuspendLambdaBase2
                            items = mutator
                            owner = mutex
                            holder = block
                            source = mutatorMutex
                            label = 1
                            // Everything needed after the lock is stored first, because a
                            // suspended lock resumes at label 1 from these slots alone.
                            if (BuildersUtils.lockStep(mutex, this) === suspended) {
                                return suspended
                            }
                        } else {
                            mutatorMutex = source as MutatorMutex
                            block = holder as SuspendLambdaBase2
                            mutex = owner as Mutex
                            mutator = items as Mutator
                            ResultChecks.throwOnFailure(result)
                        }
                        // Block failures are caught into failure rather than propagated, so the
                        // cleanup below always runs and the mutex is always released.
                        try {
                            items = mutator
                            owner = mutex
                            holder = mutatorMutex
                            source = null
                            label = 2
                            blockResult = block.invoke(this)
                        } catch (e: Throwable) {
                            failure = e
                        }
                        // A suspended block resumes at label 2, carrying its result or its
                        // failure.
                        if (failure == null && blockResult === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        mutatorMutex = holder as MutatorMutex
                        mutex = owner as Mutex
                        mutator = items as Mutator
                        try {
                            ResultChecks.throwOnFailure(result)
                            blockResult = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On failure, the current mutator is reset to null only if it is still this one;
                // then the mutex is unlocked and the original exception is rethrown.
                if (failure != null) {
                    try {
                        val current = mutatorMutex.currentMutator
                        // Retries the compare-and-set until it succeeds or another mutator has
                        // replaced this one, in which case the other mutator is left in place.
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
                        throw failure
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                try {
                    val current = mutatorMutex.currentMutator
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                // Unlock happens only after the mutator slot is cleared; the block's result is
                // then returned as the lambda's result.
                mutex.unlock(null)
                return blockResult
            }
            // Same lock, run and release sequence as kind 2, but for InternalMutatorMutex, and the
            // mutator is installed inline here instead of through a helper.
            3 -> {
                var mutatorMutex = payload as InternalMutatorMutex
                val mutex: Mutex
                val mutator: InternalMutator
                var blockResult: Any? = null
                var failure: Throwable? = null
                when (label.toInt()) {
                    0, 1 -> {
                        val block: SuspendLambdaBase2
                        if (label.toInt() == 0) {
                            ResultChecks.throwOnFailure(result)
                            val job = (items as CoroutineScope).coroutineContext.get(Job) as Job
                            mutator = InternalMutator(job)
                            val current = mutatorMutex.currentMutator
                            // Install the new mutator, cancelling the one it replaces.
                            install@ while (true) {
                                val previous = current.get() as InternalMutator?
                                if (previous != null) {
                                    val priority = InternalMutatePriority.Default
                                    if (priority.compareTo(priority) < 0) {
                                        throw CancellationException("Current mutation had a higher priority")
                                    }
                                }
                                // The inner loop retries the swap while the slot still holds the
                                // same previous mutator; if another thread changed it, the outer
                                // loop reads the slot again and starts over.
                                do {
                                    if (current.compareAndSet(previous, mutator)) {
                                        if (previous != null) {
                                            // The displaced mutator's job is cancelled only after
                                            // this caller's swap succeeds, so only the caller that
                                            // replaced it cancels it.
                                            previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                                        }
                                        break@install
                                    }
                                } while (current.get() === previous)
                            }
                            mutex = mutatorMutex.mutex
                            block = key as SuspendLambdaBase2
                            items = mutator
                            owner = mutex
                            holder = block
                            source = mutatorMutex
                            label = 1
                            if (BuildersUtils.lockStep(mutex, this) === suspended) {
                                return suspended
                            }
                        } else {
                            mutatorMutex = source as InternalMutatorMutex
                            block = holder as SuspendLambdaBase2
                            mutex = owner as Mutex
                            mutator = items as InternalMutator
                            ResultChecks.throwOnFailure(result)
                        }
                        try {
                            items = mutator
                            owner = mutex
                            holder = mutatorMutex
                            source = null
                            label = 2
                            blockResult = block.invoke(this)
                        } catch (e: Throwable) {
                            failure = e
                        }
                        if (failure == null && blockResult === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        mutatorMutex = holder as InternalMutatorMutex
                        mutex = owner as Mutex
                        mutator = items as InternalMutator
                        try {
                            ResultChecks.throwOnFailure(result)
                            blockResult = result
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Cleanup mirrors kind 2: clear the slot if it still holds this mutator, unlock,
                // and rethrow any failure from the block.
                if (failure != null) {
                    try {
                        val current = mutatorMutex.currentMutator
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
                        throw failure
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                try {
                    val current = mutatorMutex.currentMutator
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                mutex.unlock(null)
                return blockResult
            }
            // Network fetch: writes the received response to the disk cache and serves the
            // resulting snapshot when there is one; otherwise it reads the response body into
            // memory.
            4 -> {
                val responseRef = payload as ObjectRef
                val snapshotRef = source as ObjectRef
                val fetcher = items as UriFetcher
                val response = holder as NetworkResponse
                val dataSource = DataSource.NETWORK
                // Stays null unless a cached response with headers is found.
                var contentType: String? = null
                val bufferResult: Any?
                when (label.toInt()) {
                    0, 1 -> {
                        val ref: ObjectRef
                        val written: Any?
                        if (label.toInt() == 0) {
                            ResultChecks.throwOnFailure(result)
                            val snapshot = snapshotRef.element as DiskSnapshot?
                            val cachedResponse = responseRef.element as NetworkResponse?
                            holder = response
                            owner = snapshotRef
                            label = 1
                            // The write result replaces the element of the snapshot reference, so
                            // the ObjectRef shared with the caller sees the new snapshot.
                            written = fetcher.writeToDiskCache(snapshot, cachedResponse, response, this)
                            if (written === suspended) {
                                return suspended
                            }
                            ref = snapshotRef
                        } else {
                            ref = owner as ObjectRef
                            ResultChecks.throwOnFailure(result)
                            written = result
                        }
                        ref.element = written
                        val code = response.code
                        // Checked after the cache write: any code outside 200..299 except 304
                        // raises HttpException. For example, 304 passes and 404 throws.
                        if ((200 > code || code >= 300) && code != 304) {
                            throw HttpException(response)
                        }
                        val snapshot = snapshotRef.element
                        // When a snapshot exists, the result comes from disk: the cached response
                        // is rebuilt from it, and its Content-Type, if any, feeds the MIME type
                        // lookup together with the URL.
                        if (snapshot != null) {
                            responseRef.element = fetcher.toNetworkResponseOrNull(snapshot as DiskSnapshot)
                            val current = snapshotRef.element as DiskSnapshot
                            val imageSource = fetcher.toImageSource(current)
                            val url = fetcher.url
                            val cachedResponse = responseRef.element as NetworkResponse?
                            if (cachedResponse != null) {
                                val headers = cachedResponse.headers
                                if (headers != null) {
                                    contentType = headers.contentType()
                                }
                            }
                            val mimeType = UriFetcher.getMimeType(url, contentType)
                            return SourceFetchResult(imageSource, mimeType, dataSource)
                        }
                        // Without a snapshot, the body must be present, and it is read fully into
                        // a buffer.
                        val body = response.body
                        if (body == null) {
                            Failures.illegalState("body == null")
                            return null
                        }
                        holder = response
                        owner = null
                        label = 2
                        bufferResult = BodyReader.readBuffer(body, this)
                        if (bufferResult === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        bufferResult = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val buffer = bufferResult as Buffer
                // An empty buffer yields null instead of a result. Otherwise the buffer is wrapped
                // as an image source, and the MIME type uses the live response's Content-Type.
                if (buffer.size > 0L) {
                    val fileSystem = fetcher.fileSystem()
                    val imageSource = BufferImageSource(buffer, fileSystem, null)
                    val mimeType = UriFetcher.getMimeType(fetcher.url, response.headers.contentType())
                    return SourceFetchResult(imageSource, mimeType, dataSource)
                }
                return null
            }
            // Sync: resolves the session, then launches one task per enabled entry on
            // Dispatchers.Default, all sharing a semaphore with 4 permits. It awaits the tasks in
            // launch order and returns the non-null ids.
            5 -> {
                val request = key as SyncRequest
                val syncService = payload as SyncService
                val scope = source as CoroutineScope?
                val iterator: Iterator<*>
                val collected: MutableCollection<Any?>
                when (label.toInt()) {
                    0, 1 -> {
                        val sessionResult: Any?
                        if (label.toInt() == 0) {
                            ResultChecks.throwOnFailure(result)
                            source = scope
                            label = 1
                            sessionResult = syncService.currentSession(request, this)
                            if (sessionResult === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                            sessionResult = result
                        }
                        val session = sessionResult as Session?
                        if (session == null) {
                            // A missing session means nothing is launched, and the shared empty
                            // result is returned.
                            return EmptyResults.INSTANCE
                        }
                        val defaultPermits = SemaphoreConfig.defaultPermits
                        val semaphore = Semaphore(4)
                        val endpoint = SyncService.endpointFor(request)
                        val entries = items as List<*>
                        val enabled = ArrayList<Any?>()
                        for (entry in entries) {
                            if ((entry as SyncEntry).config.enabled) {
                                enabled.add(entry)
                            }
                        }
                        val service = payload as SyncService
                        val tasks = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(enabled, 10))
                        var index = 0
                        val size = enabled.size
                        while (index < size) {
                            val entry = enabled[index]
                            index++
                            tasks.add(
                                BuildersUtils.async(
                                    scope,
                                    Dispatchers.Default,
                                    SyncEntryLambda(semaphore, entry as SyncEntry, service, session, endpoint, null),
                                    2,
                                ),
                            )
                        }
                        collected = ArrayList<Any?>()
                        iterator = tasks.iterator()
                    }
                    // Resuming after an await: the id from that task is added before the loop
                    // moves on to the next task.
                    2 -> {
                        iterator = holder as Iterator<*>
                        collected = owner as MutableCollection<Any?>
                        ResultChecks.throwOnFailure(result)
                        val id = result as Long?
                        if (id != null) {
                            collected.add(id)
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Await each task in order, keeping the non-null ids.
                while (true) {
                    if (!iterator.hasNext()) {
                        return CollectionUtils.toList(collected as List<*>)
                    }
                    val deferred = iterator.next() as Deferred<*>
                    // The iterator and the collected list are parked in holder and owner so that
                    // each resume at label 2 continues where it stopped; with 3 tasks yielding 5,
                    // null and 7, the result is [5, 7].
                    source = null
                    owner = collected
                    holder = iterator
                    label = 2
                    val awaited = BuildersUtils.awaitStep(deferred, this)
                    if (awaited === suspended) {
                        return suspended
                    }
                    val id = awaited as Long?
                    if (id != null) {
                        collected.add(id)
                    }
                }
            }
            else -> {
                // Search: waits 300 ms, then starts a remote search over the libraries whose
                // cast-only flag matches the view model's and, meanwhile, runs a local match on
                // Dispatchers.Default. It then publishes both lists.
                val query = key as String
                val viewModel = source as LibrarySearchViewModel
                val scope = holder as CoroutineScope
                val awaitedResult: Any?
                var directResults: List<*>
                when (label.toInt()) {
                    0, 1, 2 -> {
                        val deferred: Deferred<*>
                        val contextResult: Any?
                        if (label.toInt() == 2) {
                            deferred = owner as Deferred<*>
                            ResultChecks.throwOnFailure(result)
                            contextResult = result
                        } else {
                            if (label.toInt() == 0) {
                                ResultChecks.throwOnFailure(result)
                                holder = scope
                                label = 1
                                // This delay debounces the search; if the scope is cancelled
                                // during it, delay throws and no search starts.
                                if (BuildersUtils.delay(300L, this) === suspended) {
                                    return suspended
                                }
                            } else {
                                ResultChecks.throwOnFailure(result)
                            }
                            val libraries = payload as List<*>
                            val matching = ArrayList<Any?>()
                            // For example, with castOnly true, only cast-only libraries are
                            // searched, both remotely and locally.
                            for (library in libraries) {
                                if ((library as MediaLibrary).castOnly == viewModel.castOnly) {
                                    matching.add(library)
                                }
                            }
                            deferred = BuildersUtils.async(scope, null, SearchTaskLambda(viewModel, matching, query, null, 18), 3)
                            val cacheTimes = viewModel.cacheTimes
                            val strict = viewModel.strict
                            holder = scope
                            owner = deferred
                            label = 2
                            contextResult = BuildersUtils.T(
                                Dispatchers.Default,
                                LocalMatchLambda(query, matching, cacheTimes, strict, null),
                                this,
                            )
                            if (contextResult === suspended) {
                                return suspended
                            }
                        }
                        directResults = contextResult as List<*>
                        holder = scope
                        owner = null
                        // The local matches are parked in items across the await at label 3.
                        items = directResults
                        label = 3
                        awaitedResult = BuildersUtils.awaitStep(deferred, this)
                        if (awaitedResult === suspended) {
                            return suspended
                        }
                    }
                    3 -> {
                        directResults = items as List<*>
                        ResultChecks.throwOnFailure(result)
                        awaitedResult = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val deferredResults = awaitedResult as List<*>
                // Throws if the scope was cancelled during the awaits, so a cancelled search never
                // reaches the publish step.
                BuildersUtils.ensureActive(scope.coroutineContext)
                if (viewModel.shouldPublish()) {
                    val state = viewModel.state
                    val current = state.value as LibrarySearchState
                    // In cast-only mode the local matches are cut down to Cast results; the remote
                    // results are published unfiltered.
                    if (viewModel.castOnly) {
                        val castResults = ArrayList<Any?>()
                        val iterator = directResults.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next()
                            if ((entry as LibrarySearchResult).kind == ResultKind.Cast) {
                                castResults.add(entry)
                            }
                        }
                        directResults = castResults
                    }
                    state.updateState(
                        null,
                        LibrarySearchState.copy(current, null, deferredResults, directResults, false, null, null, false, 241),
                    )
                }
                return unit
            }
        }
    }
}

// Runs a receiver-less suspend block (kinds 2 and 3) as its compiled invoke did: a fresh copy
// bound to the completion, started at once; gives its result or COROUTINE_SUSPENDED.
private fun SuspendLambdaBase2.invoke(completion: Continuation<Any?>): Any? =
    (create(completion, null) as SuspendLambdaBase2).q(Unit)
