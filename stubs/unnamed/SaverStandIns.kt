/*
 * Stand-ins for the Compose savers that KindFunction2's kinds 15 to 28 (the save halves of the
 * runtime's and text's savers; nothing in this app creates those kinds) hand values to, under their
 * short names: md3 a saver made of a save and a restore function (Saver(save, restore)), nd3 the
 * text savers with save(value, saver, scope), tc3 the saveable state holder whose saved states and
 * registries kind 15 snapshots, pz3 a boxed text range, and iq1, hw3, lx3 and t71 the values whose
 * savers read their fields. The host keeps no saved-instance state, so nd3's savers keep each value
 * in its own form.
 */
package unnamed

class md3(private val save: ComposeFunction, private val restore: Transform2) : id3 {
    /** Saver.save: value's saved form, in scope. */
    fun b(scope: rc3, value: Any?): Any? = save.invoke(scope, value)

    override fun a(saved: Any?): Any? = restore.invoke(saved)
}

object nd3 {
    private fun same() = md3(ComposeFunction { _, value -> value }, Transform2 { it })

    @JvmField val a = same()
    @JvmField val b = same()
    @JvmField val i = same()
    @JvmField val p = same()
    @JvmField val v = same()
    @JvmField val x = same()

    /** save(value, saver, scope): value saved by saver, or false for no value. */
    @JvmStatic
    fun a(value: Any?, saver: md3, scope: rc3): Any? = if (value == null) false else saver.b(scope, value)
}

class tc3(@JvmField val a: MutableMap<Any?, Any?>, @JvmField val b: ui2)

class pz3(@JvmField val a: Long)

class iq1(@JvmField val a: Any?, @JvmField val b: Any?)

class hw3(@JvmField val a: Any?)

class lx3(@JvmField val a: Any?)

class t71(@JvmField val a: Any?)
