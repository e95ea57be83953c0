/*
 * Bundles seven unrelated coroutine bodies into one class, and the byte kind picks which body
 * runs. Each constructor fixes kind and captures what that body needs in first, second and
 * enabled. h casts its arguments, asks n for a fresh instance carrying those captures, and runs q
 * on it. q dispatches on kind and uses invoked to tell a first entry from a resume: the flag is
 * set just before a suspending call, so the next q call treats its argument as that call's result.
 * The bodies cover song playback with UI state updates, playlist entry mapping, preset collection,
 * screen cycling and overlay visibility.
 */
package unnamed

import android.content.Context

class PlaySongLambda : vu3, ComposeFunction {
    /**
     * False on every new instance; once true, q skips the start-up work and continues after the
     * call it suspended in.
     */
    var invoked: Boolean = false
    /**
     * Selects the body in h, n and q; 0 to 5 have their own branches, and any other value, which n
     * sets to 6, runs the MultiRoleHolder body.
     */
    val kind: Byte
    /**
     * Its meaning depends on kind; kind 4 leaves it null at construction and n fills it with the
     * argument r, which q later reads as the scope.
     */
    var first: Any? = null
    val second: Any?
    var enabled: Boolean = false

    /**
     * Kind 5 captures the overlay controller and the visibility state.
     */
    constructor(enabled: Boolean, controller: OverlayController, visibleState: ObservableState, continuation: p50?) : super(2, continuation) {
        this.kind = 5
        this.enabled = enabled
        this.first = controller
        this.second = visibleState
    }

    /**
     * n uses this for kinds 0, 1, 3 and 6, passing kind explicitly.
     */
    constructor(first: Any?, second: Any?, enabled: Boolean, continuation: p50?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.first = first
        this.second = second
        this.enabled = enabled
    }

    /**
     * Kind 4: first stays null until n stores the scope argument in it.
     */
    constructor(enabled: Boolean, counter: ds2, continuation: p50?) : super(2, continuation) {
        kind = 4
        this.enabled = enabled
        this.second = counter
    }

    /**
     * Kind 2: enabled stays false here, and n copies the Boolean argument into it.
     */
    constructor(ref: Context, preset: PresetStore, continuation: p50?) : super(2, continuation) {
        kind = 2
        first = ref
        second = preset
    }

    /**
     * Every branch does the same thing: it gets a fresh copy from n, then runs q from its start
     * with bi4.a. Only kind 2 reads o as a Boolean instead of an x60 scope, and that value ends up
     * in enabled.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val unit = bi4.a
        when (kind.toInt()) {
            0 -> {
                val scope = o as x60
                return (n(o1 as p50, scope) as PlaySongLambda).q(unit)
            }
            1 -> {
                val scope = o as x60
                return (n(o1 as p50, scope) as PlaySongLambda).q(unit)
            }
            2 -> {
                val flag = o as Boolean
                return (n(o1 as p50, flag) as PlaySongLambda).q(unit)
            }
            3 -> {
                val scope = o as x60
                return (n(o1 as p50, scope) as PlaySongLambda).q(unit)
            }
            4 -> {
                val scope = o as x60
                return (n(o1 as p50, scope) as PlaySongLambda).q(unit)
            }
            5 -> {
                val scope = o as x60
                return (n(o1 as p50, scope) as PlaySongLambda).q(unit)
            }
            else -> {
                val scope = o as x60
                return (n(o1 as p50, scope) as PlaySongLambda).q(unit)
            }
        }
    }

    /**
     * Copies the captures so that each run has its own invoked flag and the original instance can
     * be reused; kind 2 takes enabled from r, kind 4 keeps r in first, and every other kind
     * ignores r.
     */
    override fun n(p: p50?, r: Any?): p50 {
        val kind = this.kind
        val second = this.second
        return when (kind.toInt()) {
            0 -> PlaySongLambda(first as SongListViewModel, second as MusicItem, enabled, p, 0.toByte())
            1 -> PlaySongLambda(first as MusicLibraryRepository, second as CueRecord, enabled, p, 1.toByte())
            2 -> {
                val coroutine = PlaySongLambda(first as Context, second as PresetStore, p)
                coroutine.enabled = r as Boolean
                coroutine
            }
            3 -> PlaySongLambda(first as PlaylistLoader, second as String, enabled, p, 3.toByte())
            4 -> {
                val coroutine = PlaySongLambda(enabled, second as ds2, p)
                coroutine.first = r
                coroutine
            }
            5 -> PlaySongLambda(enabled, first as OverlayController, second as ObservableState, p)
            else -> PlaySongLambda(first as MultiRoleHolder, second as CueRecord, enabled, p, 6.toByte())
        }
    }

    /**
     * Returns the suspension marker when a body suspends and null after the resume-before-invoke
     * error; otherwise it returns the body's result, which is bi4.a except for kind 1.
     */
    override fun q(o: Any?): Any? {
        val kind = this.kind
        var result: Any? = bi4.a
        val second = this.second
        val suspended: Any = y60.COROUTINE_SUSPENDED
        var message: String? = null
        when (kind.toInt()) {
            0 -> {
                // Kind 0 sets the loading flag, fetches the item's songs, then either plays them
                // or picks a message, and finally clears the flag together with that message.
                val viewModel = first as SongListViewModel
                val uiState = viewModel.uiState
                val p = this.invoked
                val songs: Any?
                if (p) {
                    if (!p) {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    h62.F(o)
                    songs = o
                } else {
                    h62.F(o)
                    // 로딩 상태로 전환
                    var value: Any?
                    do {
                        // The copy is rebuilt from each fresh read and retried until uiState.f
                        // accepts it, so a change made between the read and the write is not lost.
                        value = uiState.getValue()
                    } while (!uiState.f(value,
                            SongListUiState.copyWith(value as SongListUiState, null, null, false, false, null, null, null, true, null, 383)))
                    val repository = viewModel.repository
                    val item = second as MusicItem
                    val fetchFlag = viewModel.fetchFlag
                    this.invoked = true
                    // invoked is set before the call so that, if fetchSongs suspends, the resume
                    // goes straight to handling o as the song list.
                    songs = SongFetcher.fetchSongs(repository, item, fetchFlag, this)
                    if (songs === suspended) {
                        return suspended
                    }
                }
                // A null list sets the connection message and an empty one the playback-failure
                // message; any other list is queued from index 0 with enabled, and message stays
                // null.
                val list = songs as List<*>?
                if (list == null) {
                    message = "연결을 확인해 주세요."
                } else if (list.isEmpty()) {
                    message = "음악을 재생하지 못했습니다."
                } else {
                    viewModel.player.start(list as List<PlayerMediaItem>, 0, this.enabled)
                }
                // 로딩 종료와 함께 오류 메시지 반영
                var value: Any?
                do {
                    // Same retry as above, but this copy clears the loading flag and carries
                    // message.
                    value = uiState.getValue()
                } while (!uiState.f(value,
                        SongListUiState.copyWith(value as SongListUiState, null, null, false, false, null, null, null, false, message, 383)))
                return result
            }
            1 -> {
                // Kind 1 opens the record through open2 with a new EntryRequest and turns each
                // returned entry into a PlaylistItemRef bound to the same record; a null page
                // yields null instead of a list.
                val uo = second as CueRecord
                val p = this.invoked
                val fetched: Any?
                if (p) {
                    if (!p) {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    h62.F(o)
                    fetched = o
                } else {
                    h62.F(o)
                    val musicLibraryRepository = first as MusicLibraryRepository
                    val enabled = this.enabled
                    val request = EntryRequest()
                    this.invoked = true
                    fetched = musicLibraryRepository.open2(uo, enabled, request, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val page = fetched as EntryPage?
                if (page != null) {
                    val entries = page.items
                    val capacity = CollectionUtils.collectionSizeOrDefault(entries, 10)
                    val list = ArrayList<Any?>(capacity)
                    val size = entries.size
                    var i = 0
                    // Keeps page order, and the result has exactly one reference per entry, so an
                    // empty page gives an empty list rather than null.
                    while (i < size) {
                        val entry = entries.get(i)
                        i++
                        list.add(PlaylistItemRef(uo, entry as EntryData))
                    }
                    return list
                }
                return null
            }
            2 -> {
                val enabled = this.enabled
                val p = this.invoked
                if (p) {
                    if (p) {
                        h62.F(o)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(o)
                    // With enabled false nothing is collected and bi4.a is returned at once.
                    if (enabled) {
                        val context = first as Context
                        val producer = ContextFlowTask(context, null, 24.toByte())
                        val overflow = mq.SUSPEND
                        val emptyContext = kotlin.coroutines.EmptyCoroutineContext
                        // The flow built from ContextFlowTask over the context is collected into a
                        // PresetCollector for the store; q returns the suspension marker only when
                        // that collection suspends.
                        val flow = t64.r(fs(producer, emptyContext, -2, overflow))
                        val store = second as PresetStore
                        val collector = PresetCollector(store, 6.toByte())
                        this.enabled = enabled
                        this.invoked = true
                        val ref = f83()
                        val collected = flow.g(oh0(ref, collector, 1.toByte()), this)
                        if ((if (collected !== suspended) result else collected) === suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }
            3 -> {
                val p = this.invoked
                if (p) {
                    if (p) {
                        h62.F(o)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(o)
                    val playlistLoader = first as PlaylistLoader
                    val name = second as String
                    val enabled = this.enabled
                    this.invoked = true
                    // Kind 3 hands the name and enabled to loadPlaylist; its result is dropped
                    // unless it is the suspension marker.
                    if (playlistLoader.loadPlaylist(name, enabled, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            4 -> {
                val counter = second as ds2
                val enabled = this.enabled
                val scope = first as x60?
                val p = this.invoked
                if (p) {
                    if (!p) {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    h62.F(o)
                } else {
                    h62.F(o)
                    // Turning cycling off resets the counter to index 0 before returning.
                    if (!enabled) {
                        ScreenCatalog.items
                        counter.h(0)
                    }
                    // Cycling runs only while enabled and BuildersUtils.isActive(scope) both hold; enabled never
                    // changes inside this run, so the scope check is what ends the loop.
                    if (!enabled || !BuildersUtils.isActive(scope)) {
                        return result
                    }
                    // first is rewritten with the scope before each suspension so the resumed run
                    // still finds it.
                    this.first = scope
                    this.invoked = true
                    if (o22.y(180000L, this) === suspended) {
                        return suspended
                    }
                }
                // 3분마다 다음 항목으로 순환
                do {
                    ScreenCatalog.items
                    // Wraps to the start: with 5 items and the counter at 4, (4 + 1) % 5 gives 0.
                    // The first advance happens only after the first o22.y(180000L) call
                    // completes.
                    counter.h((counter.g() + 1) % ScreenCatalog.items.size)
                    if (!enabled || !BuildersUtils.isActive(scope)) {
                        return result
                    }
                    this.first = scope
                    this.invoked = true
                } while (o22.y(180000L, this) !== suspended)
                result = suspended
                return result
            }
            5 -> {
                val controller = first as OverlayController
                val shown = controller.shown
                val p = this.invoked
                if (!p) {
                    h62.F(o)
                    // Any one of these hides the overlay immediately without suspending: enabled
                    // false, visibleState false, or blocked true.
                    if (!this.enabled) {
                        shown.setValue(java.lang.Boolean.FALSE)
                        return result
                    }
                    val visibleState: ComposeStateFlow = second as ObservableState
                    ScreenCatalog.items
                    if (!(visibleState.getValue() as Boolean) || (controller.blocked.getValue() as Boolean)) {
                        shown.setValue(java.lang.Boolean.FALSE)
                        return result
                    }
                    this.invoked = true
                    // Once o22.y(8000L) completes, shown is set to TRUE; visibleState and blocked
                    // are not read again after the resume.
                    if (o22.y(8000L, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (!p) {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    h62.F(o)
                }
                shown.setValue(java.lang.Boolean.TRUE)
                return result
            }
            else -> {
                val p = this.invoked
                if (p) {
                    if (p) {
                        h62.F(o)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(o)
                    val multiRoleHolder = first as MultiRoleHolder
                    val uo = second as CueRecord
                    val enabled = this.enabled
                    this.invoked = true
                    // Kind 6 runs a RoleScopeTask for the holder, record and enabled through BuildersUtils.runScopedStep (coroutineScope),
                    // and passes the suspension marker on if that suspends.
                    val scoped = BuildersUtils.runScopedStep(RoleScopeTask(multiRoleHolder, uo, enabled, null), this)
                    if ((if (scoped !== suspended) result else scoped) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
