/*
 * The lambdas of the music library's side menu (SharedUtils.MainScreen and its tabs): the tabs'
 * content and focus routing, the menu's focus handler that opens it, the now-playing panel's
 * content and the restart lambdas that compose each part again.
 */
package unnamed

/** A one-argument lambda as the menu's modifiers take it (the same function type as Transform2). */
interface ArgAction : Transform2

/**
 * Focus routing of a menu tab (kind 2 the now-playing panel, 3 search, 4 saved, 0 favourites, 1
 * playlists), handed to the tab's modifier: moving up goes to the tab above. The stand-in focus
 * system keeps no properties, so the target is answered for a reader.
 */
class TabTransform(@JvmField val trackers: TrackerSet, @JvmField val kind: Byte) : ArgAction {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        3 -> trackers.pendingPause
        4 -> trackers.pendingResume
        0 -> trackers.pendingSeek
        1 -> trackers.pendingRelease
        else -> null
    }
}

/** The home tab's focus routing (kind 6): up goes to the now-playing panel while a track is queued. */
class MusicTransform(@JvmField val state: MusicPlayerState, @JvmField val trackers: TrackerSet, @JvmField val kind: Byte) :
    ArgAction {
    override fun invoke(value: Any?): Any? = if (state.isIndexValid()) trackers.pendingStop else null
}

/** The menu's focus routing (kind 3): leaving it goes to the screen's content requester. */
class ColorsTransform(@JvmField val colors: ComposeColorDefault, @JvmField val kind: Byte) : ArgAction {
    override fun invoke(value: Any?): Any? = colors
}

/** The menu's focus handler (kind 11): the menu is expanded while it or one of its tabs holds focus. */
class StateTransform(@JvmField val expanded: ObservableState, @JvmField val kind: Byte) : ArgAction {
    override fun invoke(value: Any?): Any? {
        expanded.value = value is FocusState && value.hasFocus()
        return Unit
    }
}

/** A tab's content (kind 3): its icon, described by the label, and the label while the menu is expanded. */
class ItemBlock(@JvmField val key: ColorKey, @JvmField val showLabel: Boolean, @JvmField val label: String, @JvmField val kind: Byte) :
    ComposeFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IconComposable.icon(key, label, ComposeSizing.size(IdentityModifier.INSTANCE, 20f), Palette.onSurface, composer as Composer, 48, 0)
        if (showLabel) menuText(label, composer)
        return Unit
    }
}

/** A rounded panel's surface content (kind 3): composes the panel's content. */
class ContentBlock(@JvmField val content: ComposableLambda, @JvmField val kind: Byte) : ComposeFunction3 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = content.invoke(composer, 0)
}

/**
 * The now-playing panel's content: a note (the panel itself is described as 재생 중 while the menu is
 * folded, ResultMapper kind 6), and while the menu is expanded the title and artist.
 */
class ComposeRetryBlock(@JvmField val state: MusicPlayerState, @JvmField val isVisible: Boolean, @JvmField val isForceRollLabel: Boolean) :
    ComposeFunction {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        IconComposable.icon(AppIcons.placeholder, null, ComposeSizing.size(IdentityModifier.INSTANCE, 20f),
            if (isVisible) Palette.accent else Palette.onSurface, composer as Composer, 48, 0)
        if (isForceRollLabel) {
            menuText(state.title, composer)
            menuText(state.artist, composer)
        }
        return Unit
    }
}

private fun menuText(text: String, composer: Composer) {
    ComposeTextRenderer.text(text, IdentityModifier.INSTANCE, Palette.onSurface, ComposeTextStyle.sp(14f), null, 0L,
        null, 0L, 2, false, 1, 1, null, null, composer, 0, 48, 129022)
}

/** Composes SharedUtils.LibraryTabs again with the same arguments. */
class LibraryTabsRestart(
    @JvmField val trackers: TrackerSet,
    @JvmField val selectedTab: String,
    @JvmField val isShowLabels: Boolean,
    @JvmField val onFavoritesClick: Action,
    @JvmField val onPlaylistsClick: Action,
    @JvmField val changed: Int,
) : ComposeFunction {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SharedUtils.LibraryTabs(trackers, selectedTab, isShowLabels, onFavoritesClick, onPlaylistsClick, composer as Composer,
            ClockSource.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Composes SharedUtils.TabItem again with the same arguments. */
class TabItemRestart(
    @JvmField val key: ColorKey,
    @JvmField val label: String,
    @JvmField val selected: Boolean,
    @JvmField val showLabel: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val onClick: Action,
    @JvmField val changed: Int,
) : ComposeFunction {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SharedUtils.TabItem(key, label, selected, showLabel, modifier, onClick, composer as Composer, ClockSource.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Composes SharedUtils.RoundedPanel again with the same arguments. */
class RoundedPanelRestart(
    @JvmField val selected: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val minHeight: Float,
    @JvmField val onClick: Action,
    @JvmField val content: ComposableLambda,
    @JvmField val changed: Int,
) : ComposeFunction {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SharedUtils.RoundedPanel(selected, modifier, minHeight, onClick, content, composer as Composer, ClockSource.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Composes SharedUtils.MusicPanel again with the same arguments. */
class MusicPanelRestart(
    @JvmField val state: MusicPlayerState,
    @JvmField val isForceRollLabel: Boolean,
    @JvmField val isVisible: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val onClick: Action,
    @JvmField val changed: Int,
) : ComposeFunction {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        SharedUtils.MusicPanel(state, isForceRollLabel, isVisible, modifier, onClick, composer as Composer, ClockSource.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** An item of a reordered list, by its id (SharedUtils.moveItem). */
class IdItem(@JvmField val id: Long)
