/*
 * AndroidX EmojiCompat under the shrunk names MediaUiHelper's character-offset helpers use, handing
 * on to the emoji2 library: cm0.d() = isConfigured, cm0.a() = get(), c() = load state (1 loaded),
 * b(text, offset) = start of the emoji at offset, e.b.O(...) = the processor's emoji-end lookup,
 * reported through an im0 callback (d = the emoji's end, -1 when none). sg4 is the library's
 * EmojiSpan; co4 is lifecycle's ViewModelStoreOwner (the view-tree tag findViewTreeOwner reads).
 */
package unnamed

import androidx.emoji2.text.EmojiCompat

typealias sg4 = androidx.emoji2.text.EmojiSpan

typealias co4 = androidx.lifecycle.ViewModelStoreOwner

class cm0(@JvmField val compat: EmojiCompat) {
    /** The library's helper, reduced to its processor. */
    class Helper(@JvmField val b: Processor)

    class Processor(private val compat: EmojiCompat) {
        /** Finds the end of the emoji at callback's offset within start..end of text. */
        @Suppress("UNUSED_PARAMETER")
        fun O(text: CharSequence, start: Int, end: Int, maxEmojiCount: Int, processAll: Boolean, callback: im0): Any {
            callback.d = compat.getEmojiEnd(text, callback.offset)
            return callback
        }
    }

    @JvmField val e = Helper(Processor(compat))

    fun c(): Int = compat.loadState

    fun b(text: CharSequence, offset: Int): Int = compat.getEmojiStart(text, offset)

    companion object {
        @JvmStatic
        fun d(): Boolean = EmojiCompat.isConfigured()

        @JvmStatic
        fun a(): cm0 = cm0(EmojiCompat.get())
    }
}

/** The emoji-end lookup's callback: the offset asked about and the end found (d, -1 when none). */
class im0(@JvmField val offset: Int) {
    @JvmField var d: Int = -1
}
