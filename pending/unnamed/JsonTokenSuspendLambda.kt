/*
 * One suspend-lambda class runs one of three bodies, chosen by kind; h builds a fresh copy through
 * n and starts it with the unit value. Kinds 0 and 2 call owner.repository.loadItems with the
 * track info and owner.forceRefresh, then write the returned list and total into owner.state as an
 * updated LibraryUiState. Kind 1 passes owner.state and a new ViewActionLambda to n72.A. The
 * resumed flag separates the first run from the resumption after a suspension, when the result
 * arrives in o.
 */
package unnamed

class JsonTokenSuspendLambda(
    val owner: LyricsStateSuspendLambda,
    val trackInfo: TrackInfo,
    p: p50,
    val kind: Byte
) : vu3(2, p), ComposeFunction {

    /**
     * Set just before each suspending call, so that re-entry with a result goes straight to
     * handling it.
     */
    var resumed: Boolean = false

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val x = scope as x60
        val p = continuation as p50
        return when (this.kind.toInt()) {
            0 -> (n(p, x) as JsonTokenSuspendLambda).q(bi4.a)
            1 -> (n(p, x) as JsonTokenSuspendLambda).q(bi4.a)
            else -> (n(p, x) as JsonTokenSuspendLambda).q(bi4.a)
        }
    }

    override fun n(p: p50, o: Any?): p50 =
        when (this.kind.toInt()) {
            0 -> JsonTokenSuspendLambda(this.owner, this.trackInfo, p, 0)
            1 -> JsonTokenSuspendLambda(this.owner, this.trackInfo, p, 1)
            else -> JsonTokenSuspendLambda(this.owner, this.trackInfo, p, 2)
        }

    override fun q(o: Any?): Any? {
        val a = bi4.a
        val x = y60.COROUTINE_SUSPENDED
        val r = this.trackInfo
        val q = this.owner
        when (this.kind.toInt()) {
            0 -> {
                val r1 = this.resumed
                val r2: Any? = if (r1) {
                    if (!r1) {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    h62.F(o)
                    o
                } else {
                    h62.F(o)
                    val repository = q.repository
                    val f = q.forceRefresh
                    this.resumed = true
                    // If loadItems suspends, COROUTINE_SUSPENDED is returned, and this same lambda
                    // is resumed later with the pair in o.
                    repository.loadItems(r, f, this).let { result ->
                        if (result === x) return x
                        result
                    }
                }
                (r2 as pr2?)?.let { pair ->
                    val list = pair.first as List<*>?
                    val total = pair.second as Long?
                    val state = q.state
                    state.j(
                        null,
                        LibraryUiState.copyWithDefaults(
                            state.getValue() as LibraryUiState,
                            null, null, null, null, null,
                            list,
                            total ?: 0L,
                            null, null, 831
                        )
                    )
                }
                return a
            }
            1 -> {
                val r1 = this.resumed
                if (r1) {
                    if (r1) {
                        h62.F(o)
                        return a
                    }
                    ko0.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                } else {
                    h62.F(o)
                    val g = q.state
                    val la1 = ViewActionLambda(q, r, null, 2)
                    this.resumed = true
                    // On resume, the resumed branch returns the unit value and uses o only for
                    // h62.F.
                    if (n72.A(g, la1, this) === x) return x
                    return a
                }
            }
            else -> {
                val r1 = this.resumed
                val r2: Any? = if (r1) {
                    if (!r1) {
                        ko0.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    h62.F(o)
                    o
                } else {
                    h62.F(o)
                    val repository = q.repository
                    val f = q.forceRefresh
                    this.resumed = true
                    // Same load-and-apply flow as kind 0, with a copy of kind 2.
                    repository.loadItems(r, f, this).let { result ->
                        if (result === x) return x
                        result
                    }
                }
                (r2 as pr2?)?.let { pair ->
                    val list = pair.first as List<*>?
                    val total = pair.second as Long?
                    val state = q.state
                    state.j(
                        null,
                        LibraryUiState.copyWithDefaults(
                            state.getValue() as LibraryUiState,
                            null, null, null, null, null,
                            list,
                            total ?: 0L,
                            null, null, 831
                        )
                    )
                }
                return a
            }
        }
    }
}
