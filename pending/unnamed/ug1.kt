/*
 * A three-argument suspend lambda reads one JSON element from the lexer held in h.d. Depending on
 * the next token, it returns a primitive from h.r, the result of h.o, or suspends in h.p to read a
 * nested value. e copies the lambda, stores its first argument in f and starts it. d marks that
 * the nested read already ran, so a resume returns the value passed in.
 */
package unnamed

class ug1(val h: k00, p: p50) : ia3(3, p), ComposeFunction3 {
    var d: Boolean = false
    var f: h90? = null

    override fun invoke(scope: Any?, unit: Any?, continuation: Any?): Any? {
        val h = scope as h90?
        val p = continuation as p50
        val lambda = ug1(this.h, p)
        lambda.f = h
        return lambda.q(bi4.a)
    }

    override fun q(obj: Any?): Any? {
        val h = this.h
        val lexer = h.d as wk
        val f = this.f
        var result = obj
        if (d) {
            if (!d) {
                ko0.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            h62.F(result)
        } else {
            h62.F(result)
            // The next token decides between a primitive, an array and a (recursively read) object
            when (lexer.q().toInt()) {
                1 -> return h.r(true)
                0 -> return h.r(false)
                6 -> {
                    // f is cleared before the suspending call, and its value is still passed on to
                    // h.p.
                    this.f = null
                    this.d = true
                    result = h.p(f, this)
                    val suspended = y60.COROUTINE_SUSPENDED
                    if (result === suspended) {
                        return suspended
                    }
                }
                8 -> return h.o()
                else -> {
                    wk.m(lexer, "Can't begin reading element, unexpected token", 0, 6)
                    throw AssertionError()
                }
            }
        }
        return result as xf1?
    }
}
