/*
 * Bundles nineteen unrelated suspendable bodies in one class: variant selects the body that h, n
 * and q run, and subject carries the object it works on. h gets a fresh copy from n bound to the
 * caller's completion and starts it with bi4.a. Most bodies set flag, pass the copy as
 * continuation to one suspending call and return the suspension marker, then finish on a later q
 * call carrying that call's outcome. Variant 2 never suspends, variant 9 loops on frame waits, and
 * variants 5, 16 and 17 still have work to do after resuming.
 */
package unnamed

import com.talbenex.shared.music.MusicPlaybackService

class MultiStepCoroutine : vu3, ComposeFunction {
    /** Picks which body this instance runs. */
    @JvmField
    val variant: Byte

    /**
     * For every variant except 9, this is the object that n and q cast; variant 9 stores its
     * receiver scope here and writes it back before each suspension so that a resumed call can
     * read it again.
     */
    @JvmField
    var subject: Any? = null

    /** Marks a body that has been entered; variant 2 reads it as its option instead. */
    @JvmField
    var flag: Boolean = false

    /**
     * The only way to get variant 2, where flag is an option passed through to the result rather
     * than a resumed mark.
     */
    constructor(source: a51, option: Boolean, completion: p50) : super(2, completion) {
        variant = 2
        subject = source
        this.flag = option
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = bi4.a
        val scope = receiver as x60
        val continuation = completion as p50
        when (variant.toInt()) {
            0 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            1 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            2 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            3 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            4 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            5 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            6 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            7 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            8 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            9 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            10 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            11 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            12 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            13 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            14 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            15 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            16 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            17 -> return (n(continuation, scope) as MultiStepCoroutine).q(unit)
            else -> {
                (n(continuation, scope) as MultiStepCoroutine).q(unit)
                return y60.COROUTINE_SUSPENDED
            }
        }
    }

    override fun n(completion: p50, value: Any?): p50 {
        when (variant.toInt()) {
            // Every branch except 2 and 9 copies only subject and the variant byte; flag starts
            // false on the copy, so each run begins at its first entry.
            0 -> return MultiStepCoroutine(this.subject as ea0, completion, 0.toByte())
            1 -> return MultiStepCoroutine(this.subject as ew0, completion, 1.toByte())
            2 -> return MultiStepCoroutine(this.subject as a51, this.flag, completion)
            3 -> return MultiStepCoroutine(this.subject as n22, completion, 3.toByte())
            4 -> return MultiStepCoroutine(this.subject as i72, completion, 4.toByte())
            5 -> return MultiStepCoroutine(this.subject as t92, completion, 5.toByte())
            6 -> return MultiStepCoroutine(this.subject as la2, completion, 6.toByte())
            7 -> return MultiStepCoroutine(this.subject as MusicPlaybackService, completion, 7.toByte())
            8 -> return MultiStepCoroutine(this.subject as de2, completion, 8.toByte())
            9 -> {
                // Variant 9 takes its scope from the value argument, which h supplies as its
                // receiver, instead of from this instance's subject.
                val copy = MultiStepCoroutine(2, completion)
                copy.subject = value
                return copy
            }
            10 -> return MultiStepCoroutine(this.subject as p33, completion, 10.toByte())
            11 -> return MultiStepCoroutine(this.subject as mp3, completion, 11.toByte())
            12 -> return MultiStepCoroutine(this.subject as x70, completion, 12.toByte())
            13 -> return MultiStepCoroutine(this.subject as hy3, completion, 13.toByte())
            14 -> return MultiStepCoroutine(this.subject as kq1, completion, 14.toByte())
            15 -> return MultiStepCoroutine(this.subject as ur2, completion, 15.toByte())
            16 -> return MultiStepCoroutine(this.subject as se4, completion, 16.toByte())
            17 -> return MultiStepCoroutine(this.subject as ej4, completion, 17.toByte())
            else -> return MultiStepCoroutine(this.subject as QueryStateHolder, completion, 18.toByte())
        }
    }

    override fun q(outcome: Any?): Any? {
        val variant = this.variant
        val defaultFlag = false
        var result: Any? = bi4.a
        var suspended: Any? = y60.COROUTINE_SUSPENDED
        var selectedText: xc? = null
        when (variant.toInt()) {
            0 -> {
                // flag is false on the first call and true on every later one, because it is set
                // just before the suspending call; the resumed path only hands outcome to h62.F
                // and returns bi4.a.
                val resumed = this.flag
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(outcome)
                    // Three fresh f83 holders go into the qu collector together with the owner, so
                    // each run collects owner.y.a with its own empty holders.
                    val firstText = f83()
                    val secondText = f83()
                    val overlayText = f83()
                    val owner = this.subject as ea0
                    val flow: bk3 = owner.y.a
                    val collector = qu(firstText, secondText, overlayText, owner, 2.toByte())
                    this.flag = true
                    // The value returned by bk3.j is not checked, so this step always reports
                    // suspension, and the body ends only when q is resumed.
                    bk3.j(flow, collector, this)
                    result = suspended
                }
                return result
            }
            1 -> {
                val resumed = this.flag
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(outcome)
                    val owner = this.subject as ew0
                    this.flag = true
                    if (bs2.u(owner, null, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            2 -> {
                h62.F(outcome)
                // Completes synchronously with whatever o51.Companion.a builds from subject.e.a
                // and flag; if that value is not a String, the cast throws ClassCastException.
                return o51.Companion.a((this.subject as a51).e.a.a() as String, this.flag)
            }
            3 -> {
                val resumed = this.flag
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(outcome)
                    // q82.f receives the mc from subject.d, the start value 0.0f and the spec from
                    // tk.i0(1, 0.5f); the body ends when that call returns or its resumption
                    // arrives.
                    val animatable = (this.subject as n22).d as mc
                    val start = 0.0f
                    val spec: vp3 = tk.i0(1, 0.5f)
                    this.flag = true
                    if (q82.f(animatable, start, spec, true, null, this, 8) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            4 -> {
                val resumed = this.flag
                var value: Any?
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                        value = outcome
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    h62.F(outcome)
                    val source = (this.subject as i72).g
                    this.flag = true
                    // Unlike most variants, this returns the value BuildersUtils.runScopedStep produces, either directly
                    // or as the resumed outcome, rather than bi4.a.
                    value = BuildersUtils.runScopedStep(kl2(source, null, 2.toByte()), this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            5 -> {
                val model = this.subject as t92
                val resumed = this.flag
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    h62.F(outcome)
                    loaded = outcome
                } else {
                    h62.F(outcome)
                    val source: vf2 = model.b
                    this.flag = true
                    // After a suspension, the loaded value arrives as outcome and goes through the
                    // same list handling as a direct return.
                    loaded = source.h(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val list = loaded as List<*>?
                val selected = list ?: rm0.a
                val state: tq3 = model.e
                var expected: Any?
                var current: n92
                // Retry until the state is swapped without a concurrent change.
                do {
                    // Each attempt rebuilds the new value from the one just read, passing selected
                    // into ma2.a over current.a, so a lost race repeats the copy from fresher data
                    // instead of overwriting it.
                    val value = state.value
                    expected = value
                    current = value as n92
                } while (!state.f(
                        expected,
                        n92.a(
                            current,
                            ma2.a(current.a, null, null, null, null, null, null, selected, 63),
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            false,
                            null,
                            1022
                        )
                    )
                )
                // Completes with bi4.a once state.f accepts the swap.
                return result
            }
            6 -> {
                val resumed = this.flag
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(outcome)
                    val source: nd = (this.subject as la2).c
                    this.flag = true
                    if (source.h(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            7 -> {
                val service = this.subject as MusicPlaybackService
                val resumed = this.flag
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(outcome)
                    // A producer bound to the service is wrapped by fs with kotlin.coroutines.EmptyCoroutineContext, -2 and
                    // mq.SUSPEND, passed through t64.r and collected into fc2 for the same
                    // service; the body ends only when that collection finishes.
                    val producer = k(service, null, 24.toByte())
                    val overflow = mq.SUSPEND
                    val context = kotlin.coroutines.EmptyCoroutineContext
                    val stream: ut0 = t64.r(fs(producer, context, -2, overflow))
                    val collector = fc2(service)
                    this.flag = true
                    if (stream.g(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            8 -> {
                val resumed = this.flag
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(outcome)
                    val owner = this.subject as de2
                    this.flag = true
                    // owner.a receives this copy as its continuation; the outcome is passed only
                    // to h62.F, and the body returns bi4.a.
                    if (owner.a(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            9 -> {
                val resumed = this.flag
                val scope: x60
                if (resumed) {
                    if (!resumed) {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The loop wrote the scope back into subject before suspending, so a resumed
                    // call reads the same scope here and goes back into the loop.
                    scope = this.subject as x60
                    h62.F(outcome)
                } else {
                    h62.F(outcome)
                    scope = this.subject as x60
                }
                // Waits for frames for as long as the scope stays active.
                while (kg4.K(scope.i())) {
                    val frameCallback = tm1(25.toByte())
                    this.subject = scope
                    this.flag = true
                    val context = this.b
                    if (m62.t(context).c(frameCallback, this) === suspended) {
                        result = suspended
                        break
                    }
                }
                return result
            }
            10 -> {
                val resumed = this.flag
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(outcome)
                    val owner = this.subject as p33
                    val channel = owner.c
                    // The event from owner.a("paused") is handed to owner.c through h, and this
                    // step suspends only if h does.
                    val event: q33 = owner.a("paused")
                    this.flag = true
                    if (channel.h(event, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            11 -> {
                val resumed = this.flag
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(outcome)
                    val owner = this.subject as mp3
                    this.flag = true
                    if (owner.c(this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            12 -> {
                val resumed = this.flag
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(outcome)
                    val owner = this.subject as x70
                    this.flag = true
                    val value = BuildersUtils.runScopedStep(ij(owner, null, 1.toByte()), this)
                    // A non-suspended value from BuildersUtils.runScopedStep is dropped and the body returns bi4.a; only
                    // the suspension marker is passed on.
                    if ((if (value !== suspended) result else value) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            13 -> {
                val manager = this.subject as hy3
                val resumed = this.flag
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(outcome)
                    // Acts only when pz3.c rejects manager.l().b, manager.h() is true and
                    // manager.f is not an ns2. The before and after pieces are joined in a vc
                    // builder, the cursor goes to pz3.f of the old range, the result goes through
                    // manager.c.b, manager.r is reset and manager.a.e is set, all before the taken
                    // text reaches the clipboard.
                    if (!TextRanges.collapsed(manager.l().b) && manager.h() && manager.f !is ns2) {
                        selectedText = n72.s(manager.l())
                        val before: xc = n72.u(manager.l(), manager.l().a.b.length)
                        val after: xc = n72.t(manager.l(), manager.l().a.b.length)
                        val builder = vc(before)
                        builder.a(after)
                        val remaining: xc = builder.e()
                        val cursor = TextRanges.min(manager.l().b)
                        val updated: ry3 = hy3.b(remaining, g82.d(cursor, cursor))
                        manager.c.b(updated)
                        manager.r(a21.None)
                        manager.a.e = true
                    }
                    // Only a non-empty selection is handed to the clipboard.
                    if (selectedText != null) {
                        val clipboard = manager.h
                        // Without a clipboard, the edit above stays applied and the taken text is
                        // dropped.
                        if (clipboard != null) {
                            val entry: lx = p6.a0(selectedText)
                            this.flag = true
                            (clipboard as j5).a(entry)
                            if (result === suspended) {
                                result = suspended
                            }
                        }
                    }
                }
                return result
            }
            14 -> {
                val resumed = this.flag
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(outcome)
                    val owner = this.subject as kq1
                    this.flag = true
                    // As in variant 0, each run gets a fresh oi2 holder and the result of the
                    // collection call is not checked, so this step always reports suspension.
                    val holder = oi2()
                    bk3.j(owner.a.a, oh0(holder, owner, 3.toByte()), this)
                    result = suspended
                }
                return result
            }
            15 -> {
                val owner = this.subject as ur2
                val resumed = this.flag
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(outcome)
                    // owner.a is awaited only while owner.b holds null; a non-null value ends the
                    // body at once with bi4.a.
                    if ((owner.b.value as dl?) == null) {
                        this.flag = true
                        if (owner.a(this) === suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }
            16 -> {
                val owner = this.subject as se4
                val counter: ds2 = owner.c
                val resumed = this.flag
                if (resumed) {
                    if (!resumed) {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    h62.F(outcome)
                } else {
                    h62.F(outcome)
                    // If owner.a() is true, the body ends immediately with no wait and no reset.
                    if (owner.a()) {
                        return result
                    }
                    // The wait depends on the counter: g() of 3 gives 8000, while 0 or a negative
                    // value gives 4000.
                    val delayMs = if (counter.g() > 0) 8000L else 4000L
                    this.flag = true
                    if (o22.y(delayMs, this) === suspended) {
                        return suspended
                    }
                }
                // owner.a.x() is checked after the wait, so owner.b becomes false and the counter
                // goes back to 0 only if the check passes at that moment.
                if (owner.a.x()) {
                    owner.b.value = false
                    counter.h(0)
                }
                return result
            }
            17 -> {
                val owner = this.subject as ej4
                val player: td = owner.b
                val resumed = this.flag
                if (resumed) {
                    if (!resumed) {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    h62.F(outcome)
                } else {
                    h62.F(outcome)
                    this.flag = true
                    val dispatcher: jc0 = zg0.a
                    // t64.T runs pd over player with ib0.d; its value is discarded, and only a
                    // suspension is passed back.
                    val value = BuildersUtils.T(ib0.d, pd(player, true, null), this)
                    if ((if (value !== suspended) result else value) === suspended) {
                        return suspended
                    }
                }
                // The phase is read after that call completes: ti4 or aj4 yields true, and any
                // other phase or null yields false, which is then written to owner.c through
                // j(null, ...).
                val phase = player.d.a.value as bj4?
                val state: tq3 = owner.c
                val isPlayingOrLive: Boolean = if (phase is ti4 || phase is aj4) true else defaultFlag
                state.j(null, isPlayingOrLive)
                return result
            }
            else -> {
                val resumed = this.flag
                if (resumed) {
                    if (!resumed) {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        h62.F(outcome)
                        o90.d()
                    }
                    suspended = null
                } else {
                    // The first run starts source.a.g with a DispatchingCallback over the owner
                    // and returns the suspension marker without checking g's return; a resumed
                    // call hands outcome to h62.F, calls o90.d() and returns null.
                    h62.F(outcome)
                    val owner = this.subject as QueryStateHolder
                    val source: h53 = owner.c.g
                    val collector = DispatchingCallback(owner, 10.toByte())
                    this.flag = true
                    source.a.g(collector, this)
                }
                return suspended
            }
        }
    }

    /**
     * n uses this only for variant 9 and assigns subject afterward.
     */
    constructor(arity: Int, completion: p50) : super(arity, completion) {
        variant = 9
    }

    /**
     * n uses this for every variant except 2 and 9, and flag stays false.
     */
    constructor(subject: Any?, completion: p50?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.subject = subject
    }
}

// Variant 10 runs for the player's PlaybackProgressTracker (PlayerListener starts it): a builds
// its progress snapshot, and c hands the snapshot to the tracker's event sink.
private typealias p33 = PlaybackProgressTracker

private typealias q33 = ProgressPosition

private fun PlaybackProgressTracker.a(label: String): ProgressPosition = snapshot(label)

private val PlaybackProgressTracker.c: ProgressSink get() = ProgressSink(eventSink)

private class ProgressSink(private val sink: PlaybackContext) {
    @Suppress("UNCHECKED_CAST")
    fun h(event: ProgressPosition, continuation: p50): Any? {
        (sink.current() as? (Any?) -> Any?)?.invoke(event)
        return bi4.a
    }
}

// Variant 11 runs for SpoilerClient (ResumableTask starts it as the client's refresh job): c
// polls the token refresh.
private typealias mp3 = SpoilerClient

private fun SpoilerClient.c(continuation: p50): Any? = stepWith(continuation) { pollTokenRefresh() }

// Variant 9 reads the lambda's own context under its shrunk name.
private val MultiStepCoroutine.b: kotlin.coroutines.CoroutineContext get() = context

// Variant 1 waits on bs2.u for its ew0 owner (a focus or scroll target).

// Variant 3 animates the owner's animatable (d) to 0; the n22 of this variant is not the data
// source factory of that name, so it gets a fresh animatable of its own.
private val n22.d: Any? get() = mc(null, 0.0f, mc.Vector(1))

// Variant 6 waits on its owner's nd (c) once; the stand-in has nothing to wait for.
private class la2(@JvmField val c: nd)

private fun nd.h(continuation: p50): Any? = bi4.a

// Variant 18 runs for a QueryStateHolder: it follows settings' loading flow (c.g) and hands each
// value to a DispatchingCallback of kind 10 (a false value cancels the searches).
private val QueryStateHolder.c: SpoilerClient get() = settings

private val SpoilerClient.g: h53 get() = loadingFlow

private val h53.a: h53 get() = this

private fun h53.g(collector: DispatchingCallback, continuation: p50): Any? =
    stepWith(continuation) { collect { collector.invoke(it) } }
