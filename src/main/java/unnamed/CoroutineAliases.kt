/*
 * Kotlin callers name coroutine types by shrunk or invented names; these aliases point them at the
 * real types: p50 and ContinuationHandle = Continuation, x60 = CoroutineScope, vu3 and
 * SuspendLambdaBase = the suspend-lambda base, LaunchedJob, ActiveJob, Cancellable and TaskHandle =
 * the Job that launch returns, bu3 = a supervisor job, tq3 and h53 = state flows, ResourceGuard =
 * a semaphore.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias p50 = Continuation<Any?>

typealias x60 = CoroutineScope

typealias vu3 = SuspendLambdaBase2

typealias LaunchedJob = Job

// A supervisor job (kotlinx's SupervisorJobImpl): bu3(parent) makes one, as SupervisorJob(parent) does.
typealias bu3 = kotlinx.coroutines.CompletableJob

fun bu3(parent: Job?): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob(parent)

// Another name Kotlin callers give the suspend-lambda base.
typealias SuspendLambdaBase = SuspendLambdaBase2

// Other names Kotlin callers give a continuation.
typealias ContinuationHandle = Continuation<Any?>

// State flows under their shrunk names: tq3 = MutableStateFlow, h53 = StateFlow.
typealias tq3 = kotlinx.coroutines.flow.MutableStateFlow<Any?>

typealias h53 = kotlinx.coroutines.flow.StateFlow<Any?>

// Restricted suspend lambdas (sequence builders, pointer-input scopes) under their names; the
// plain base serves them, as their completion's context is the one they run in.
typealias RestrictedSuspendBlock = SuspendLambdaBase2

typealias ia3 = SuspendLambdaBase2

// Other names Kotlin callers give a Job they keep to cancel later.
typealias ActiveJob = Job

typealias Cancellable = Job

typealias TaskHandle = Job

// State flows under other names: MutableStateHolder = MutableStateFlow, ReadOnlyState = StateFlow.
typealias MutableStateHolder = kotlinx.coroutines.flow.MutableStateFlow<Any?>

typealias ReadOnlyState = kotlinx.coroutines.flow.StateFlow<Any?>

// mq = a channel's buffer-overflow policy (callback flows pass mq.SUSPEND).
typealias mq = kotlinx.coroutines.channels.BufferOverflow

// ut0 = a cold flow; g(collector, continuation) is its collect in the compiled form.
typealias ut0 = kotlinx.coroutines.flow.Flow<Any?>

@Suppress("UNCHECKED_CAST")
fun ut0.g(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

// A guard held around a limited resource (acquire ... release): kotlinx's Semaphore.
typealias ResourceGuard = kotlinx.coroutines.sync.Semaphore
