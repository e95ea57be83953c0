/*
 * The small blocks MediaComposeUtils' composables remember or hand on: the contents of the
 * labeled cell and the toggle panel, the titled row's body, its scroll registration, and the
 * toggle panel's click, key and focus handlers (the restart blocks sit beside the composables in
 * MediaComposeUtils.kt). Also the loader and screen state updateLoadedContent works with.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Shows a line of text in a cell (the Text stand-in records it on the composition). */
private fun cellText(text: String, kz: Composer) {
    ComposeTextRenderer.text(text, IdentityModifier.INSTANCE, Palette.onSurface, ComposeTextStyle.sp(16f), null, 0L,
        null, 0L, 0, false, 1, 1, null, null, kz, 0, 0, 131070)
}

class LabeledCellContent(
    @JvmField val icon: ColorKey?,
    @JvmField val label: String,
    @JvmField val showIndicator: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val kz = composer as Composer
        if (icon != null) {
            IconComposable.icon(icon, icon.name, IdentityModifier.INSTANCE, Palette.onSurface, kz, 0, 0)
        }
        cellText(label, kz)
        // The indicator is a small "more" mark after the label.
        if (showIndicator) cellText("▾", kz)
        return Unit
    }
}

/** The titled row's body: a lazy row over the given content, following the remembered list state. */
class TitledRowBody(
    @JvmField val spacing: SizeValue,
    @JvmField val titleWidth: Float,
    @JvmField val listState: bn1,
    @JvmField val content: Transform2,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        LayoutHelpers.lazyRow(null, listState, null, null, null, null, true, null, content, composer as Composer, 0, 0)
        return Unit
    }
}

/** Registers the row's list state with the screen's scroll host while the row is shown (kind 8). */
class RowScrollEffect(@JvmField val host: d51, @JvmField val listState: bn1, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(scope: Any?): Any? {
        host.rows.add(listState)
        return Action { host.rows.remove(listState); Unit }
    }
}

/** Closes the toggle panel when it loses focus (the effect runs again whenever focus changes). */
class FocusStateSync(
    @JvmField val focused: ObservableState,
    @JvmField val toggled: ObservableState,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : ComposeFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (focused.value != true) toggled.value = false
        return Unit
    }
}

/**
 * The toggle panel's key handler: while the panel is open, a key hands the count to onKey and is
 * consumed; while closed, keys pass on.
 */
class TogglePanelKeyHandler(
    @JvmField val onKey: Transform2,
    @JvmField val count: Int,
    @JvmField val toggled: ObservableState,
) : Transform2 {
    override fun invoke(event: Any?): Any? {
        if (toggled.value != true) return false
        onKey.invoke(count)
        return true
    }
}

/** The toggle panel's content: the count, and a mark while the panel is open. */
class TogglePanelContent(@JvmField val count: Int, @JvmField val toggled: ObservableState) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        cellText(count.toString(), composer as Composer)
        if (toggled.value == true) cellText("▴", composer)
        return Unit
    }
}

/** Flips the toggle panel's open flag (kind 9). */
class StateToggle(@JvmField val toggled: ObservableState, @JvmField val kind: Byte) : Action {
    override fun invoke(): Any? {
        toggled.value = toggled.value != true
        return Unit
    }
}

/** Loads the content a screen shows; updateLoadedContent stores it in the screen state. */
fun interface ContentLoader {
    suspend fun load(): Any?
}

/** What a loader produced (any value; the screen state holds it as its content). */
typealias LoadedContent = Any

/** A screen's state as updateLoadedContent replaces it: the loaded content. */
data class ScreenState(@JvmField val content: Any? = null) {
    /** The screen's focus requester that saved cards hand on (none yet in the stand-in screens). */
    @JvmField val focus: ComposeColorDefault? = null
}
