/*
 * Stand-ins for the library and player internals LibraryActionJob's other variants name: the text
 * field's selection manager (hy3) and its tap-gesture loop (SuspendLambdaTask kind 10), the item
 * animations variant 3 starts (p24 the item, ee2 one animation, sb2 its spec, m the launched
 * animation), a chosen option (oc2, h its value), the focus-restoring node (pb4: its requester c
 * and pinned item f), and the music player's first-play flag (va4.d) with its queue (n94). Nothing
 * is drawn or animated here: the loops and animations end at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The text field's selection manager (members are added as callers need them). */
class hy3 {
    /** The field's value now (l), changed through c. */
    @JvmField var value: ry3 = ry3(xc(""), 0L)

    fun l(): ry3 = value

    /** Whether the field can be edited (h()); a cut changes only an editable field. */
    @JvmField var editable: Boolean = true

    fun h(): Boolean = editable

    /** The field's visual transformation; an ns2 hides the text, so nothing is cut or copied. */
    @JvmField var f: Any? = null

    /** onValueChange: b(value) hands the new value on. */
    @JvmField val c = ValueChange(this)

    /** The clipboard (a j5), null when there is none. */
    @JvmField var h: Any? = null

    /** The field's state: e marks that the value changed from inside the field. */
    @JvmField val a = FieldState()

    /** The handles shown, set by r. */
    @JvmField var handleState: a21 = a21.None

    fun r(state: a21) {
        handleState = state
    }

    class ValueChange(private val manager: hy3) {
        fun b(value: ry3) {
            manager.value = value
        }
    }

    class FieldState {
        @JvmField var e: Boolean = false
    }

    companion object {
        /** A TextFieldValue of text with selection. */
        @JvmStatic
        fun b(text: xc, selection: Long): ry3 = ry3(text, selection)
    }
}

/**
 * Merged suspend lambdas launched on a scope, told apart by kind; kind 10 is a text field's
 * tap-gesture loop over state for manager, which has no pointer events to wait for here.
 */
class SuspendLambdaTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** A lazy item whose placement animations run (variant 3's target). */
class p24

/** One placement animation of an item. */
class ee2

/** The animation spec the animations run with. */
class sb2

/** The launched animation of one entry (kind 20): the stand-in settles at once. */
class m(
    @JvmField val target: p24,
    @JvmField val entry: ee2,
    @JvmField val options: sb2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** A chosen option; h is the value it stands for. */
class oc2(@JvmField val h: Any?)

/** The owner variant 5 checks before it restores focus (present means attached). */
class bf0

/** The focus-restoring node: c the requester it restores to, f the item pinned meanwhile. */
class pb4(@JvmField val c: ComposeColorDefault) {
    @JvmField
    var f: Handle? = null

    /** A pinned item; a() releases it. */
    fun interface Handle {
        fun a()
    }
}

/** The music player's state: d is true until the first item was queued. */
class va4 {
    @JvmField
    var d = true
}

/** The music player's queue of media ids: c adds one, a() is the current one (null when none). */
class n94 {
    private val ids = ArrayList<String>()

    fun c(mediaId: String) {
        ids.add(mediaId)
    }

    fun a(): String? = ids.firstOrNull()
}
