/*
 * Combines the latest value of several flows and hands the full array to transform together with
 * collector. On first entry it fills values with a sentinel and creates a channel sized to the
 * flow count. It then calls t64.E once per flow index with a kz that shares that channel and an
 * AtomicInteger. After that, it receives elements that each carry a flow index and a value. State
 * lives in the fields between suspensions, and label records where to resume: 1 waits on the
 * channel, while 2 and 3 follow the transform call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class FlowCombiner(
	@JvmField val flows: Array<ut0>,
	@JvmField val transform: ComposeFunction3,
	@JvmField val collector: vt0,
	continuation: p50?,
) : vu3(2, continuation), ComposeFunction {
	lateinit var values: Array<Any?>
	lateinit var channel: iu
	lateinit var ready: ByteArray
	@JvmField var total: Int = 0
	/**
	 * Counts flows whose slot still holds the sentinel; it only decreases, so once it reaches 0
	 * every later batch calls transform.
	 */
	@JvmField var remaining: Int = 0
	/**
	 * Batch stamp kept in byte range to match the ByteArray ready.
	 */
	@JvmField var generation: Int = 0
	@JvmField var label: Byte = 0
	@JvmField var scope: Any? = null

	override fun invoke(o: Any?, o1: Any?): Any? {
		val scope = o as x60
		return (n(o1 as p50, scope) as FlowCombiner).q(bi4.a)
	}

	override fun n(p: p50, v: Any?): p50 {
		val transform = this.transform
		val collector = this.collector
		val copy = FlowCombiner(flows, transform, collector, p)
		copy.scope = v
		return copy
	}

	override fun q(o: Any?): Any? {
		val sentinel = oh.i
		val scope = this.scope as x60?
		val label = this.label
		val suspended = y60.COROUTINE_SUSPENDED
		var remaining: Int
		val total: Int
		val ready: ByteArray
		val channel: iu
		val values: Array<Any?>
		var generation: Int
		var result: Any?
		if (label.toInt() == 1) {
			generation = this.generation
			remaining = this.remaining
			total = this.total
			ready = this.ready
			channel = this.channel
			values = this.values
			h62.F(o)
			result = (o as vu).a
		} else {
			val previousGeneration: Int
			if (label.toInt() != 0) {
				if (label.toInt() != 2 && label.toInt() != 3) {
					ko0.j("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				previousGeneration = this.generation
				remaining = this.remaining
				total = this.total
				ready = this.ready
				channel = this.channel
				values = this.values
				h62.F(o)
			} else {
				h62.F(o)
				val flows = this.flows
				remaining = flows.size
				// With no flows the coroutine completes at once without calling transform.
				if (remaining == 0) {
					return bi4.a
				}
				values = arrayOfNulls(remaining)
				oe.p0(0, remaining, sentinel, values)
				val queue: qq = o22.g(remaining, 6, null)
				val counter = AtomicInteger(remaining)
				for (index in 0 until remaining) {
					BuildersUtils.E(scope, null, null, kz(flows, index, counter, queue, null), 3)
				}
				ready = ByteArray(remaining)
				previousGeneration = 0
				total = remaining
				channel = queue
			}
			// toByte keeps the stamp in ready's range, so 127 + 1 becomes -128.
			generation = (previousGeneration + 1).toByte().toInt()
			this.scope = null
			this.values = values
			this.channel = channel
			this.ready = ready
			this.total = total
			this.remaining = remaining
			this.generation = generation
			this.label = 1
			result = channel.z(this)
			if (result === suspended) {
				return suspended
			}
		}
		while (true) {
			// A null element from vu.a ends the loop and completes the coroutine.
			var element = vu.a(result) as jb1? ?: break
			// drain every value that is already queued within the same generation
			while (true) {
				val index = element.a
				val previous = values[index]
				values[index] = element.b
				if (previous === sentinel) {
					remaining--
				}
				// If a flow is already stamped with this generation, the batch ends right after
				// its newer value is stored, so one batch applies at most one update per flow
				// before transform runs.
				if (ready[index].toInt() == generation) {
					break
				}
				ready[index] = generation.toByte()
				element = vu.a(channel.n()) as jb1? ?: break
			}
			if (remaining == 0) {
				this.scope = null
				this.values = values
				this.channel = channel
				this.ready = ready
				this.total = total
				this.remaining = remaining
				this.generation = generation
				this.label = 2
				// label is set to 2 first, so a suspended transform resumes in the branch that
				// starts a new generation and receives again.
				if (transform.invoke(collector, values, this) === suspended) {
					return suspended
				}
			}
			generation = (generation + 1).toByte().toInt()
			this.scope = null
			this.values = values
			this.channel = channel
			this.ready = ready
			this.total = total
			this.remaining = remaining
			this.generation = generation
			this.label = 1
			result = channel.z(this)
			if (result === suspended) {
				return suspended
			}
		}
		return bi4.a
	}
}
