/*
 * Runs policy.check(7) up to ten times, waiting for a g64 frame before each attempt, and sets
 * isWorking to true on the first success. It returns at once if isWorking is already true,
 * isRunning is set or isAllowed is false. Between suspensions, attempt, the limit, the state and
 * the policy are stored in fields, and resumed tells q to restore them instead of starting over.
 */
package unnamed

class RetryLoop(
	@JvmField val isRunning: Boolean,
	@JvmField val isAllowed: Boolean,
	@JvmField val isWorking: ObservableState,
	@JvmField val policy: ComposeColorDefault,
	continuation: p50?,
) : vu3(2, continuation), ComposeFunction {
	lateinit var spilledPolicy: ComposeColorDefault
	lateinit var spilledState: ObservableState
	@JvmField var attemptLimit: Int = 0
	@JvmField var attempt: Int = 0
	@JvmField var resumed: Boolean = false
	@JvmField var scope: Any? = null

	override fun invoke(o: Any?, o1: Any?): Any? {
		val scope = o as x60
		return (n(o1 as p50, scope) as RetryLoop).q(bi4.a)
	}

	override fun n(p: p50, t: Any?): p50 {
		val state = isWorking
		val checker = policy
		val copy = RetryLoop(isRunning, isAllowed, state, checker, p)
		copy.scope = t
		return copy
	}

	override fun q(o: Any?): Any? {
		val scope = this.scope as x60?
		val resumed = this.resumed
		val done = bi4.a
		var attempt: Int
		val limit: Int
		val state: ObservableState
		val checker: ComposeColorDefault
		if (resumed) {
			if (!resumed) {
				ko0.j("call to 'resume' before 'invoke' with coroutine")
				return null
			}
			attempt = this.attempt
			limit = this.attemptLimit
			state = this.spilledState
			checker = this.spilledPolicy
			h62.F(o)
		} else {
			h62.F(o)
			state = isWorking
			if (state.getValue() as Boolean || isRunning || !isAllowed) {
				return done
			}
			attempt = 0
			// attempt runs from 0 to 9; the tenth failure raises it to 10, which ends the loop, so
			// check runs at most ten times.
			limit = 10
			checker = policy
			if (attempt >= limit) {
				return done
			}
			val frame = g64(4.toByte())
			this.scope = scope
			this.spilledPolicy = checker
			this.spilledState = state
			this.attemptLimit = limit
			this.attempt = attempt
			this.resumed = true
			val context = this.b
			val result = m62.t(context).c(frame, this)
			val suspended = y60.COROUTINE_SUSPENDED
			if (result === suspended) {
				return suspended
			}
		}
		// check once per frame until it succeeds or the attempts run out
		do {
			var outcome: Any?
			try {
				// A throw from check is wrapped in ja3 and then counted as a failed attempt, the
				// same as false.
				outcome = checker.check(7)
			} catch (e: Throwable) {
				outcome = ja3(e)
			}
			if (outcome is ja3) {
				outcome = false
			}
			if (outcome as Boolean) {
				state.setValue(true)
				return done
			}
			// The counter advances only after a failed check, so a success on the first frame uses
			// a single attempt.
			if (++attempt >= limit) {
				return done
			}
			val frame = g64(4.toByte())
			this.scope = scope
			this.spilledPolicy = checker
			this.spilledState = state
			this.attemptLimit = limit
			this.attempt = attempt
			this.resumed = true
			val context = this.b
			val result = m62.t(context).c(frame, this)
			val suspended = y60.COROUTINE_SUSPENDED
		} while (result !== suspended)
		return y60.COROUTINE_SUSPENDED
	}
}
