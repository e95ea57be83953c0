/*
 * Adapts a suspending function into a flow transform step: invoke builds a fresh wrapper holding
 * the collector and the value, and invokeSuspend calls the action, then emits the action's output
 * to that collector. Kind 0 passes the value as a single argument; any other kind treats the value
 * as an array and passes its first two elements. Label 0 runs the action, label 1 resumes after
 * the action suspended, and label 2 resumes after the emit suspended.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation

/**
 * Suspend lambda that invokes [action] with the received value (kind 0) or with the first two
 * elements of the received array (other kinds) and emits the outcome to the collector.
 */
class SuspendInvokeWrapper(
    @JvmField val action: Function<*>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase2(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Holds the collector across the action's suspension, because delegate is cleared before the
     * call.
     */
    @JvmField
    var savedCollector: FlowCollector<Any?>? = null

    @JvmField
    var label: Byte = 0

    /**
     * Collector set by invoke and read only at label 0.
     */
    @JvmField
    var delegate: FlowCollector<Any?>? = null

    /**
     * The value passed to invoke; for kinds other than 0 it is an array.
     */
    @JvmField
    var arguments: Any? = null

    /**
     * Never runs this instance: each call creates a new wrapper with the same action, so
     * concurrent invocations never share labels or slots. Any nonzero kind becomes kind 1 in the
     * new wrapper.
     */
    override fun invoke(receiver: Any?, value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val action = this.action
        val collector = receiver as FlowCollector<Any?>?
        when (kind.toInt()) {
            0 -> {
                val continuation = completion as Continuation<Any?>?
                val wrapper = SuspendInvokeWrapper(action as Function2<*, *, *>, continuation, 0)
                wrapper.delegate = collector
                wrapper.arguments = value
                return wrapper.q(unit)
            }
            else -> {
                val values = value as Array<*>?
                val continuation = completion as Continuation<Any?>?
                val wrapper = SuspendInvokeWrapper(action as Function3<*, *, *, *>, continuation, 1)
                wrapper.delegate = collector
                wrapper.arguments = values
                return wrapper.q(unit)
            }
        }
    }

    override fun q(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val action = this.action
        val suspended = y60.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                var collector = delegate
                val value = arguments
                var output = result
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val function = action as Function2<Any?, Any?, Any?>
                        delegate = null
                        arguments = null
                        savedCollector = collector
                        label = 1
                        output = function.invoke(value, this)
                        if (output === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = savedCollector
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // All slots are cleared before emitting, so the wrapper keeps no reference to the
                // collector or the arguments while suspended in emit.
                delegate = null
                arguments = null
                savedCollector = null
                label = 2
                if (FlowExtensions.emit(collector as FlowCollector<Any?>, output, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                var collector = delegate
                val values = arguments as Array<*>?
                var output = result
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val function = action as Function3<Any?, Any?, Any?, Any?>
                        // The array must hold at least two elements; any further elements are
                        // ignored.
                        val first = values!![0]
                        val second = values[1]
                        delegate = null
                        arguments = null
                        savedCollector = collector
                        label = 1
                        output = function.invoke(first, second, this)
                        if (output === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = savedCollector
                        ResultChecks.throwOnFailure(result)
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                delegate = null
                arguments = null
                savedCollector = null
                label = 2
                if (FlowExtensions.emit(collector as FlowCollector<Any?>, output, this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
