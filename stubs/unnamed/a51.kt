/*
 * Stand-in for a text field's state owner under its shrunk name a51: e.a.a() is the text it holds
 * (MultiStepCoroutine variant 2 builds a field value from it), and b is its suspending step that
 * SuspendContinuation2 resumes (item, flag, continuation); the stand-in's step has nothing to wait
 * for and returns at once.
 */
package unnamed

import kotlin.coroutines.Continuation

open class a51 {
    @JvmField val e = Editor()

    class Editor {
        @JvmField val a = Text()
    }

    class Text {
        @JvmField var text: Any? = ""

        fun a(): Any? = text
    }

    open fun b(item: Any?, flag: Boolean, continuation: Continuation<*>): Any? = bi4.a
}
