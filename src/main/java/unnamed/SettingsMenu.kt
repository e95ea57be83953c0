/*
 * The option pages of the settings screen (재생, 자막, 오디오: SettingsScreenKt menu entries 1 to 3)
 * over the player's saved settings (PlayerPrefsStore, the settings every title starts from): each
 * page lists its options (SettingsValue: title, choices, the chosen one), SettingsRow.optionPage
 * shows a page as entries with the chosen value under each title, and optionDialog lists an
 * option's choices, focused on the chosen one; picking one saves it and closes the dialog.
 */
package unnamed

/** One option: its row of the first commit's tables (PlayerSettingsOptions) and which choice holds now (-1 for none). */
data class SettingsValue(@JvmField val item: SettingItem, @JvmField val selected: Int) {
    val title: String
        get() = item.title

    val labels: List<String>
        get() = item.labels

    /** The chosen choice's label (shown under the title), or null when none is chosen. */
    val current: String?
        get() = labels.getOrNull(selected)
}

class SettingsMenu(private val store: PlayerPrefsStore, private val userId: String?) {
    /** The signed-in profile's saved settings (the player reads them under the same id); composition reads them here, so a change shows at once. */
    private val settings = ObservableState(store.loadSettings(userId))

    /** The options of page 0 (재생), 1 (자막) or 2 (오디오): the rows of PlayerSettingsOptions.tabs. */
    fun options(page: Int): List<SettingsValue> {
        val s = settings.value
        val items = (PlayerSettingsOptions.tabs[page] as Pair<*, *>).second as List<*>
        return items.map { val item = it as SettingItem; SettingsValue(item, item.selectedIndex.invoke(s) as Int) }
    }

    /** Saves choice index of option (its row writes the value) and publishes the new settings. */
    fun choose(option: SettingsValue, index: Int) {
        val next = option.item.select.invoke(settings.value, index) as zz2
        store.saveSettings(userId, next)
        settings.value = next.a()
    }
}

object SettingsRow {
    /**
     * Page page of the options: one entry per option with its chosen value; the active option (the
     * one whose choices were last open; else the first entry) takes focusRequester and shows as
     * selected, and a press hands the option to onSelect.
     */
    @JvmStatic
    fun optionPage(
        menu: SettingsMenu, page: Int, active: SettingsValue?, focusRequester: ComposeColorDefault,
        onSelect: Transform2, composer: Composer, changed: Int,
    ) {
        menu.options(page).forEachIndexed { index, option ->
            val focused = if (active == null) index == 0 else option.title == active.title
            val modifier = if (focused) ComposeColorDefault.focusRequester(IdentityModifier.INSTANCE, focusRequester) else IdentityModifier.INSTANCE
            SettingsScreenKt.showMenuItem(option.title, option.current, modifier, option.title == active?.title,
                Action { onSelect.invoke(option) }, composer, 0, 0)
        }
    }

    /**
     * The choices of option in a dialog: picking one saves it, and every way out calls onDismiss.
     * The chosen choice (else the first) takes focus as the dialog opens, so OK picks it.
     */
    @JvmStatic
    fun optionDialog(menu: SettingsMenu, option: SettingsValue, onDismiss: Action, composer: Composer, changed: Int) {
        val remembered = composer.rememberedValue()
        val focus = if (remembered === ComposeEmptyState.EMPTY) ComposeColorDefault.remember(composer) else remembered as ComposeColorDefault
        q80.j(onDismiss, null, ComposeFunction { c, _ ->
            option.labels.forEachIndexed { index, label ->
                val modifier = if (index == maxOf(option.selected, 0)) ComposeColorDefault.focusRequester(IdentityModifier.INSTANCE, focus) else IdentityModifier.INSTANCE
                SettingsScreenKt.showMenuItem(label, null, modifier, index == option.selected, Action {
                    menu.choose(option, index)
                    onDismiss.invoke()
                }, c as Composer, 0, 0)
            }
            UnitValue.INSTANCE
        }, composer, 0, 2)
        Equality.LaunchedEffect(RequestFocusTask(focus, null, 6.toByte()), composer, option)
    }
}
