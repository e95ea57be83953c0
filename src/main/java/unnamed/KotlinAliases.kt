/*
 * Kotlin callers name Kotlin and kotlinx.coroutines types by shrunk or invented names; these
 * aliases point them at the real types (Java callers were pointed at the real names directly):
 * TaskScope and Scope = CoroutineScope, TaskContext and o60 = CoroutineContext, m60 = its Element, n60 = its
 * Key, q50 = a continuation, pr2 and ValuePair = Pair, zb1 and ObjectRef = Ref.ObjectRef.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

typealias TaskScope = CoroutineScope

typealias TaskContext = CoroutineContext

typealias o60 = CoroutineContext

typealias m60 = CoroutineContext.Element

typealias n60 = CoroutineContext.Key<*>

// The continuation a suspend function receives last.
typealias q50 = Continuation<Any?>

// pr2(a, b) builds a Pair; its fields a and b are first and second.
typealias pr2 = Pair<Any?, Any?>

// zb1() is a mutable holder a lambda shares with its caller (its field b is element).
typealias zb1 = kotlin.jvm.internal.Ref.ObjectRef<Any?>

typealias ObjectRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>

typealias Scope = CoroutineScope

typealias ValuePair = Pair<Any?, Any?>
