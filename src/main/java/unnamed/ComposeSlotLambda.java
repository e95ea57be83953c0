/*
 * Runs one of eighteen bodies picked by a byte tag, unpacking payload and extra into the types
 * that body expects. Most bodies read p1 as a scope, p2 as the Composer composer and p3 as Integer
 * flags. They test the flags through N, draw when it returns true and otherwise call Q. Objects
 * kept across calls follow one K/g0 pattern: a new one is built only when K returns
 * DefaultHolder.DEFAULT_INSTANCE or a change check on the composer is true. Case 4 instead sets a
 * typeface span on a Spannable, and case 3 returns an Modifier rather than unit.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.ArrayList;

public final class ComposeSlotLambda implements ComposeFunction3 {

    // Selects which body of e() runs.
    public final byte switchId;
    /**
     * Read as obj2 in e(); its runtime type depends on switchId, for example the title String in
     * cases 0 and 10, the Spannable in case 4 or the Action in case 3.
     */
    public final Object payload;

    /**
     * Read as obj in e(); it must match the type its case casts to, such as the ColorKey in case
     * 10 or the HomeViewModel in cases 8, 9 and 14, or e() throws ClassCastException.
     */
    public final Object extra;

    /**
     * Arguments go in order payload, extra, tag; a tag outside 0 to 16 reaches the default branch,
     * which expects a PlaybackItem and an ComposeFunction.
     */
    public ComposeSlotLambda(Object obj, Object obj2, byte b) {
        this.switchId = b;
        this.payload = obj;
        this.extra = obj2;
    }

    /**
     * Fixes the tag at 10, storing key as extra and title as payload, which is the pairing case 10
     * casts back out.
     */
    public ComposeSlotLambda(ColorKey key, String title) {
        this.switchId = (byte) 10;
        this.extra = key;
        this.payload = title;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte b = this.switchId;
        NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
        IdentityModifier identityModifier = IdentityModifier.INSTANCE;
        ComposeNoneMarker composeNoneMarker = DefaultHolder.DEFAULT_INSTANCE;
        kotlin.Unit unit = bi4.a;
        Object obj = this.extra;
        Object obj2 = this.payload;
        // i stays 0, so tests written as cond ? true : i != 0 reduce to cond alone.
        int i = 0;
        switch (b) {
            case 0:
                final String text = (String) obj2;
                final PlayerControlState playerControlState = (PlayerControlState) obj;
                final ContentScope contentScope = (ContentScope) p1;
                final Composer composer = (Composer) p2;
                final int i2 = ((Integer) p3).intValue();
                // The first N argument is bit 0 of the flags; the second is false only when bits 0
                // and 4 together equal 16. Example: flags 16 gives 16 & 17 = 16, so false; flags
                // 17 gives 17, so true. When N returns false the text is not rendered and Q runs.
                if (composer.N(i2 & 1, ((i2 & 17) != 16 ? 1 : i) != 0)) {
                    ComposeTextRenderer.text(text, FlowExtensions.paddingEdges(CollectionArrays.fillRatio(ComposeSizing.FILL, playerControlState, 12), 10.0f, 0.0f, 8.0f, 0.0f, 10), ThemeColors.MEDIUM, ComposeTextStyle.sp(22), null, 0L, null, ComposeTextStyle.sp(32), 0, false, 0, 0, null, null, composer, 3072, 6, 130032);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                final String text2 = (String) obj2;
                final String subtitle = (String) obj;
                final ComposeFunction function2 = (ComposeFunction) p1;
                final Composer composer2 = (Composer) p2;
                int i3 = ((Integer) p3).intValue();
                // When bits 1 and 2 are both clear, the flags are completed from h(function2): 4
                // when it returns true, otherwise 2. Example: flags 0 with h true becomes 4.
                if ((i3 & 6) == 0) {
                    i3 |= composer2.h(function2) ? 4 : 2;
                }
                // The skip test here masks with 19, so flags 18 (18 & 19 = 18) skip, while the
                // flags 4 from the example above draw.
                if (composer2.N(i3 & 1, (i3 & 19) != 18)) {
                    final Modifier f = FlowExtensions.paddingSymmetric(ComposeSizing.FILL, 16.0f, 0.0f, 2);
                    final MeasurePolicy obj3 = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.CENTER_START, false);
                    // This run of calls is repeated in cases 10, 13 and 16: hash of T, l(),
                    // materialize, Z, then k(nodeFactory) or j0 depending on S, then the four set
                    // calls with flush between the third and fourth. Keep every copy in this same
                    // order.
                    final int hashCode = Long.hashCode(composer2.T);
                    final PersistentMap compositionLocals = composer2.l();
                    final Modifier h2 = ModifierMaterializer.materialize(composer2, f);
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer2, obj3);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer2, compositionLocals);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer2, hashCode);
                    ComposeNodeApplier.updateNode(composer2);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer2, h2);
                    // Only an empty title shows the subtitle, in gray at 18 sp; a non-empty title
                    // renders nothing here but still runs the trailing content.
                    if (text2.length() == 0) {
                        // Both branches call W with their own constant and then share the p(false)
                        // below, so the composer gets the same call shape either way.
                        composer2.W(-154649476);
                        ComposeTextRenderer.text(subtitle, null, ThemeColors.GRAY, ComposeTextStyle.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    } else {
                        composer2.W(-499114564);
                    }
                    composer2.p(false);
                    // The slot content receives only bits 1 to 3 of the flags; with flags 4 it
                    // gets 4 & 14 = 4.
                    function2.invoke(composer2, i3 & 14);
                    // p(true) pairs with the Z call made before the node was set up.
                    composer2.p(true);
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                final Transform2 builder = (Transform2) obj2;
                final ChildRenderer listWrapper = (ChildRenderer) obj;
                final LayoutScope layoutScope = (LayoutScope) p1;
                final Composer composer3 = (Composer) p2;
                final int i4 = ((Integer) p3).intValue();
                if (composer3.N(i4 & 1, (i4 & 17) != 16)) {
                    // A ListHolder is created only when K returns the marker; otherwise the object
                    // K returned is reused.
                    Object rememberedValue = composer3.K();
                    if (rememberedValue == composeNoneMarker) {
                        rememberedValue = new ItemsBuilder();
                        composer3.g0(rememberedValue);
                    }
                    final ItemsBuilder listHolder = (ItemsBuilder) rememberedValue;
                    // Items are cleared before builder refills them, so each call lists only what
                    // builder adds this time instead of appending to the previous pass.
                    listHolder.items.clear();
                    builder.invoke(listHolder);
                    listHolder.render(listWrapper, composer3, 0);
                } else {
                    composer3.Q();
                }
                return unit;
            case 3:
                final Action action = (Action) obj2;
                final Transform2 modifierBuilder = (Transform2) obj;
                final Modifier modifier = (Modifier) p1;
                final Composer composer4 = (Composer) p2;
                ((Integer) p3).intValue();
                // Unlike the other cases there is no N/Q skip test. The W here is closed by the
                // p(false) just before the return, so any exit added between them must also call
                // p(false).
                composer4.W(759876635);
                // The ComposeStateFlow from stateOf(action) is made only when K returns the
                // marker; no change check on action is made.
                Object rememberedValue2 = composer4.K();
                if (rememberedValue2 == composeNoneMarker) {
                    rememberedValue2 = ComposeRememberLambda.stateOf(action);
                    composer4.g0(rememberedValue2);
                }
                final ComposeStateFlow composeStateFlow = (ComposeStateFlow) rememberedValue2;
                // TrackChange is seeded once from the state's current value,
                // SharedDefaults.CONVERTER and an ObservableState holding
                // SharedDefaults.THRESHOLD.
                Object rememberedValue3 = composer4.K();
                if (rememberedValue3 == composeNoneMarker) {
                    ObservableState value = (ObservableState) composeStateFlow.getValue();
                    long packed = value.packedValue;
                    ValueConverter converter = SharedDefaults.CONVERTER;
                    final long j = SharedDefaults.THRESHOLD;
                    ObservableState threshold = new ObservableState(j);
                    rememberedValue3 = new OffsetAnimatable(value, converter, threshold, 8);
                    composer4.g0(rememberedValue3);
                }
                OffsetAnimatable trackChange = (OffsetAnimatable) rememberedValue3;
                // The holder linking the state flow to trackChange is rebuilt when h(trackChange)
                // is true or nothing is stored yet, and is then handed to launchEffect keyed by
                // unit.
                boolean changed = composer4.h(trackChange);
                Object rememberedValue4 = composer4.K();
                if (changed || rememberedValue4 == composeNoneMarker) {
                    rememberedValue4 = new PlayerControlStateHolder(composeStateFlow, trackChange, null, (byte) 1);
                    composer4.g0(rememberedValue4);
                }
                Equality.launchEffect((ComposeFunction) rememberedValue4, composer4, unit);
                AnimationHandle handle = trackChange.handle;
                // The ClickAction follows the current handle of trackChange and is rebuilt when
                // f(handle) is true.
                final boolean changedInstance = composer4.f(handle);
                Object rememberedValue5 = composer4.K();
                if (changedInstance || rememberedValue5 == composeNoneMarker) {
                    rememberedValue5 = new ClickAction(handle, (byte) 0);
                    composer4.g0(rememberedValue5);
                }
                // modifierBuilder turns the click action into the Modifier this case returns; p1 is
                // never read.
                Modifier modifierInvoke2 = (Modifier) modifierBuilder.invoke((Action) rememberedValue5);
                composer4.p(false);
                return modifierInvoke2;
            case 4:
                final Spannable spannable = (Spannable) obj2;
                final SpanHolder spanHolder = (SpanHolder) obj;
                final ro3 spanStyle = (ro3) p1;
                // p2 and p3 are the span start and end passed to setSpan; p2 is not a composer in
                // this case.
                final int i5 = ((Integer) p2).intValue();
                int i6 = ((Integer) p3).intValue();
                ComposeFontSet font = spanStyle.f;
                ComposeColor color = spanStyle.c;
                // Missing style fields fall back before the four values go to the resolver: color
                // to ComposeColor.DEFAULT, style value to 0 and weight value to 65535.
                if (color == null) {
                    color = ComposeColor.DEFAULT;
                }
                ax0 fontStyle = spanStyle.d;
                int i7 = fontStyle != null ? fontStyle.value : 0;
                bx0 fontWeight = spanStyle.e;
                int i8 = fontWeight != null ? fontWeight.value : 65535;
                FontHolder fontHolder = (FontHolder) spanHolder.source;
                ComposeResult composeResult = ((FontResolver) fontHolder.resolver).resolve(font, color, i7, i8);
                Typeface typeface;
                // The typeface is read from the resolver's result. Only the first branch replaces
                // fontHolder.lastResult, with a Versioned that links the previous one.
                if (!(composeResult instanceof ComposeResult)) {
                    Versioned versioned = fontHolder.lastResult;
                    Object value = (fontHolder.lastResult = new Versioned(composeResult, versioned)).value;
                    typeface = (Typeface) value;
                } else {
                    typeface = (Typeface) composeResult.value;
                }
                // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                // boundary of [i5, i6) does not take the typeface.
                spannable.setSpan(new TypefaceSpanHolder(typeface, (byte) 1), i5, i6, 33);
                return unit;
            case 5:
                final DetailUiState detailUiState = (DetailUiState) obj;
                final EpisodesViewModel episodesViewModel = (EpisodesViewModel) obj2;
                final cl1 columnScope = (cl1) p1;
                final Composer composer5 = (Composer) p2;
                final int i9 = ((Integer) p3).intValue();
                if (composer5.N(i9 & 1, (i9 & 17) != 16)) {
                    // The button action is rebuilt when h(episodesViewModel) is true or nothing is
                    // stored yet.
                    boolean changedInstance2 = composer5.h(episodesViewModel);
                    Object rememberedValue6 = composer5.K();
                    if (changedInstance2 || rememberedValue6 == composeNoneMarker) {
                        rememberedValue6 = new ObservableAction(episodesViewModel, (byte) 2);
                        composer5.g0(rememberedValue6);
                    }
                    // The button shows as selected only when the detail item's type is
                    // ItemType.People.
                    boolean z = detailUiState.tab == ItemType.People;
                    MusicUtils.TextBlock("출연·제작", (Action) rememberedValue6, null, z, ComposeTextStyle.sp(15), false, composer5, 24582, 36);
                } else {
                    composer5.Q();
                }
                return unit;
            case 6:
                final ParamHolder actionConfig = (ParamHolder) obj2;
                final ComposeFunction function22 = (ComposeFunction) obj;
                final cl1 columnScope2 = (cl1) p1;
                final Composer composer6 = (Composer) p2;
                final int i10 = ((Integer) p3).intValue();
                if (composer6.N(i10 & 1, (i10 & 17) != 16 ? true : i != 0)) {
                    ArrayList children = actionConfig.group.children;
                    String title = actionConfig.title;
                    boolean isSelected = actionConfig.selection.selected;
                    // The non-short-circuit | makes both f(function22) and h(actionConfig) run on
                    // every call, so the second check is never skipped when the first is true.
                    boolean changedInstance3 = composer6.f(function22) | composer6.h(actionConfig);
                    Object rememberedValue7 = composer6.K();
                    if (changedInstance3 || rememberedValue7 == composeNoneMarker) {
                        rememberedValue7 = new LambdaStep(function22, actionConfig, (byte) 18);
                        composer6.g0(rememberedValue7);
                    }
                    // The option list gets the group's children, the title and the selection flag,
                    // plus a LambdaStep over function22 and actionConfig as its Transform2.
                    OptionListComposables.optionList(children, title, isSelected, (Transform2) rememberedValue7, composer6, 0);
                } else {
                    composer6.Q();
                }
                return unit;
            case 7:
                final PlayerState playerState = (PlayerState) obj2;
                final PlayerAction playerAction = (PlayerAction) obj;
                final cl1 columnScope3 = (cl1) p1;
                final Composer composer7 = (Composer) p2;
                final int i11 = ((Integer) p3).intValue();
                if (composer7.N(i11 & 1, (i11 & 17) != 16)) {
                    // Only the two player states and the action are passed on; the column scope is
                    // not read.
                    ParamMaskHelper.playerControls(playerState.primaryState, playerState.secondaryState, playerAction, composer7, 0);
                } else {
                    composer7.Q();
                }
                return unit;
            case 8:
                final ContentHolder contentHolder = (ContentHolder) obj2;
                final HomeViewModel homeViewModel = (HomeViewModel) obj;
                final cl1 columnScope4 = (cl1) p1;
                final Composer composer8 = (Composer) p2;
                final int i12 = ((Integer) p3).intValue();
                if (composer8.N(i12 & 1, (i12 & 17) != 16 ? true : i != 0)) {
                    PageLoadState feed = contentHolder.feed;
                    // The loadNext binding is rebuilt when h(homeViewModel) is true or nothing is
                    // stored, and is passed to pagedFeed as its Action.
                    boolean changedInstance4 = composer8.h(homeViewModel);
                    Object rememberedValue8 = composer8.K();
                    if (changedInstance4 || rememberedValue8 == composeNoneMarker) {
                        v5 loadNext = new v5(0, homeViewModel, HomeViewModel.class, "refresh", "refresh()V", 0, (byte) 22);
                        composer8.g0(loadNext);
                        rememberedValue8 = loadNext;
                    }
                    PlaybackComposables.pagedFeed(feed, (Action) (CodeBinding) rememberedValue8, null, composer8, 0, 4);
                } else {
                    composer8.Q();
                }
                return unit;
            case 9:
                final RailContentHolder contentHolder2 = (RailContentHolder) obj2;
                final HomeViewModel homeViewModel2 = (HomeViewModel) obj;
                final bk1 rowScope = (bk1) p1;
                final Composer composer9 = (Composer) p2;
                final int i13 = ((Integer) p3).intValue();
                if (composer9.N(i13 & 1, (i13 & 17) != 16 ? true : i != 0)) {
                    PageLoadState feed2 = contentHolder2.feed;
                    boolean changedInstance5 = composer9.h(homeViewModel2);
                    Object rememberedValue9 = composer9.K();
                    if (changedInstance5 || rememberedValue9 == composeNoneMarker) {
                        // Same as case 8, except that the scope is a bk1 and the binding tag is
                        // 23.
                        v5 loadNext2 = new v5(0, homeViewModel2, HomeViewModel.class, "refresh", "refresh()V", 0, (byte) 23);
                        composer9.g0(loadNext2);
                        rememberedValue9 = loadNext2;
                    }
                    PlaybackComposables.pagedFeed(feed2, (Action) (CodeBinding) rememberedValue9, null, composer9, 0, 4);
                } else {
                    composer9.Q();
                }
                return unit;
            case 10:
                final ColorKey key = (ColorKey) obj;
                final String title2 = (String) obj2;
                final ap boxScope = (ap) p1;
                final Composer composer10 = (Composer) p2;
                final int i14 = ((Integer) p3).intValue();
                if (composer10.N(i14 & 1, (i14 & 17) != 16 ? true : i != 0)) {
                    Modifier f2 = FlowExtensions.paddingXY(identityModifier, 18.0f, 9.0f);
                    final Errors coil3Layout = new Errors((byte) 5);
                    // Children sit 8 apart in a row whose node setup follows the shared sequence.
                    MeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedAlignment(8.0f, coil3Layout), DisplayBoundsStrategy.ZERO_OFFSET, composer10, 54);
                    final int hashCode2 = Long.hashCode(composer10.T);
                    final PersistentMap compositionLocals2 = composer10.l();
                    final Modifier h3 = ModifierMaterializer.materialize(composer10, f2);
                    composer10.Z();
                    if (composer10.S) {
                        composer10.k(nodeFactory);
                    } else {
                        composer10.j0();
                    }
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer10, rowPolicy);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer10, compositionLocals2);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer10, hashCode2);
                    ComposeNodeApplier.updateNode(composer10);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer10, h3);
                    // A 20-unit icon for key comes before the title, drawn at 15 sp in
                    // ComposeFontWeight.bold.
                    ImageBannerHolder.draw(key, null, ComposeSizing.size(identityModifier, 20.0f), 0L, composer10, 432, 8);
                    ComposeTextRenderer.text(title2, null, 0L, ComposeTextStyle.sp(15), ComposeFontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 199680, 0, 131030);
                    composer10.p(true);
                } else {
                    composer10.Q();
                }
                return unit;
            case 11:
                final ComposeColorDefault verticalPadding = (ComposeColorDefault) obj2;
                final Action action3 = (Action) obj;
                final cl1 columnScope5 = (cl1) p1;
                final Composer composer11 = (Composer) p2;
                final int i15 = ((Integer) p3).intValue();
                if (composer11.N(i15 & 1, (i15 & 17) != 16 ? true : i != 0)) {
                    // The add button takes action3 and a modifier padded by verticalPadding.
                    ListMerger.addButton(390, 0, action3, composer11, ComposeModifierHelper.withPadding(identityModifier, verticalPadding), "새 플리", true);
                } else {
                    composer11.Q();
                }
                return unit;
            case 12:
                final HeaderHolder headerHolder = (HeaderHolder) obj2;
                final ItemState itemState = (ItemState) obj;
                final cl1 columnScope6 = (cl1) p1;
                final Composer composer12 = (Composer) p2;
                final int i16 = ((Integer) p3).intValue();
                if (composer12.N(i16 & 1, (i16 & 17) != 16 ? true : i != 0)) {
                    PageLoadState feed3 = headerHolder.feed;
                    // The ItemAction is tied to itemState and rebuilt when h(itemState) is true.
                    boolean changedInstance6 = composer12.h(itemState);
                    Object rememberedValue10 = composer12.K();
                    if (changedInstance6 || rememberedValue10 == composeNoneMarker) {
                        rememberedValue10 = new ItemAction(itemState, (byte) 2);
                        composer12.g0(rememberedValue10);
                    }
                    PlaybackComposables.pagedFeed(feed3, (Action) rememberedValue10, null, composer12, 0, 4);
                } else {
                    composer12.Q();
                }
                return unit;
            case 13:
                final ListItemConfig listItemConfig = (ListItemConfig) obj2;
                final HitEntry routeHolder = (HitEntry) obj;
                final cl1 columnScope7 = (cl1) p1;
                final Composer composer13 = (Composer) p2;
                final int i17 = ((Integer) p3).intValue();
                if (composer13.N(i17 & 1, (i17 & 17) != 16)) {
                    // A box with a BOLD background, 12-unit rounded corners and 4-unit padding
                    // wraps whatever listItemConfig renders for routeHolder.
                    Modifier mOffset = FlowExtensions.paddingAll(ComposeModifierHelper.withBackground(identityModifier, ThemeColors.BOLD, Shapes.rounded(12.0f)), 4.0f);
                    MeasurePolicy obj4 = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.TOP_START, false);
                    final int hashCode3 = Long.hashCode(composer13.T);
                    final PersistentMap compositionLocals3 = composer13.l();
                    final Modifier h4 = ModifierMaterializer.materialize(composer13, mOffset);
                    composer13.Z();
                    if (composer13.S) {
                        composer13.k(nodeFactory);
                    } else {
                        composer13.j0();
                    }
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer13, obj4);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer13, compositionLocals3);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer13, hashCode3);
                    ComposeNodeApplier.updateNode(composer13);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer13, h4);
                    listItemConfig.render(routeHolder, composer13, 0);
                    composer13.p(true);
                } else {
                    composer13.Q();
                }
                return unit;
            case 14:
                final TabHolder tabHolder = (TabHolder) obj2;
                final HomeViewModel homeViewModel3 = (HomeViewModel) obj;
                final cl1 columnScope8 = (cl1) p1;
                final Composer composer14 = (Composer) p2;
                final int i18 = ((Integer) p3).intValue();
                if (composer14.N(i18 & 1, (i18 & 17) != 16 ? true : i != 0)) {
                    PageLoadState feed4 = tabHolder.feed;
                    boolean changedInstance7 = composer14.h(homeViewModel3);
                    Object rememberedValue11 = composer14.K();
                    if (changedInstance7 || rememberedValue11 == composeNoneMarker) {
                        // Unlike cases 8 and 9, the binding here targets reloadHome; it is rebuilt
                        // when h(homeViewModel3) is true.
                        ReloadFunction reloadHome = new ReloadFunction(0, homeViewModel3, HomeViewModel.class, "load", "load()V", 0, (byte) 12);
                        composer14.g0(reloadHome);
                        rememberedValue11 = reloadHome;
                    }
                    PlaybackComposables.pagedFeed(feed4, (Action) (CodeBinding) rememberedValue11, null, composer14, 0, 4);
                } else {
                    composer14.Q();
                }
                return unit;
            case 15:
                final ActorHolder actorHolder = (ActorHolder) obj2;
                final PersonCredits personCredits = (PersonCredits) obj;
                final bk1 rowScope2 = (bk1) p1;
                final Composer composer15 = (Composer) p2;
                final int i19 = ((Integer) p3).intValue();
                if (composer15.N(i19 & 1, (i19 & 17) != 16)) {
                    // Only when the actor key equals actor_ppkey does the header include the
                    // number of works, joined between the two label parts; otherwise it shows the
                    // fixed label.
                    ComposeLayoutUtil.sectionHeader(Equality.areEqual(actorHolder.actor.key, "actor_ppkey") ? TextJoiner.join(personCredits.works.size(), "볼 수 있는 출연작 ", "편") : "볼 수 있는 출연작", composer15, 0);
                } else {
                    composer15.Q();
                }
                return unit;
            case 16:
                final Action action4 = (Action) obj2;
                final SearchState searchState = (SearchState) obj;
                final cl1 columnScope9 = (cl1) p1;
                final Composer composer16 = (Composer) p2;
                final int i20 = ((Integer) p3).intValue();
                if (composer16.N(i20 & 1, (i20 & 17) != 16 ? true : i != 0)) {
                    // A full-width row holds the label, given a SpaceHolder(1.0f, true) modifier,
                    // followed by a clear-all button.
                    Modifier f3 = ComposeSizing.fillMaxWidth(identityModifier, 1.0f);
                    VerticalBias horizontal = DisplayBoundsStrategy.ZERO_OFFSET;
                    final MeasurePolicy rowPolicy2 = RowLayout.measurePolicy(Arrangements.START, horizontal, composer16, 48);
                    final int intValue = Long.hashCode(composer16.T);
                    final PersistentMap compositionLocals4 = composer16.l();
                    final Modifier h5 = ModifierMaterializer.materialize(composer16, f3);
                    composer16.Z();
                    if (composer16.S) {
                        composer16.k(nodeFactory);
                    } else {
                        composer16.j0();
                    }
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer16, rowPolicy2);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer16, compositionLocals4);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer16, intValue);
                    ComposeNodeApplier.updateNode(composer16);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer16, h5);
                    long labelColor = ThemeColors.SUBTLE;
                    ComposeTextRenderer.text("최근 검색어", new WeightModifier(1.0f, true), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131064);
                    // The clear action pairs action4 with searchState and is rebuilt when
                    // f(action4) is true.
                    boolean changedInstance8 = composer16.f(action4);
                    Object rememberedValue12 = composer16.K();
                    if (changedInstance8 || rememberedValue12 == composeNoneMarker) {
                        rememberedValue12 = new SearchAction(action4, searchState, (byte) 3);
                        composer16.g0(rememberedValue12);
                    }
                    MusicUtils.TextBlock("전체 지우기", (Action) rememberedValue12, null, false, 0L, false, composer16, 6, 60);
                    composer16.p(true);
                } else {
                    composer16.Q();
                }
                return unit;
            default:
                // Any tag outside 0 to 16, such as 17, lands here and draws an item row from
                // playbackItem and function23.
                final PlaybackItem playbackItem = (PlaybackItem) obj2;
                final ComposeFunction function23 = (ComposeFunction) obj;
                final bk1 rowScope3 = (bk1) p1;
                final Composer composer17 = (Composer) p2;
                final int i21 = ((Integer) p3).intValue();
                if (composer17.N(i21 & 1, (i21 & 17) != 16)) {
                    CollectionArrays.itemRow(playbackItem, function23, composer17, 0);
                } else {
                    composer17.Q();
                }
                return unit;
        }
    }
}
