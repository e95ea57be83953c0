/*
 * A coroutine body calls the repository's update for kind 0, or its refresh for any other kind,
 * with the captured query name and options. invoke creates a fresh copy and starts it.
 * invokeSuspend runs once to make the repository call and again when the coroutine is resumed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

class ResumeCoroutine(
    val repo: Repository,
    val queryName: String,
    val options: QueryOptions,
    p: Continuation<Any?>?,
    val kind: Byte
) :
    SuspendLambdaBase2(2, p), ComposeFunction {

    /**
     * False until the repository call is made. A later invokeSuspend rethrows any failure carried
     * in the result and otherwise returns Unit.
     */
    var resumed: Boolean = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val scope = o as CoroutineScope
        val continuation = o1 as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> (create(continuation, scope) as ResumeCoroutine).q(unit)
            else -> (create(continuation, scope) as ResumeCoroutine).q(unit)
        }
    }

    /**
     * Copies keep the captured repository, query name and options; any kind other than 0 becomes
     * 1.
     */
    override fun create(p: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> ResumeCoroutine(repo, queryName, options, p, 0)
            else -> ResumeCoroutine(repo, queryName, options, p, 1)
        }
    }

    override fun q(o: Any?): Any? {
        val kind = this.kind
        var result: Any? = Unit
        val options = this.options
        val queryName = this.queryName
        val repo = this.repo
        val y = y60.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        Preconditions.throwOnFailure(o)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Preconditions.throwOnFailure(o)
                    this.resumed = true
                    // If the repository returns the suspended marker, it is passed up to the
                    // caller. Otherwise Unit is returned at once and the repository's own return
                    // value is discarded.
                    if (repo.update(queryName, options, this) === y) {
                        result = y
                    }
                }
                return result
            }
            else -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        Preconditions.throwOnFailure(o)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Preconditions.throwOnFailure(o)
                    this.resumed = true
                    if (repo.refresh(queryName, options, this) === y) {
                        result = y
                    }
                }
                return result
            }
        }
    }
}
