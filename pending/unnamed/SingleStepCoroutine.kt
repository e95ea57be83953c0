/*
 * Runs one of three short suspendable bodies, chosen by variant, on a target object given at
 * construction. Callers enter through h, which asks n for a fresh copy bound to the given
 * completion and runs q on that copy with bi4.a. q either finishes at once, or passes the copy
 * itself as the continuation to a suspending call and returns the suspension marker. started is
 * set before that call, so the later q call carrying its outcome takes the resumed path and
 * finishes the body.
 */
package unnamed

class SingleStepCoroutine : vu3, ComposeFunction {
    /** Set once the body has been entered, so the next call resumes instead of starting over. */
    @JvmField
    var started: Boolean = false

    /** Picks which of the three bodies this instance runs. */
    @JvmField
    val variant: Byte

    /**
     * Holds an hy3 for variant 0, a pb4 for variant 1 and an sk1 otherwise; n and q cast it by
     * variant, so a mismatched pair throws ClassCastException.
     */
    @JvmField
    val target: Any?

    @JvmField
    val enabled: Boolean

    constructor(manager: hy3, enabled: Boolean, completion: p50) : super(2, completion) {
        variant = 0
        target = manager
        this.enabled = enabled
    }

    /**
     * The receiver is cast to x60 but not kept, because n ignores its value argument; each variant
     * starts on a new copy whose started is false.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = bi4.a
        val scope = receiver as x60
        val continuation = completion as p50
        when (variant.toInt()) {
            0 -> return (n(continuation, scope) as SingleStepCoroutine).q(unit)
            1 -> return (n(continuation, scope) as SingleStepCoroutine).q(unit)
            else -> return (n(continuation, scope) as SingleStepCoroutine).q(unit)
        }
    }

    override fun n(completion: p50, value: Any?): p50 {
        val variant = this.variant
        val target = this.target
        val enabled = this.enabled
        when (variant.toInt()) {
            0 -> return SingleStepCoroutine(target as hy3, enabled, completion)
            1 -> return SingleStepCoroutine(enabled, target as pb4, completion, 1.toByte())
            else -> return SingleStepCoroutine(enabled, target as sk1, completion, 2.toByte())
        }
    }

    override fun q(outcome: Any?): Any? {
        val variant = this.variant
        var result: Any? = bi4.a
        val enabled = this.enabled
        val suspended = y60.COROUTINE_SUSPENDED
        val target = this.target
        var selectedText: xc? = null
        when (variant.toInt()) {
            0 -> {
                val manager = target as hy3
                val resumed = this.started
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(outcome)
                    // Acts only when pz3.c rejects manager.l().b and manager.f is not an ns2; with
                    // enabled, the range is collapsed to the single point pz3.e of the old one,
                    // written back through manager.c.b, and manager.r is reset to a21.None before
                    // the taken text reaches the clipboard.
                    if (!TextRanges.collapsed(manager.l().b) && manager.f !is ns2) {
                        selectedText = n72.s(manager.l())
                        if (enabled) {
                            val cursor = TextRanges.max(manager.l().b)
                            val collapsed: ry3 = hy3.b(manager.l().a, g82.d(cursor, cursor))
                            manager.c.b(collapsed)
                            manager.r(a21.None)
                        }
                    }
                    // Only a non-empty selection is handed to the clipboard.
                    if (selectedText != null) {
                        // Without a clipboard the taken text is dropped, although the collapse
                        // above has already been applied.
                        val clipboard = manager.h
                        if (clipboard != null) {
                            val entry: lx = p6.a0(selectedText)
                            this.started = true
                            (clipboard as j5).a(entry)
                            if (result === suspended) {
                                result = suspended
                            }
                        }
                    }
                }
                return result
            }
            1 -> {
                val resumed = this.started
                if (resumed) {
                    if (!resumed) {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    h62.F(outcome)
                } else {
                    h62.F(outcome)
                    // With enabled, this returns bi4.a at once and leaves owner.f untouched; only
                    // the disabled path waits for a frame and then releases the handle.
                    if (enabled) {
                        return result
                    }
                    val frameCallback = p94(8.toByte())
                    this.started = true
                    val context = this.b
                    if (m62.t(context).c(frameCallback, this) === suspended) {
                        return suspended
                    }
                }
                val owner = target as pb4
                val handle = owner.f
                // The field is cleared before handle.a() runs, so code reached from that call
                // already sees null, and a second run finds nothing to release.
                owner.f = null
                if (handle != null) {
                    handle.a()
                }
                return result
            }
            else -> {
                val state = target as sk1
                val resumed = this.started
                if (resumed) {
                    if (resumed) {
                        h62.F(outcome)
                    } else {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.F(outcome)
                    // sk1.k is called with 0 only when enabled is set, state.g() is 1 and
                    // state.h() is 0; any other combination completes at once with bi4.a.
                    if (enabled && state.g() == 1 && state.h() == 0) {
                        this.started = true
                        if (sk1.k(state, 0, this) === suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }
        }
    }

    /**
     * n uses this for variants 1 and 2; any byte other than 0 or 1 runs the sk1 body.
     */
    constructor(enabled: Boolean, target: Any?, completion: p50, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.enabled = enabled
        this.target = target
    }
}
