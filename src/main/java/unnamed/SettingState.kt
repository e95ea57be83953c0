/*
 * The remembered focus of a settings list (SettingsComposables): which entry (by id) last held
 * focus and with which subtitle, the requester that entry carries (a), and a counter of restore
 * requests (f). SettingItem provides the state to its rows; highlight ties the remembered entry to
 * a and records each entry that gains focus; each time f goes up, focus returns to that entry, or
 * to the list's own requester when nothing is remembered yet.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SettingState {
    /** The requester of the remembered entry. */
    @JvmField
    val a = ComposeColorDefault()

    /** How often focus was asked back; SettingItem restores focus each time it changes. */
    @JvmField
    val f = ObservableState(0)

    private val selected = ObservableState(null)

    /** The subtitle the remembered entry was shown with. */
    @JvmField
    var subtitle: String? = null

    /** The requester the list falls back to while no entry is remembered. */
    @JvmField
    var fallback: ComposeColorDefault? = null

    /** The id of the entry that last held focus, or null. */
    fun a(): String? = selected.value as String?

    /** Records id (shown with subtitle) as the entry that holds focus. */
    fun select(id: String, subtitle: String?) {
        this.subtitle = subtitle
        selected.value = id
    }

    /** Asks for focus to go back to the remembered entry. */
    fun restore() {
        f.value = (f.value as Int) + 1
    }
}

/** SettingItem's effect keyed on the remembered id: the list's requester becomes the fallback. */
class SettingItemLambda(
    @JvmField val state: SettingState,
    @JvmField val requester: ComposeColorDefault,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase2(2, completion), ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? =
        (create(second as Continuation<*>, first) as SettingItemLambda).q(UnitValue.INSTANCE)

    override fun n(completion: Continuation<*>?, value: Any?): Continuation<*> =
        SettingItemLambda(state, requester, completion as Continuation<Any?>?)

    override fun q(result: Any?): Any? {
        h62.F(result)
        state.fallback = requester
        return UnitValue.INSTANCE
    }
}

/** SettingItem's effect keyed on the restore counter (kind 0): moves focus back once asked. */
class SettingItemEffect(
    @JvmField val state: SettingState,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase2(2, completion), ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? =
        (create(second as Continuation<*>, first) as SettingItemEffect).q(UnitValue.INSTANCE)

    override fun n(completion: Continuation<*>?, value: Any?): Continuation<*> =
        SettingItemEffect(state, completion as Continuation<Any?>?, kind)

    override fun q(result: Any?): Any? {
        h62.F(result)
        if ((state.f.value as Int) > 0) {
            ComposeColorDefault.tryRequest(if (state.a() != null) state.a else state.fallback)
        }
        return UnitValue.INSTANCE
    }
}

/** SettingItem's restart block (kind 4): composes it again with the same arguments. */
class SettingItemScope(
    @JvmField val state: SettingState,
    @JvmField val requester: ComposeColorDefault,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        SettingsComposables.SettingItem(state, requester, first as Composer, ParamMask.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

/**
 * highlight's focus handler (kind 9): when the entry id (shown with subtitle) gains focus, the
 * state remembers it.
 */
class HighlightAction(
    @JvmField val state: SettingState,
    @JvmField val subtitle: String?,
    @JvmField val id: String,
    @JvmField val requester: ComposeColorDefault,
    @JvmField val kind: Byte,
) : Transform2 {
    override fun invoke(focus: Any?): Any? {
        if ((focus as? FocusState)?.hasFocus() == true) {
            state.select(id, subtitle)
        }
        return UnitValue.INSTANCE
    }
}
