/*
 * Stand-ins for the Compose text-field pieces the selection manager's cut and copy (MultiStepCoroutine
 * variant 13, SingleStepCoroutine variant 0) name by their shrunk names: a21 = HandleState, ns2 =
 * PasswordVisualTransformation (nothing is taken from a hidden field), j5 = the clipboard (a puts
 * a ClipEntry on Android's clipboard), vc = AnnotatedString.Builder (a appends, e builds), and the
 * helpers g82.d = TextRange(start, end) and p6.a0 = a ClipEntry of plain text.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager

/** Which selection handles a text field shows. */
enum class a21 { None, Selection, Cursor }

/** A visual transformation that masks the text (a password field). */
class ns2

/** The clipboard: a(entry) puts entry's ClipData on Android's clipboard. */
open class j5(private val clipboard: ClipboardManager?) {
    open fun a(entry: lx) {
        clipboard?.setPrimaryClip(entry.a)
    }
}

/** AnnotatedString.Builder over plain text: a appends, e builds. */
class vc(initial: xc) {
    private val text = StringBuilder(initial.b)

    fun a(more: xc) {
        text.append(more.b)
    }

    fun e(): xc = xc(text.toString())
}

/** TextRange(start, end), packed as TextRanges packs it. */
fun g82.d(start: Int, end: Int): Long = TextRanges.range(start, end)

/** A ClipEntry holding text as plain text. */
fun p6.a0(text: xc): lx = lx(ClipData.newPlainText("plain text", text.b))
