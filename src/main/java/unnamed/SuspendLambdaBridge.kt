/*
 * Kotlin half of the app's suspend-lambda base (see SuspendLambdaBase2): Kotlin's SuspendLambda can
 * only be extended, and its invokeSuspend(Result) only overridden, from Kotlin. This class hands
 * Kotlin's create(value, completion) and invokeSuspend on to two plain-typed hooks that
 * SuspendLambdaBase2 (Java) implements.
 */
// SuspendLambda is internal to kotlin-stdlib (public in bytecode); these suppressions let a class
// outside the stdlib extend it, as the compiled lambdas did.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class SuspendLambdaBridge(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    // Kotlin's builders call create(receiver, completion) for a fresh copy that runs the body.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        createStep(completion, value) as Continuation<Unit>

    // Lambdas without a receiver (suspend () -> T) are started through create(completion).
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        createStep(completion, null) as Continuation<Unit>

    // result.value is the raw result (a value or a failure) that the lambdas' own steps expect.
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeStep(result.value)

    protected abstract fun createStep(completion: Continuation<*>, value: Any?): Continuation<*>

    protected abstract fun invokeStep(result: Any?): Any?
}
