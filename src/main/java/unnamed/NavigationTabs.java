/*
 * Builds the navigation header as UI functions driven by a Composer. TabBar lays out a row of
 * text tabs followed by search, favorites and profile icons. TabContent wraps the screen content
 * with padding, corner size and an animated header that all depend on scrolling. HostEffect runs
 * an effect against the IndicatorState that TabContent provides. The four ProvidableLocal fields
 * are how these pieces share state: TabContent binds values to them around its content, and
 * HostEffect reads pillShape back. Every function follows the same protocol: open a restart group,
 * fold parameter changes into flag bits, skip or emit, and register a restart block when the group
 * closes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class NavigationTabs {
    /**
     * Providable locals, each built from a LocalDefault with its own byte tag. TabContent binds
     * SmallShape to a corner size, LargeShape to a setter for its hasScrolled state, MediumShape
     * to the accent color and pillShape to the IndicatorState.
     */
    public static final ProvidableLocal SmallShape;
    public static final ProvidableLocal MediumShape;
    public static final ProvidableLocal LargeShape;
    /**
     * The tabs for which TabContent hands the remembered accent color down through MediumShape;
     * for any other tab, MediumShape is bound to null.
     */
    public static final Set topLevelTabs;
    /**
     * Fixed display order of the text tabs in TabBar, before Music and Live are filtered out.
     */
    public static final List allTabs;
    public static final ProvidableLocal pillShape;

    static {
        LocalDefault s = new LocalDefault((byte) 23);
        SmallShape = new ProvidableLocal(s, (byte) 1);
        LocalDefault m = new LocalDefault((byte) 24);
        MediumShape = new ProvidableLocal(m, (byte) 1);
        LocalDefault l = new LocalDefault((byte) 25);
        LargeShape = new ProvidableLocal(l, (byte) 1);
        topLevelTabs = CollectionUtils.setOf(new NavTab[]{NavTab.Home, NavTab.Live, NavTab.Me});
        allTabs = ArrayUtils.listOf(new NavTab[]{NavTab.Home, NavTab.Series, NavTab.Movie, NavTab.Live, NavTab.Music});
        LocalDefault p = new LocalDefault((byte) 26);
        pillShape = new ProvidableLocal(p, (byte) 1);
    }

    /**
     * Draws the image from the BannerState read through BannerLocals.LocalBannerState, inside a
     * centered box with 12-unit rounded corners. The background is the accent color at 10% alpha
     * when the state is highlighted, and transparent otherwise. The function takes no parameters,
     * so only bit 0 and whether changed is nonzero are passed to shouldExecute.
     */
    public static final void DrawBanner(Composer composer, int changed) {
        composer.startRestartGroup(690587746);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            BannerState dark = (BannerState) composer.consume(BannerLocals.LocalBannerState);
            long bg = dark.highlighted ? ColorValue.withAlpha(ComposeFontWeight.accent, 0.1f) : ColorValue.TRANSPARENT;
            RoundedShape c = Shapes.rounded(12.0f);
            Modifier bgMod = MusicScreensKt2.withPointerInput(IdentityModifier.INSTANCE, bg, c);
            MeasurePolicy boxMeasure = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.CENTER_ALIGNED, false);
            int h = Long.hashCode(composer.compoundKeyHash);
            PersistentMap i = composer.currentLocalMap();
            Modifier fill = ModifierMaterializer.materialize(composer, bgMod);
            NodeFactory.Companion.getClass();
            // Emits one layout node: a new node is created while the composer is inserting, and
            // the existing one is reused otherwise. Only after that can the measure policy, local
            // map, composite key and modifier be written onto it, in this order. The matching
            // endGroup(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, boxMeasure);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, i);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, Integer.valueOf(h));
            ComposeNodeApplier.updateNode(composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, fill);
            MusicUtils.image(dark.content, null, 12, 1.02f, ComposeRememberLambda.fitScale, composer, 28032, 2);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the group produced a restart scope, the scope gets a block that carries the
        // caller's original changed value, not any recomputed flags.
        ComposeScopeUpdate q = composer.endRestartGroup();
        if (q != null) {
            q.block = new SimpleRestart(changed, (byte) 18);
        }
    }

    /**
     * Wraps content in two nested centered boxes and decides, from the scroll state and the
     * selected tab, the padding, draw blocks and local values the content sees. Unless
     * socialWarning is set, it then adds a shading bar and an animated header. containerColor and
     * contentColor must be non-null: getClass() on either throws a NullPointerException before any
     * group is opened.
     */
    public static final void TabContent(NavTab selectedTab, boolean scrolled, ComposeColorDefault accentColor,
            boolean alwaysShowSearch, boolean alwaysShowLive, boolean alwaysShowSeries,
            ComposeColorDefault containerColor, Transform2 contentColor, IndicatorState indicatorProgress,
            boolean socialWarning, ComposableContent content, Composer composer, int changed) {
        containerColor.getClass();
        contentColor.getClass();
        composer.startRestartGroup(1351390681);
        // Each checked parameter adds one of two bits to its own slot of $dirty: the higher bit
        // when the composer reports a changed value, the lower bit when it does not. For example,
        // selectedTab adds 4 or 2, scrolled adds 32 or 16, and socialWarning adds 536870912 or
        // 268435456. Later tests mask a single slot and compare it with the higher bit.
        // accentColor and content get no slot here.
        int $dirty = changed | (composer.changed(selectedTab.ordinal()) ? 4 : 2)
                | (composer.changed(scrolled) ? 32 : 16)
                | (composer.changed(alwaysShowSearch) ? 2048 : 1024)
                | (composer.changed(alwaysShowLive) ? 16384 : 8192)
                | (composer.changed(alwaysShowSeries) ? 131072 : 65536)
                | (composer.changed(containerColor) ? 1048576 : 524288)
                | (composer.changedInstance(contentColor) ? 8388608 : 4194304)
                | (composer.changedInstance(indicatorProgress) ? 67108864 : 33554432)
                | (composer.changed(socialWarning) ? 536870912 : 268435456);
        // When shouldExecute returns false, nothing is emitted and the group's previous output is
        // kept; the restart block below is still registered.
        if (!composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378)) {
            composer.skipToGroupEnd();
        } else {
            // 45 while the content is not scrolled and 0 once it is; this value feeds both the
            // padding and the corner size below.
            float scrollDiff = scrolled ? 0.0f : 45.0f;
            Object accentColorRef = composer.rememberedValue();
            Object empty = DefaultHolder.EMPTY;
            // ($dirty & 14) == 4 means the selectedTab slot reports a change. Switching tabs
            // therefore discards the remembered accent color and, a few lines below, resets
            // hasScrolled to false.
            if ((($dirty & 14) == 4) || accentColorRef == empty) {
                accentColorRef = FloatHashing.createRemembered(composer);
            }
            ComposeColorDefault rememberedAccentColor = (ComposeColorDefault) accentColorRef;
            // True for Home, Live and Me; it decides what MediumShape carries and is also passed
            // to the header body.
            boolean isTopLevel = topLevelTabs.contains(selectedTab);
            Object hasScrollRef = composer.rememberedValue();
            if ((($dirty & 14) == 4) || hasScrollRef == empty) {
                hasScrollRef = FlowStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hasScrollRef);
            }
            ObservableState hasScrolled = (ObservableState) hasScrollRef;
            // Tabs outside this set, such as Series and Movie, get the scroll padding and a corner
            // size of 0. Tabs inside it get no padding and keep scrollDiff as their corner size.
            boolean showDrawerBg = CollectionUtils.setOf(new NavTab[]{NavTab.Home, NavTab.Music, NavTab.Live,
                    NavTab.Me, NavTab.Search, NavTab.Favorites}).contains(selectedTab);
            BiasPoint center = DisplayBoundsStrategy.CENTER_ALIGNED;
            MeasurePolicy boxMeasure = BoxKt.rememberBoxMeasurePolicy(center, false);
            int h = Long.hashCode(composer.compoundKeyHash);
            PersistentMap i = composer.currentLocalMap();
            Modifier fill = ModifierMaterializer.materialize(composer, IdentityModifier.INSTANCE);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, boxMeasure);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, i);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, Integer.valueOf(h));
            ComposeNodeApplier.updateNode(composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, fill);
            // The padding value passed is 0 for drawer tabs and scrollDiff otherwise: a Series tab
            // that is not scrolled gets 45, and a scrolled one gets 0.
            Modifier sized = ComposeSizing.wrapContent(FlowExtensions.paddingDefaults(ComposeSizing.FILL_MAX_SIZE, 0.0f,
                    showDrawerBg ? 0.0f : scrollDiff, 0.0f, 0.0f, 13));
            Object onDrawWithContentModifier = composer.rememberedValue();
            // The draw-layer block depends only on socialWarning, so it is rebuilt only when that
            // slot (mask 0x70000000, changed value 536870912) reports a change.
            if ((($dirty & 0x70000000) == 536870912) || onDrawWithContentModifier == empty) {
                onDrawWithContentModifier = new LayerBlock((byte) 1, socialWarning);
                composer.updateRememberedValue(onDrawWithContentModifier);
            }
            Modifier onDrawWithContent = ArrayUtils.drawLayer(sized, (Transform2) onDrawWithContentModifier);
            Object colorModifier = composer.rememberedValue();
            // The offset block is rebuilt when the scrolled slot (mask 112, changed value 32)
            // reports a change.
            if ((($dirty & 112) == 32) || colorModifier == empty) {
                colorModifier = new OffsetBlock(scrolled, accentColor, (byte) 1);
                composer.updateRememberedValue(colorModifier);
            }
            Modifier boxMod = JsonUtils.clipped(ComposeSizing.withBlock(onDrawWithContent,
                    (Transform2) colorModifier));
            MeasurePolicy boxMeasure2 = BoxKt.rememberBoxMeasurePolicy(center, false);
            int h2 = Long.hashCode(composer.compoundKeyHash);
            PersistentMap i2 = composer.currentLocalMap();
            Modifier fill2 = ModifierMaterializer.materialize(composer, boxMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, boxMeasure2);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, i2);
            FloatHashing.applyCompositeKey(h2, composer, DisplayBoundsStrategy.KIND_TWENTY, composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, fill2);
            // From here on, scrollDiff is the corner size: drawer tabs keep 45 or 0, and all other
            // tabs get 0.
            if (!showDrawerBg) {
                scrollDiff = 0.0f;
            }
            SizeValue roundedCorner = new SizeValue(scrollDiff);
            LocalBinding mediumCornerModifier = SmallShape.provides(roundedCorner);
            // The setter bound to LargeShape is rebuilt when composer.changed reports a different
            // hasScrolled, as happens after a tab switch recreates that state above.
            boolean scrolledStateChanged = composer.changed(hasScrolled);
            Object zoomModifier = composer.rememberedValue();
            if (scrolledStateChanged || zoomModifier == empty) {
                zoomModifier = new StateSetter(hasScrolled, (byte) 8);
                composer.updateRememberedValue(zoomModifier);
            }
            Transform2 zoomLambda = (Transform2) zoomModifier;
            LocalBinding smallCornerModifier = LargeShape.provides(zoomLambda);
            LocalBinding pillShadow = pillShape.provides(indicatorProgress);
            // Only top-level tabs expose the remembered accent color to the content
            ComposeColorDefault shadowColor = isTopLevel ? rememberedAccentColor : null;
            // The four bindings apply only while content runs. Content can set hasScrolled through
            // the LargeShape setter, and a HostEffect called within it reads indicatorProgress
            // through pillShape.
            FlowExtensions.provideLocals(new LocalBinding[]{
                    mediumCornerModifier, smallCornerModifier,
                    pillShadow, MediumShape.provides(shadowColor)
            }, content, composer, 48);
            // Closes the inner box; the outer box stays open until the endGroup(true) after the
            // header branch.
            composer.endGroup(true);
            // Each branch opens a replace group with its own key, even the empty branch, so the
            // two layouts stay distinct when socialWarning flips.
            if (!socialWarning) {
                composer.startReplaceGroup(-1911524796);
                // The shading bar appears only while scrolled is false and hasScrolled has been
                // set to true through the LargeShape setter since the last tab switch.
                if (!scrolled && (Boolean) hasScrolled.getValue()) {
                    composer.startReplaceGroup(215433580);
                    LoadingBar(composer, 0);
                } else {
                    composer.startReplaceGroup(-1911481117);
                }
                composer.endGroup(false);
                // The header is visible while scrolled is false and uses Transitions.enter and
                // Transitions.exit. Its body receives the remembered accent color and the
                // isTopLevel flag computed above.
                Visibility.animated(!scrolled, null, Transitions.enter(), Transitions.exit(), null,
                        ComposeRememberLambda.composableLambda(-1171747502,
                        new TabContentBody(selectedTab, accentColor, alwaysShowSearch, alwaysShowLive,
                                alwaysShowSeries, contentColor, isTopLevel, rememberedAccentColor,
                                containerColor, indicatorProgress), composer), composer, 200064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1911218237);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        ComposeScopeUpdate q = composer.endRestartGroup();
        if (q != null) {
            // Stores a block with every argument and the original changed value, so this function
            // can be rerun on its own later.
            q.block = new TabContentRestart(selectedTab, scrolled, accentColor, alwaysShowSearch, alwaysShowLive,
                    alwaysShowSeries, containerColor, contentColor, indicatorProgress, socialWarning,
                    content, changed);
        }
    }

    /**
     * Runs a side effect keyed on the IndicatorState read from pillShape. It sees the value
     * TabContent bound only when it is called inside that content; elsewhere it gets the local's
     * default. scrollState must be non-null.
     */
    public static final void HostEffect(Transform2 scrollState, Composer composer, int changed) {
        scrollState.getClass();
        composer.startRestartGroup(-1098023350);
        int $dirty = changed | (composer.changed(scrollState) ? 4 : 2);
        if (composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            IndicatorState progress = (IndicatorState) composer.consume(pillShape);
            // The effect reads scrollState through this observable box rather than capturing the
            // parameter itself.
            ObservableState box = FlowStates.rememberUpdatedState(scrollState, composer);
            // The single | makes both changed calls run, whatever the first one returns.
            boolean keyChanged = composer.changed(box) | composer.changedInstance(progress);
            Object effectRef = composer.rememberedValue();
            if (keyChanged || effectRef == DefaultHolder.EMPTY) {
                effectRef = new IndicatorEffect(progress, box, (byte) 11);
                composer.updateRememberedValue(effectRef);
            }
            // The effect is handed to Equality.sideEffect with progress as its key.
            Equality.sideEffect(progress, (Transform2) effectRef, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate q = composer.endRestartGroup();
        if (q != null) {
            q.block = new HostEffectRestart(scrollState, changed);
        }
    }

    /**
     * Lays out the header row in this order: the banner, a 20-unit spacer, one text tab per
     * visible entry of allTabs, then a weighted row with the search and favorites icons (left out
     * on Music) and the profile tab. Every click is a remembered action that holds scrollState.
     * scrollState must be non-null.
     */
    public static final void TabBar(NavTab selectedTab, ComposeColorDefault accentColor, boolean alwaysShowSearch,
            boolean alwaysShowLive, boolean alwaysShowSeries, Transform2 scrollState,
            ComposeColorDefault containerColor, ComposeFunction contentColor, Composer composer, int changed) {
        LayoutNodeSetter setModifier = DisplayBoundsStrategy.KIND_SEVENTEEN;
        LayoutNodeSetter setKey = DisplayBoundsStrategy.KIND_TWENTY;
        LayoutNodeSetter setLocals = DisplayBoundsStrategy.KIND_EIGHTEEN;
        LayoutNodeSetter setMeasure = DisplayBoundsStrategy.KIND_NINETEEN;
        scrollState.getClass();
        composer.startRestartGroup(32399205);
        int $dirty = changed | (composer.changed(selectedTab.ordinal()) ? 4 : 2)
                | (composer.changed(accentColor) ? 32 : 16)
                | (composer.changed(alwaysShowSearch) ? 256 : 128)
                | (composer.changed(alwaysShowLive) ? 2048 : 1024)
                | (composer.changed(alwaysShowSeries) ? 16384 : 8192)
                | (composer.changedInstance(scrollState) ? 131072 : 65536)
                | (composer.changed(containerColor) ? 1048576 : 524288)
                | (composer.changedInstance(contentColor) ? 8388608 : 4194304);
        if (!composer.shouldExecute($dirty & 1, ($dirty & 4793491) != 4793490)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            IdentityModifier digest = IdentityModifier.INSTANCE;
            // A full-width row 45 units high, padded with 48, 14, 48 and 3.
            Modifier modifier = FlowExtensions.padding(ComposeSizing.height(ComposeSizing.fillMaxWidth(digest, 1.0f), 45.0f),
                    48.0f, 14.0f, 48.0f, 3.0f);
            // The background block is rebuilt when the containerColor slot of $dirty reports a
            // change, or when composer.changed(containerColor) does.
            boolean backgroundChanged = (((0x380000 & $dirty) ^ 0x180000) > 1048576 && composer.changed(containerColor))
                    || ($dirty & 0x180000) == 1048576;
            Object tabBackgroundModifier = composer.rememberedValue();
            if (backgroundChanged || tabBackgroundModifier == DefaultHolder.EMPTY) {
                tabBackgroundModifier = new BackgroundBlock(containerColor, (byte) 0);
                composer.updateRememberedValue(tabBackgroundModifier);
            }
            Modifier withBackground = ComposeSizing.withBlock(modifier, (Transform2) tabBackgroundModifier);
            VerticalBias vertArr = DisplayBoundsStrategy.ZERO_OFFSET;
            MeasurePolicy linePlacer = RowLayout.measurePolicy(Arrangements.START, vertArr, composer, 48);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap contentMap = composer.currentLocalMap();
            Modifier mod = ModifierMaterializer.materialize(composer, withBackground);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeApplier.set(setMeasure, composer, linePlacer);
            ComposeNodeApplier.set(setLocals, composer, contentMap);
            ComposeNodeApplier.set(setKey, composer, hash);
            ComposeNodeApplier.updateNode(composer);
            ComposeNodeApplier.set(setModifier, composer, mod);
            // DrawBanner is the first child of this row, ahead of the spacer and the tabs.
            DrawBanner(composer, 0);
            EmptyBox.render(ComposeSizing.width(digest, 20.0f), composer, 6);
            // The filtered list is rebuilt when the alwaysShowSearch slot (mask 896, changed value
            // 256) or the alwaysShowLive slot (mask 7168, changed value 2048) reports a change.
            boolean changedMusic = (($dirty & 896) == 256) | (($dirty & 7168) == 2048);
            Object filteredTabs = composer.rememberedValue();
            NavTab music = NavTab.Music;
            if (changedMusic || filteredTabs == DefaultHolder.EMPTY) {
                List list = allTabs;
                ArrayList destination = new ArrayList();
                // Music and Live only show up when they are enabled
                for (Object element : list) {
                    NavTab tab = (NavTab) element;
                    // Music is kept only when alwaysShowSearch is true, and Live only when
                    // alwaysShowLive is true; with both false, the row shows Home, Series and
                    // Movie.
                    if (tab != music || alwaysShowSearch) {
                        if (tab != NavTab.Live || alwaysShowLive) {
                            destination.add(element);
                        }
                    }
                }
                composer.updateRememberedValue(destination);
                filteredTabs = destination;
            }
            List visibleTabs = (List) filteredTabs;
            composer.startReplaceGroup(-203533351);
            for (Object tabIndex : visibleTabs) {
                NavTab tab = (NavTab) tabIndex;
                // The movable group is keyed by the tab itself, so when the filter removes a tab,
                // the remembered click actions of the other tabs stay with their own tabs instead
                // of shifting by position.
                composer.startMovableGroup(1590186774, tab);
                String label = tab.label;
                boolean selected = tab == selectedTab;
                // ($dirty & 458752) == 131072 means the scrollState slot reports a change; the
                // click is rebuilt then, or when the tab's ordinal changes.
                boolean pressedChanged = ($dirty & 458752) == 131072;
                boolean clickChanged = composer.changed(tab.ordinal()) | pressedChanged;
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == DefaultHolder.EMPTY) {
                    clickAction = new TabClick(scrollState, tab, (byte) 11);
                    composer.updateRememberedValue(clickAction);
                }
                TabItemKt.tab(label, selected, accentColor, contentColor, (Action) clickAction,
                        composer, $dirty << 3 & 0x380 | $dirty >> 12 & 0x1c00);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // The second row takes a weight of 1 with fill set, after the text tabs.
            WeightModifier fillWidth = new WeightModifier(1.0f, true);
            VerticalBias vertArr2 = DisplayBoundsStrategy.START_OFFSET;
            MeasurePolicy linePlacer2 = RowLayout.measurePolicy(new SpacedBy(8.0f, new ArrangementAlign((byte) 4)),
                    vertArr2, composer, 6);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            PersistentMap contentMap2 = composer.currentLocalMap();
            Modifier mod2 = ModifierMaterializer.materialize(composer, fillWidth);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeApplier.set(setMeasure, composer, linePlacer2);
            ComposeNodeApplier.set(setLocals, composer, contentMap2);
            ComposeNodeApplier.set(setKey, composer, hash2);
            ComposeNodeApplier.updateNode(composer);
            ComposeNodeApplier.set(setModifier, composer, mod2);
            // The search and favorites icons are left out only while Music is selected; the else
            // branch still opens and closes its own replace group.
            if (selectedTab != music) {
                composer.startReplaceGroup(396847588);
                boolean searchSelected = selectedTab == NavTab.Search;
                IconAsset appearance = TabItemKt.searchIcon;
                // Both icon clicks depend only on scrollState, so they share this test of its slot
                // and differ only in the TabSelect byte tag.
                boolean clickChanged = ($dirty & 458752) == 131072;
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == DefaultHolder.EMPTY) {
                    clickAction = new TabSelect(scrollState, (byte) 0);
                    composer.updateRememberedValue(clickAction);
                }
                Action searchClick = (Action) clickAction;
                // Same accentColor and contentColor slot moves as for the text tabs, plus a fixed
                // 6 in the low bits.
                int flags = $dirty << 3 & 0x380 | 6 | $dirty >> 12 & 0x1c00;
                TabItemKt.iconTab("\uac80\uc0c9", searchSelected, accentColor, contentColor, appearance, searchClick,
                        composer, flags);
                boolean favoritesSelected = selectedTab == NavTab.Favorites;
                IconAsset appearance2 = TabItemKt.favoritesIcon;
                Object favoritesClick = composer.rememberedValue();
                if (clickChanged || favoritesClick == DefaultHolder.EMPTY) {
                    favoritesClick = new TabSelect(scrollState, (byte) 1);
                    composer.updateRememberedValue(favoritesClick);
                }
                TabItemKt.iconTab("\ucc1c", favoritesSelected, accentColor, contentColor, appearance2,
                        (Action) favoritesClick, composer, flags);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(397125317);
                composer.endGroup(false);
            }
            boolean meSelected = selectedTab == NavTab.Me;
            boolean pressedChanged = ($dirty & 458752) == 131072;
            Object tabAction = composer.rememberedValue();
            if (pressedChanged || tabAction == DefaultHolder.EMPTY) {
                tabAction = new TabSelect(scrollState, (byte) 2);
                composer.updateRememberedValue(tabAction);
            }
            // The profile call also passes $dirty & 0xe000 unchanged, which is the
            // alwaysShowSeries slot (8192 or 16384).
            TabItemKt.profileTab(meSelected, accentColor, contentColor, alwaysShowSeries, (Action) tabAction, composer,
                    $dirty << 3 & 0x380 | 6 | $dirty >> 12 & 0x1c00 | 0xe000 & $dirty);
            // The first endGroup(true) closes the icon row, and the second closes the outer tab
            // row.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        ComposeScopeUpdate q = composer.endRestartGroup();
        if (q != null) {
            q.block = new TabBarRestart(selectedTab, accentColor, alwaysShowSearch, alwaysShowLive, alwaysShowSeries,
                    scrollState, containerColor, contentColor, changed);
        }
    }

    /**
     * Draws a full-width bar 70 units high, filled with a vertical gradient from black at 55%
     * alpha to transparent.
     */
    public static final void LoadingBar(Composer composer, int changed) {
        composer.startRestartGroup(76515567);
        if (!composer.shouldExecute(changed & 1, changed != 0)) {
            composer.skipToGroupEnd();
        } else {
            IdentityModifier digest = IdentityModifier.INSTANCE;
            Modifier loadingBarModifier = ComposeSizing.height(ComposeSizing.fillMaxWidth(digest, 1.0f), 70.0f);
            EmptyBox.render(MusicScreensKt2.backgroundBrush(loadingBarModifier,
                    GradientBrush.verticalGradient(ArrayUtils.listOf(new ColorValue[]{
                            new ColorValue(ColorValue.withAlpha(ColorValue.BLACK, 0.55f)),
                            new ColorValue(ColorValue.TRANSPARENT)
                    }))), composer, 6);
        }
        ComposeScopeUpdate q = composer.endRestartGroup();
        if (q != null) {
            q.block = new SimpleRestart(changed, (byte) 17);
        }
    }

    /**
     * Shows an icon button for action whose content is an ActionRowBody built from both actions
     * and an accent color. Only secondaryAction gets a slot in $dirty (32 or 16).
     */
    public static final void ActionRow(Action action, Action secondaryAction, Composer composer, int changed) {
        composer.startRestartGroup(461069939);
        int $dirty = changed | (composer.changedInstance(secondaryAction) ? 32 : 16);
        if (!composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            Object colorRef = composer.rememberedValue();
            // No key is checked, so the accent color is created the first time and reused on every
            // later run at this call site.
            if (colorRef == DefaultHolder.EMPTY) {
                colorRef = FloatHashing.createRemembered(composer);
            }
            ComposeColorDefault accent = (ComposeColorDefault) colorRef;
            Buttons.iconButton(action, null, ComposeRememberLambda.composableLambda(-1447317764,
                    new ActionRowBody(action, accent, secondaryAction, (byte) 7), composer), composer, 390, 2);
        }
        ComposeScopeUpdate q = composer.endRestartGroup();
        if (q != null) {
            q.block = new PairRestart(action, secondaryAction, changed, (byte) 23);
        }
    }

    /**
     * Draws a row with an 8-unit gap: a square box painted by DrawBlock, then the styled word
     * built below at fontSize. The square's side is fontSize * 1.3, so fontSize 20 gives 26.
     */
    public static final void StatusText(int fontSize, Composer composer, int changed) {
        composer.startRestartGroup(1526991533);
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            VerticalBias alignH = DisplayBoundsStrategy.ZERO_OFFSET;
            MeasurePolicy linePlacer = RowLayout.measurePolicy(new SpacedBy(8.0f, new ArrangementAlign((byte) 5)),
                    alignH, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap contentMap = composer.currentLocalMap();
            Modifier mod = ModifierMaterializer.materialize(composer, IdentityModifier.INSTANCE);
            NodeFactory.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, linePlacer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, contentMap);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, Integer.valueOf(hash));
            ComposeNodeApplier.updateNode(composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, mod);
            float split = fontSize * 1.3f;
            Modifier statusSplit = ComposeSizing.size(IdentityModifier.INSTANCE, split);
            Modifier clipped = DrawModifiers.drawBehind(statusSplit, new DrawBlock((byte) 25));
            EmptyBox.render(clipped, composer, 0);
            StyledTextBuilder statusBuilder = new StyledTextBuilder();
            statusBuilder.append("SI");
            // The middle letter gets its own span style
            int weightScope = statusBuilder.pushStyle(new TextSpanStyle(ComposeFontWeight.accent, 0L, null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, 65534));
            // The finally block pops the pushed style even if append throws, so only "K" carries
            // the accent span and "ON" is appended unstyled.
            try {
                statusBuilder.append("K");
            } finally {
                statusBuilder.pop(weightScope);
            }
            statusBuilder.append("ON");
            StyledText text = statusBuilder.build();
            long textSize = ComposeTextStyle.sp(fontSize);
            ComposeFontWeight color = ComposeFontWeight.bold;
            long shadow = ComposeTextStyle.scaled(8589934592L, 0.136f);
            ComposeTextRenderer.text(text, null, ComposeFontWeight.text, textSize, color, shadow, 0L,
                    0, false, 0, 0, null, null, null, composer, 12779520, 261970);
            composer.endGroup(true);
        }
        ComposeScopeUpdate q = composer.endRestartGroup();
        if (q != null) {
            q.block = new StatusTextRestart(fontSize, changed);
        }
    }

    /** The header's logo line at fontSize (LayoutNodeSetter kind 12 draws it at 18). */
    public static final void render(int fontSize, Composer composer, int changed) {
        StatusText(fontSize, composer, changed);
    }
}
