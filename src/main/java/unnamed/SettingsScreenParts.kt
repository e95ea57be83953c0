/*
 * The small blocks the settings screen (SettingsScreenKt) remembers: its click handlers, the
 * number pad's keys, the texts inside its buttons and entries, the scroll hooks of the content
 * column, the menu's focus handler, and the restart blocks that compose
 * each function again with the arguments of its last call.
 */
package unnamed

import kotlin.coroutines.Continuation

/** The longest PIN the number pad takes (PinInfo.isValid wants four digits). */
private const val PIN_LENGTH = 4

/**
 * The screen's fixed handlers, told apart by kind: 0 makes the menu's selection state (index 0,
 * the account section), 1 to 4 are the version, update, menu entry and id rows, which do nothing
 * on a press (the entry's focus already picks the section), and 12 closes the option dialog.
 */
class SettingsClick(@JvmField val state: ObservableState?, @JvmField val kind: Byte) : Action {
    constructor(kind: Byte) : this(null, kind)

    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> ds2(0)
        12 -> {
            state!!.value = null
            UnitValue.INSTANCE
        }
        else -> UnitValue.INSTANCE
    }
}

/** A digit key (kind 3): adds key to pin while it is shorter than a PIN. */
class NumberKey(
    @JvmField val onPinChange: Transform2,
    @JvmField val pin: String,
    @JvmField val key: Int,
    @JvmField val kind: Byte,
) : Action {
    override fun invoke(): Any? {
        if (pin.length < PIN_LENGTH) onPinChange.invoke(pin + key)
        return UnitValue.INSTANCE
    }
}

/** The bottom keys: kind 0 "지우기" takes the last digit away, kind 1 adds a 0. */
class NumberKey2(@JvmField val onPinChange: Transform2, @JvmField val pin: String, @JvmField val kind: Byte) : Action {
    override fun invoke(): Any? {
        if (kind.toInt() == 0) {
            if (pin.isNotEmpty()) onPinChange.invoke(pin.substring(0, pin.length - 1))
        } else if (pin.length < PIN_LENGTH) {
            onPinChange.invoke(pin + "0")
        }
        return UnitValue.INSTANCE
    }
}

/** A settings button's content (kind 0): its label. */
class SettingsTitleLambda(@JvmField val text: String, @JvmField val kind: Byte) : ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        ComposeTextRenderer.text(text, IdentityModifier.INSTANCE, Palette.primary, ComposeTextStyle.sp(18f), null, 0L, null, 0L, 0,
            false, 0, 0, null, null, first as Composer, 0, 0, 131070)
        return UnitValue.INSTANCE
    }
}

/** An entry's content (kind 0): the title, and the subtitle under it when there is one. */
class SubtitleLambda(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val selected: Boolean,
    @JvmField val kind: Byte,
) : ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        val composer = first as Composer
        val color = if (selected) Palette.accent else Palette.primary
        ComposeTextRenderer.text(title, IdentityModifier.INSTANCE, color, ComposeTextStyle.sp(20f), null, 0L, null, 0L, 0,
            false, 1, 0, null, null, composer, 0, 0, 131070)
        if (subtitle != null) {
            ComposeTextRenderer.text(subtitle, IdentityModifier.INSTANCE, Palette.unset, ComposeTextStyle.sp(16f), null, 0L, null, 0L,
                0, false, 1, 0, null, null, composer, 0, 0, 131070)
        }
        return UnitValue.INSTANCE
    }
}

/** The tab bar's reselect hook (kind 3): scrolls the content column back to its top. */
class ScrollTask(@JvmField val scrollState: je3, completion: Continuation<Any?>?, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(progress: Any?): Any? {
        scrollState.value = 0f
        return UnitValue.INSTANCE
    }
}

/** Whether the content column is scrolled away from its top (kind 2). */
class ScrollCheck(@JvmField val scrollState: je3, @JvmField val kind: Byte) : Action {
    override fun invoke(): Any? = scrollState.value > 0f
}

/** Tells the screen's scroll listener (when one is provided) whether the content is scrolled (kind 2). */
class ScrollReportTask(
    @JvmField val listener: Transform2?,
    @JvmField val scrolled: ComposeStateFlow,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambdaBase2(2, completion), ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? =
        (create(second as Continuation<*>, first) as ScrollReportTask).q(UnitValue.INSTANCE)

    @Suppress("UNCHECKED_CAST")
    override fun n(completion: Continuation<*>?, value: Any?): Continuation<*> =
        ScrollReportTask(listener, scrolled, completion as Continuation<Any?>?, kind)

    override fun q(result: Any?): Any? {
        h62.F(result)
        listener?.invoke(scrolled.getValue())
        return UnitValue.INSTANCE
    }
}

/** A menu entry gaining focus selects its section and drops the option that was active. */
class MenuFocusHandler(@JvmField val index: Int, @JvmField val selectedMenu: ds2, @JvmField val activeOption: ObservableState) :
    Transform2 {
    override fun invoke(focus: Any?): Any? {
        if ((focus as? FocusState)?.hasFocus() == true && selectedMenu.g() != index) {
            selectedMenu.h(index)
            activeOption.value = null
        }
        return UnitValue.INSTANCE
    }
}

/** Restart blocks: each composes its settings function again with the same arguments. */
class RestartBlock(@JvmField val changed: Int, @JvmField val kind: Byte) : ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        SettingsScreenKt.showPinSection(first as Composer, ParamMask.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

class ScopeBlock2(@JvmField val versionInfo: VersionInfo, @JvmField val changed: Int, @JvmField val kind: Byte) : ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        SettingsScreenKt.showVersionInfo(versionInfo, first as Composer, ParamMask.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

class ButtonScope(
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val onClick: Action,
    @JvmField val modifier: Modifier?,
    @JvmField val text: String,
    @JvmField val enabled: Boolean,
) : ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        SettingsScreenKt.showSettingsButton(ParamMask.updateChangedFlags(changed or 1), defaults, onClick, first as Composer, modifier,
            text, enabled)
        return UnitValue.INSTANCE
    }
}

class NumberPadScope(
    @JvmField val pin: String,
    @JvmField val onPinChange: Transform2,
    @JvmField val focusRequester: ComposeColorDefault,
    @JvmField val enabled: Boolean,
    @JvmField val changed: Int,
) : ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        SettingsScreenKt.showNumberPad(pin, onPinChange, focusRequester, enabled, first as Composer,
            ParamMask.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

class MenuItemScope(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val modifier: Modifier?,
    @JvmField val selected: Boolean,
    @JvmField val onClick: Action,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        SettingsScreenKt.showMenuItem(title, subtitle, modifier, selected, onClick, first as Composer,
            ParamMask.updateChangedFlags(changed or 1), defaults)
        return UnitValue.INSTANCE
    }
}

class MenuScope(
    @JvmField val userId: String,
    @JvmField val versionInfo: VersionInfo,
    @JvmField val settingsMenu: SettingsMenu,
    @JvmField val onLogout: Action,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        SettingsScreenKt.showSettingsScreen(userId, versionInfo, settingsMenu, onLogout, first as Composer,
            ParamMask.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

class PinDialogScope(
    @JvmField val settings: TrackChange,
    @JvmField val mode: PinAction,
    @JvmField val pinState: PinState,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : ComposeFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        SettingsScreenKt.showPinDialog(settings, mode, pinState, first as Composer, ParamMask.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}
