/*
 * Turns a polling source into a suspending sequence: each step calls poll once, passes a non-null
 * value to the builder's yield and suspends, and the next resume polls again, ending with the unit
 * value when poll gives null. The builder lives in collector and lastValue holds the value just
 * emitted, while started tells a first step from a resume.
 */
package unnamed

import kotlin.sequences.SequenceScope

// Yields each value produced by [source] until it returns null.
class PollingCollector(val source: Action, completion: ContinuationHandle?) :
    RestrictedSuspendBlock(2, completion), ComposeFunction {
    var lastValue: Any? = null
    var started = false
    var collector: Any? = null

    /**
     * Starts a fresh copy made by create, so this instance only supplies source.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val builder = value as SequenceScope<Any?>
        return (create(completion as ContinuationHandle, builder) as PollingCollector).q(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle {
        val task = PollingCollector(source, completion)
        task.collector = value
        return task
    }

    override fun q(result: Any?): Any? {
        val wasStarted = started
        val builder: SequenceScope<Any?>
        if (wasStarted) {
            if (!wasStarted) {
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val previous = lastValue
            builder = collector as SequenceScope<Any?>
            ResultChecks.throwOnFailure(result)
            if (previous == null) {
                return UnitValue.INSTANCE
            }
        } else {
            ResultChecks.throwOnFailure(result)
            builder = collector as SequenceScope<Any?>
        }
        while (true) {
            // Returns on the first pass, so at most one value is emitted per step.
            val value = source.invoke() ?: break
            collector = builder
            lastValue = value
            started = true
            BuildersUtils.yieldValue(builder, value, this)
            return y60.COROUTINE_SUSPENDED
        }
        return UnitValue.INSTANCE
    }
}
