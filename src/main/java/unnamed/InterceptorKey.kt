/*
 * ContinuationInterceptor's context key under the name the code uses: a key on top of
 * ContinuationInterceptor.Key, so context.get(InterceptorKey.INSTANCE) finds the dispatcher of a
 * context as context[ContinuationInterceptor] does.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package unnamed

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor

object InterceptorKey : AbstractCoroutineContextKey<ContinuationInterceptor, ContinuationInterceptor>(
    ContinuationInterceptor, { it as? ContinuationInterceptor })
