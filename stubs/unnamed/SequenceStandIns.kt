/*
 * Kotlin stdlib sequence pieces under their shrunk names, as MediaUiHelper walks an error's cause
 * chain: ji3.B = generateSequence(seed, next), tm1 kind 13 = the next cause of a throwable,
 * rs0 = a filtering sequence (keep items whose predicate answers sendWhen), qs0 = a sequence's
 * iterator, k9.h = the predicate "is an HTTP status error" (ra2).
 */
package unnamed

object ji3 {
    @JvmStatic
    fun B(seed: Any?, next: Function1<Any?, Any?>): Sequence<Any?> = generateSequence(seed) { next.invoke(it) }
}

class tm1(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = (value as Throwable).cause
}

class rs0(
    private val sequence: Sequence<Any?>,
    private val sendWhen: Boolean,
    private val predicate: Function1<Any?, Any?>,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = sequence.filter { predicate.invoke(it) == sendWhen }.iterator()
}

class qs0(sequence: Sequence<Any?>) : Iterator<Any?> by sequence.iterator()

object k9 {
    @JvmField
    val h: Function1<Any?, Any?> = { it is ra2 }
}
