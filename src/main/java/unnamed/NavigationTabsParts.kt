/*
 * The pieces NavigationTabs' header composables use: the tab controls (TabItemKt), the tab click
 * actions, the header body that animated visibility shows, the draw and layout blocks of the
 * header (stand-ins: nothing is drawn), the scroll indicator state, and the restart lambdas that
 * run each NavigationTabs composable again with the arguments it was called with.
 */
package unnamed

/** The scroll indicator of the header: how far the content below it has scrolled. */
class IndicatorState {
    @JvmField
    val progress = ObservableState(0f)
}

/** The side effect HostEffect runs: hands the indicator's progress to the scroll callback. */
class IndicatorEffect(@JvmField val progress: IndicatorState?, @JvmField val callback: ObservableState, @JvmField val kind: Byte) :
    Transform2 {
    override fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (callback.getValue() as? Transform2)?.invoke(progress?.progress?.getValue())
        return Unit
    }
}

/** Clicking a text tab selects it through the navigation callback. */
class TabClick(@JvmField val navigate: Transform2, @JvmField val tab: NavTab, @JvmField val kind: Byte) : Action {
    override fun invoke(): Any? = navigate.invoke(tab)
}

/** Clicking an icon tab: kind 0 search, 1 favorites, 2 the profile. */
class TabSelect(@JvmField val navigate: Transform2, @JvmField val kind: Byte) : Action {
    override fun invoke(): Any? = navigate.invoke(
        when (kind.toInt()) {
            0 -> NavTab.Search
            1 -> NavTab.Favorites
            else -> NavTab.Me
        }
    )
}

/** An icon of the header (search, favorites). */
class IconAsset(@JvmField val name: String)

/** The header's tab controls; under the stand-in composer each records its label. */
object TabItemKt {
    @JvmField
    val searchIcon = IconAsset("search")
    @JvmField
    val favoritesIcon = IconAsset("favorites")

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun tab(label: String, selected: Boolean, accentColor: ComposeColorDefault?, contentColor: ComposeFunction?,
            onClick: Action, composer: Composer, changed: Int) {
        // The tab's text: the first commit's SelectableTextItem (variant 2, the tab label), unfocused.
        SelectableTextItem(label, selected, 2.toByte()).invoke(false, composer, 0)
        ShownClicks.record(composer, label, onClick)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun iconTab(label: String, selected: Boolean, accentColor: ComposeColorDefault?, contentColor: ComposeFunction?,
                icon: IconAsset, onClick: Action, composer: Composer, changed: Int) {
        ShownText.record(composer, label)
        ShownClicks.record(composer, label, onClick)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun profileTab(selected: Boolean, accentColor: ComposeColorDefault?, contentColor: ComposeFunction?, showBadge: Boolean,
                   onClick: Action, composer: Composer, changed: Int) {
        // The 나 chip: the first commit's SelectableTextItem (variant 1, keyed by "나"), unfocused.
        SelectableTextItem(NavTab.Me.label, selected, 1.toByte()).invoke(false, composer, 0)
        ShownClicks.record(composer, NavTab.Me.label, onClick)
    }
}

/** The header shown above the content while it is not scrolled: the tab bar. */
class TabContentBody(
    @JvmField val selectedTab: NavTab, @JvmField val accentColor: ComposeColorDefault?, @JvmField val showMusic: Boolean,
    @JvmField val showLive: Boolean, @JvmField val showBadge: Boolean, @JvmField val navigate: Transform2,
    @JvmField val isTopLevel: Boolean, @JvmField val rememberedAccent: ComposeColorDefault?,
    @JvmField val containerColor: ComposeColorDefault, @JvmField val indicator: IndicatorState?,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        NavigationTabs.TabBar(selectedTab, accentColor, showMusic, showLive, showBadge, navigate, containerColor,
            null, composer as Composer, 0)
        return Unit
    }
}

/** The icon button content of ActionRow (its icon; nothing is drawn). */
class ActionRowBody(@JvmField val action: Action, @JvmField val accent: ComposeColorDefault, @JvmField val secondary: Action,
                    @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** Draw and layout blocks of the header (graphics-layer, offset, background, drawBehind): inert. */
class LayerBlock(@JvmField val kind: Byte, @JvmField val socialWarning: Boolean) : Transform2 {
    override fun invoke(scope: Any?): Any? = Unit
}

class OffsetBlock(@JvmField val scrolled: Boolean, @JvmField val accentColor: ComposeColorDefault?, @JvmField val kind: Byte) :
    Transform2 {
    override fun invoke(scope: Any?): Any? = Unit
}

class BackgroundBlock(@JvmField val color: ComposeColorDefault, @JvmField val kind: Byte) : Transform2 {
    override fun invoke(scope: Any?): Any? = Unit
}

class DrawBlock(@JvmField val kind: Byte) : Transform2 {
    override fun invoke(scope: Any?): Any? = Unit
}

object DrawModifiers {
    /** Modifier.drawBehind(block): nothing is drawn, so the chain is unchanged. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun drawBehind(modifier: Modifier, block: Transform2): Modifier = modifier
}

/** Arrangement.spacedBy(space, alignment) as the rows use it. */
class ArrangementAlign(@JvmField val kind: Byte)

class SpacedBy(@JvmField val space: Float, @JvmField val alignment: ArrangementAlign)

/** The header's animated visibility (TvUtils.animatedVisibility) with its enter and exit specs. */
object Visibility {
    @JvmStatic
    fun animated(visible: Boolean, modifier: Modifier?, enter: EnterSpec, exit: ExitSpec, label: String?, content: Any?,
                 composer: Composer, changed: Int) {
        val block = content as? ComposableBlock ?: ComposableBlock(0, true, content)
        // The package's AnimatedVisibility (TvUtils), not this object's own animatedVisibility.
        unnamed.animatedVisibility(visible, modifier ?: EmptyModifier, enter, exit, label, block, composer, changed)
    }

    /** animated under the name PlayerComposables' seek overlay calls it by. */
    @JvmStatic
    fun animatedVisibility(visible: Boolean, modifier: Modifier?, enter: EnterSpec, exit: ExitSpec, label: String?, content: Any?,
                           composer: Composer, changed: Int) = animated(visible, modifier, enter, exit, label, content, composer, changed)
}

object Transitions {
    @JvmStatic
    fun enter(): EnterSpec = EnterExitSupport.defaultEnter().plus(EnterExitSupport.defaultEnterSize())

    @JvmStatic
    fun exit(): ExitSpec = EnterExitSupport.defaultExit().plus(EnterExitSupport.defaultExitSize())

    /** The seek overlay's enter (PlayerComposables): AnimatedVisibility's default, as enter(). */
    @JvmStatic
    fun enterTransition(): EnterSpec = enter()

    /** The seek overlay's exit (PlayerComposables): AnimatedVisibility's default, as exit(). */
    @JvmStatic
    fun exitTransition(): ExitSpec = exit()
}

/** ComposeUiNode.Companion (its constructor and setters; read for its class only). */
object NodeFactory {
    @JvmField
    val Companion = NodeFactory
}

// Restart lambdas: each runs its composable again with the same arguments (changed | 1).
class SimpleRestart(@JvmField val changedFlags: Int, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind.toInt() == 18) NavigationTabs.DrawBanner(composer as Composer, changedFlags or 1)
        else NavigationTabs.LoadingBar(composer as Composer, changedFlags or 1)
        return Unit
    }
}

class PairRestart(@JvmField val action: Action, @JvmField val secondary: Action, @JvmField val changedFlags: Int,
                  @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        NavigationTabs.ActionRow(action, secondary, composer as Composer, changedFlags or 1)
        return Unit
    }
}

class StatusTextRestart(@JvmField val fontSize: Int, @JvmField val changedFlags: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        NavigationTabs.StatusText(fontSize, composer as Composer, changedFlags or 1)
        return Unit
    }
}

class HostEffectRestart(@JvmField val scrollState: Transform2, @JvmField val changedFlags: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        NavigationTabs.HostEffect(scrollState, composer as Composer, changedFlags or 1)
        return Unit
    }
}

class TabBarRestart(
    val selectedTab: NavTab, val accentColor: ComposeColorDefault?, val showMusic: Boolean, val showLive: Boolean,
    val showBadge: Boolean, val navigate: Transform2, val containerColor: ComposeColorDefault, val contentColor: ComposeFunction?,
    val changedFlags: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        NavigationTabs.TabBar(selectedTab, accentColor, showMusic, showLive, showBadge, navigate, containerColor, contentColor,
            composer as Composer, changedFlags or 1)
        return Unit
    }
}

class TabContentRestart(
    val selectedTab: NavTab, val scrolled: Boolean, val accentColor: ComposeColorDefault?, val showSearch: Boolean,
    val showLive: Boolean, val showSeries: Boolean, val containerColor: ComposeColorDefault, val contentColor: Transform2,
    val indicator: IndicatorState?, val socialWarning: Boolean, val content: ComposableContent, val changedFlags: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        NavigationTabs.TabContent(selectedTab, scrolled, accentColor, showSearch, showLive, showSeries, containerColor,
            contentColor, indicator, socialWarning, content, composer as Composer, changedFlags or 1)
        return Unit
    }
}
