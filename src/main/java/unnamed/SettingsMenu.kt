/*
 * The option pages of the settings screen (재생, 자막, 오디오: SettingsScreenKt menu entries 1 to 3)
 * over the player's saved settings (PlayerPrefsStore, the settings every title starts from): each
 * page lists its options (SettingsValue: title, choices, the chosen one), SettingsRow.optionPage
 * shows a page as entries with the chosen value under each title, and optionDialog lists an
 * option's choices; picking one saves it and closes the dialog.
 */
package unnamed

/** One option: its key, title, the choices' labels and values, and which choice holds now. */
data class SettingsValue(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val labels: List<String>,
    @JvmField val values: List<Any>,
    @JvmField val selected: Int,
) {
    /** The chosen choice's label (shown under the title). */
    val current: String
        get() = labels.getOrElse(selected) { "" }
}

class SettingsMenu(private val store: PlayerPrefsStore, private val userId: String?) {
    /** The signed-in profile's saved settings (the player reads them under the same id); composition reads them here, so a change shows at once. */
    private val settings = ObservableState(store.loadSettings(userId))

    private val onOff = listOf("끔", "켬")
    private val booleans = listOf<Any>(false, true)
    private val skipModes = listOf("수동", "자동 (3초 뒤 건너뛰기)")

    private fun option(key: String, title: String, labels: List<String>, values: List<Any>, current: Any): SettingsValue =
        SettingsValue(key, title, labels, values, values.indexOf(current).coerceAtLeast(0))

    /**
     * The options of page 0 (재생), 1 (자막) or 2 (오디오), with the titles, choices and values of
     * the first commit's tables (PlayerSettingsOptions.tabs, which waits in pending/).
     */
    fun options(page: Int): List<SettingsValue> {
        val s = settings.value as zz2
        val seconds = listOf<Any>(5, 10, 15, 30)
        val secondLabels = seconds.map { "${it}초" }
        return when (page) {
            0 -> listOf(
                option("speed", "기본 배속", PlaybackSettings.speedLabels, PlaybackSettings.speedValues, s.b),
                option("seekBack", "뒤로 이동", secondLabels, seconds, s.c),
                option("seekForward", "앞으로 이동", secondLabels, seconds, s.d),
                option("nextCountdown", "다음 회차 자동 재생", listOf("끔", "5초 뒤", "10초 뒤", "15초 뒤", "30초 뒤"), listOf<Any>(0, 5, 10, 15, 30), s.e),
                option("autoSkipIntro", "인트로 · 지난 이야기", skipModes, booleans, s.f),
                option("autoSkipCredits", "크레딧", skipModes, booleans, s.g),
            )
            1 -> listOf(
                option("subtitleSize", "글자 크기", PlaybackSettings.subtitleSizeLabels, PlaybackSettings.subtitleSizeLabels.indices.toList(), s.a),
                option("subtitleColor", "글자 색", listOf("흰색", "노란색"), listOf<Any>("white", "yellow"), s.h),
                option("subtitleBold", "굵은 글자", onOff, booleans, s.i),
                option("subtitleBackground", "배경", listOf("없음", "반투명 30%", "반투명 50%", "진하게 70%"), listOf<Any>(0, 30, 50, 70), s.j),
                option("subtitlePosition", "세로 위치", PlaybackSettings.verticalPositionLabels, PlaybackSettings.verticalPositionValues, s.k),
            )
            else -> listOf(
                option("passthrough", "HDMI 무손실 오디오 패스스루", onOff, booleans, s.m),
            )
        }
    }

    /** Saves choice index of option and publishes the new settings. */
    fun choose(option: SettingsValue, index: Int) {
        val s = settings.value as zz2
        val v = option.values[index]
        val next = zz2(
            if (option.key == "subtitleSize") v as Int else s.a,
            if (option.key == "speed") v as Float else s.b,
            if (option.key == "seekBack") v as Int else s.c,
            if (option.key == "seekForward") v as Int else s.d,
            if (option.key == "nextCountdown") v as Int else s.e,
            if (option.key == "autoSkipIntro") v as Boolean else s.f,
            if (option.key == "autoSkipCredits") v as Boolean else s.g,
            if (option.key == "subtitleColor") v as String else s.h,
            if (option.key == "subtitleBold") v as Boolean else s.i,
            if (option.key == "subtitleBackground") v as Int else s.j,
            if (option.key == "subtitlePosition") v as Int else s.k,
            s.l,
            if (option.key == "passthrough") v as Boolean else s.m,
            s.n,
        )
        store.saveSettings(userId, next)
        settings.value = next.a()
    }
}

object SettingsRow {
    /**
     * Page page of the options: one entry per option with its chosen value; the first entry takes
     * focusRequester, the active option shows as selected, and a press hands the option to onSelect.
     */
    @JvmStatic
    fun optionPage(
        menu: SettingsMenu, page: Int, active: SettingsValue?, focusRequester: ComposeColorDefault,
        onSelect: Transform2, composer: Composer, changed: Int,
    ) {
        menu.options(page).forEachIndexed { index, option ->
            val modifier = if (index == 0) ComposeColorDefault.focusRequester(IdentityModifier.INSTANCE, focusRequester) else IdentityModifier.INSTANCE
            SettingsScreenKt.showMenuItem(option.title, option.current, modifier, option.key == active?.key,
                Action { onSelect.invoke(option) }, composer, 0, 0)
        }
    }

    /** The choices of option in a dialog: picking one saves it, and every way out calls onDismiss. */
    @JvmStatic
    fun optionDialog(menu: SettingsMenu, option: SettingsValue, onDismiss: Action, composer: Composer, changed: Int) {
        q80.j(onDismiss, null, ComposeFunction { c, _ ->
            option.labels.forEachIndexed { index, label ->
                SettingsScreenKt.showMenuItem(label, null, IdentityModifier.INSTANCE, index == option.selected, Action {
                    menu.choose(option, index)
                    onDismiss.invoke()
                }, c as Composer, 0, 4)
            }
            UnitValue.INSTANCE
        }, composer, 0, 2)
    }
}
