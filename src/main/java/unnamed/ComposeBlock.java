/*
 * Drives many different composable screens and one non-composable item callback from a single
 * class, chosen by a one-byte tag. Each constructor fixes `type` and puts its arguments into the
 * four `Object` slots. `invoke` then switches on `type`, casts the slots back to the types that
 * case expects, and returns `Unit`. Most cases just forward the slots and the `Composer` from
 * `first` to a render function. Cases 0, 3, 12, 13, 15, 17 and the default build their layout
 * inline, using the remembered-value and node-emission calls of the `Composer`. Case 7 is not
 * composable: it takes a `DiscoverItem` and a `ReadyContent`.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class ComposeBlock implements ComposeFunction {
    /**
     * Picks the branch in `invoke`. Tags 0 to 22 each have their own case, and every other value
     * falls through to the default case.
     */
    public final byte type;
    /**
     * The four slots have no fixed meaning; each case casts them differently. A slot set to the
     * wrong type only fails with a `ClassCastException` when `invoke` runs, not when the object is
     * built.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Builds a tag-1 block, whose slot order matches the casts in case 1. The trailing int is not
     * stored.
     */
    public ComposeBlock(Action action, Modifier modifier, PrefetchRequester prefetchRequester, ContextHolder contextHolder, int i) {
        this.type = (byte) 1;
        this.arg2 = action;
        this.arg0 = modifier;
        this.arg1 = prefetchRequester;
        this.arg3 = contextHolder;
    }

    public ComposeBlock(Modifier modifier, ComposeLambda composeLambda, ComposeColorDefault composeColorDefault, Action action) {
        this.type = (byte) 3;
        this.arg0 = modifier;
        this.arg1 = composeLambda;
        this.arg2 = composeColorDefault;
        this.arg3 = action;
    }

    /**
     * Generic constructor for any tag. The second argument goes to `arg2` and the third to `arg1`,
     * so callers must pass objects in the order the chosen case casts them.
     */
    public ComposeBlock(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.type = b;
        this.arg0 = obj;
        this.arg2 = obj2;
        this.arg1 = obj3;
        this.arg3 = obj4;
    }

    /**
     * Same slot order as the previous constructor; the extra int is ignored.
     */
    public ComposeBlock(Object obj, Object obj2, Object obj3, Object obj4, int i, byte b) {
        this.type = b;
        this.arg0 = obj;
        this.arg2 = obj2;
        this.arg1 = obj3;
        this.arg3 = obj4;
    }

    /**
     * Builds a tag-17 block: `action` goes to `arg3` and the observable state to `arg2`, matching
     * the casts in case 17.
     */
    public ComposeBlock(String str, Transform2 transform2, Action action, ObservableState observableState) {
        this.type = (byte) 17;
        this.arg0 = str;
        this.arg1 = transform2;
        this.arg3 = action;
        this.arg2 = observableState;
    }

    /**
     * Builds a tag-2 block. The list lambda goes to `arg1` because case 2 reads it from there; the
     * trailing int is not stored.
     */
    public ComposeBlock(ListSource listSource, ListState listState, ListController listController, ComposeLambda composeLambda, int i) {
        this.type = (byte) 2;
        this.arg0 = listSource;
        this.arg2 = listState;
        this.arg3 = listController;
        this.arg1 = composeLambda;
    }

    /**
     * Builds a tag-20 block. The string sits in `arg2` and the modifier in `arg0`, since case 20
     * passes them to `renderInput` in that order.
     */
    public ComposeBlock(String str, Transform2 transform2, Modifier modifier, Action action, int i) {
        this.type = (byte) 20;
        this.arg2 = str;
        this.arg1 = transform2;
        this.arg0 = modifier;
        this.arg3 = action;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object first, Object second) {
        // Every shared constant and slot is read into a local once, before the switch, so each
        // case can use them directly.
        byte b = this.type;
        // The identity modifier is the starting point of the modifier chains built in cases 12, 13
        // and 15.
        IdentityModifier modifier = IdentityModifier.INSTANCE;
        Function0 constructor = LayoutNode.Constructor;
        EmptyMarker empty = ComposeEmptyState.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Object arg0 = this.arg0;
        switch (b) {
            case 0: {
                Modifier boxModifier = (Modifier) arg0;
                ObservableState state = (ObservableState) arg2;
                ComposeLambda content = (ComposeLambda) arg1;
                ActionContent actionContent = (ActionContent) arg3;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // `shouldExecute` gets bit 0 of `flags` and whether the low two bits differ from
                // 2. When it returns false, the whole group is skipped with `skipToGroupEnd` and
                // nothing is emitted.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object setter = composer.rememberedValue();
                    // `rememberedValue` returns the `Empty` marker when nothing is stored at this
                    // slot yet. So the `StateSetter` is built once, on the first pass, and the
                    // stored one is reused afterwards.
                    if (setter == empty) {
                        setter = new StateSetter(state, (byte) 1);
                        composer.updateRememberedValue(setter);
                    }
                    Modifier withCallback = ComposeSizing.withCallback(boxModifier, (Transform2) setter);
                    MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.TOP_START, true);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    PersistentMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, withCallback);
                    // Emits one layout node. While inserting, a new node is made from
                    // `LayoutNode.Constructor`; otherwise `useNode` reuses the node already in
                    // place.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals and key hash are set in this order before
                    // `endUpdate`. The same sequence repeats in cases 3, 12 and 13, so keep them
                    // in step.
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, policy);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, Integer.valueOf(hashCode));
                    ComposeNodeApplier.updateNode(composer);
                    // The materialized modifier is applied only after `endUpdate`, as in the other
                    // inline cases.
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
                    // `content` emits into the node opened above, before the second remembered
                    // slot is read.
                    content.render(composer, 0);
                    // Remembered slots are read in call order, so this lookup always returns the
                    // `StateAction` stored on the first pass, not the setter.
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new StateAction(state, (byte) 1);
                        composer.updateRememberedValue(action);
                    }
                    actionContent.render((Action) action, composer, 6);
                    // Closes the node group started by `startNode`; every path that opened a node
                    // ends with `endGroup(true)`.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                // Forwarding cases pass the slots in the order their render function takes them,
                // plus a `ParamMask.update` value. Changing a slot in a constructor means changing
                // the cast here too.
                MusicScreensKt2.renderScreenContainer((Action) arg2, (Modifier) arg0, (PrefetchRequester) arg1, (ContextHolder) arg3, composer, ParamMask.update(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                Equality.renderList((ListSource) arg0, (ListState) arg2, (ListController) arg3, (ComposeLambda) arg1, composer, ParamMask.update(3072 | 1));
                return unit;
            }
            case 3: {
                Modifier boxModifier = (Modifier) arg0;
                ComposeLambda content = (ComposeLambda) arg1;
                ComposeColorDefault colorDefault = (ComposeColorDefault) arg2;
                Action action = (Action) arg3;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Uses the same policy call as case 0 but with `false`, and materializes
                    // `boxModifier` without any callback wrapper.
                    MeasurePolicy p = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.TOP_START, false);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    PersistentMap o = composer.currentCompositionLocalMap();
                    Modifier F = ModifierMaterializer.materialize(composer, boxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, p);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, o);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, Integer.valueOf(hashCode));
                    ComposeNodeApplier.updateNode(composer);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, F);
                    // The content lambda receives the colour default and the action directly, so
                    // this case needs no remembered values.
                    content.renderWith(colorDefault, action, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) first;
                ComposeSizing.renderGrid((GridSource) arg0, (List) arg2, (Transform2) arg1, (Action) arg3, composer, ParamMask.update(8 | 1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                Closeables.renderContinueWatching((ContinueWatchingAction) arg0, (Action) arg2, (Action) arg1, (Action) arg3, composer, ParamMask.update(0 | 1));
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                JsonUtils.renderDetails((ReadyContent) arg0, (DetailUiState) arg2, (EpisodesViewModel) arg1, (ComposeColorDefault) arg3, composer, ParamMask.update(512 | 64 | 1));
                return unit;
            }
            case 7: {
                // Here `first` and `second` are not a `Composer` and flags but the item being
                // opened and its `ReadyContent`.
                Transform2 onResult = (Transform2) arg0;
                CoroutineScope scope = (CoroutineScope) arg2;
                SkipState skipState = (SkipState) arg1;
                ItemState itemState = (ItemState) arg3;
                DiscoverItem discoverItem = (DiscoverItem) first;
                ReadyContent readyContent = (ReadyContent) second;
                // A ready item is reported at once as a `PersonRef`. Otherwise a coroutine is
                // launched on `scope` with a `ScopeBlock` that holds `onResult`, so the callback
                // is left to that block rather than called here.
                if (discoverItem.isReady()) {
                    onResult.invoke(new PersonRef(discoverItem, readyContent));
                } else {
                    BuildersUtils.launch(scope, null, null, new ScopeBlock(skipState, discoverItem, readyContent, itemState, onResult, null), 3);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) first;
                ComposeFillModifier.renderPersonDetail((SkipState) arg0, (ItemState) arg2, (PersonRef) arg1, (Transform2) arg3, composer, ParamMask.update(64 | 1));
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                CollectionArrays.renderLiveTv((BsState) arg0, (LiveTvState) arg2, (ProgressSource) arg1, (Action) arg3, composer, ParamMask.update(512 | 64 | 8 | 1));
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                Equality.renderProgramRow((ProgramRow) arg0, (HomeState) arg2, (ComposeColorDefault) arg1, (Action) arg3, composer, ParamMask.update(64 | 8 | 1));
                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                CommonUtils.renderChannels((LiveTvState) arg0, (ComposeSpacer) arg2, (ComposeColorDefault) arg1, (ComposeColorDefault) arg3, composer, ParamMask.update(256 | 128 | 8 | 1));
                return unit;
            }
            case 12: {
                UpdateRequiredState required = (UpdateRequiredState) arg0;
                UpdateHandler handler = (UpdateHandler) arg2;
                ComposeStateFlow updateState = (ComposeStateFlow) arg1;
                ComposeColorDefault colorDefault = (ComposeColorDefault) arg3;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Fixes the column width at 640 on top of the identity modifier; case 13 uses
                    // 560 instead.
                    Modifier sized = ComposeSizing.width(modifier, 640.0f);
                    // The column spaces its children 16 apart.
                    MeasurePolicy a = ColumnLayout.measurePolicy(new SpacedAlignment(16.0f, new Errors((byte) 5)), DisplayBoundsStrategy.ZERO_OFFSET, composer, 54);
                    int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                    PersistentMap o2 = composer.currentCompositionLocalMap();
                    Modifier F2 = ModifierMaterializer.materialize(composer, sized);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, a);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, o2);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, Integer.valueOf(hashCode2));
                    ComposeNodeApplier.updateNode(composer);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, F2);
                    ComposeTextRenderer.text("업데이트가 필요합니다", null, ComposeFontWeight.PRIMARY, ComposeTextStyle.sp(30), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    String str = required.minVersion;
                    // A null or blank `minVersion` gives the shorter message. Any other value is
                    // spliced into the longer one by `FloatHashing.concat`.
                    String k = (str == null || StringUtils.isBlank(str)) ? "업데이트가 필요합니다 (지금 2.3.1)" : FloatHashing.concat("업데이트가 필요합니다 (최소 ", str, ", 지금 2.3.1)");
                    long j = ComposeFontWeight.SECONDARY;
                    ComposeTextRenderer.text(k, null, j, ComposeTextStyle.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // Bitwise `|` rather than `||` makes both `changed` checks run on every pass,
                    // so each records its slot. The `ActionRunnable` is rebuilt whenever the
                    // handler instance or the update state changes.
                    boolean changed = composer.changedInstance(handler) | composer.changed(updateState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ActionRunnable(handler, updateState, (byte) 23);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    MusicUtils.TextBlock("업데이트", (Action) rememberedValue, ComposeColorDefault.focusRequester(modifier, colorDefault), true, 0L, false, composer, 3078, 48);
                    // `manualDownload` takes priority: it replaces the status message with fixed
                    // text. Otherwise the message may be null, which is handled next.
                    String str2 = ((UpdateStatus) updateState.getValue()).manualDownload ? "다운로드 페이지에서 받아 주세요" : ((UpdateStatus) updateState.getValue()).message;
                    // The two branches open replaceable groups with different keys, so the slots
                    // for the optional text never mix with the empty branch. Both are closed by
                    // the single `endGroup(false)` below.
                    if (str2 == null) {
                        composer.startReplaceableGroup(600661351);
                    } else {
                        composer.startReplaceableGroup(600661352);
                        ComposeTextRenderer.text(str2, null, j, ComposeTextStyle.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    composer.endGroup(false);
                    // Closes the column node opened for this screen.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ConfirmState confirmState = (ConfirmState) arg0;
                Action onConfirm = (Action) arg2;
                ComposeColorDefault colorDefault = (ComposeColorDefault) arg1;
                Action onLogout = (Action) arg3;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Same column layout as case 12 but 560 wide. It needs no remembered values,
                    // because both button actions come straight from the slots.
                    Modifier sized = ComposeSizing.width(modifier, 560.0f);
                    MeasurePolicy a2 = ColumnLayout.measurePolicy(new SpacedAlignment(16.0f, new Errors((byte) 5)), DisplayBoundsStrategy.ZERO_OFFSET, composer, 54);
                    int hashCode3 = Long.hashCode(composer.compositeKeyHash);
                    PersistentMap o3 = composer.currentCompositionLocalMap();
                    Modifier F3 = ModifierMaterializer.materialize(composer, sized);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, a2);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, o3);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, Integer.valueOf(hashCode3));
                    ComposeNodeApplier.updateNode(composer);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, F3);
                    ComposeTextRenderer.text("승인을 기다리고 있어요", null, ComposeFontWeight.PRIMARY, ComposeTextStyle.sp(30), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    ComposeTextRenderer.text(confirmState.message, null, ComposeFontWeight.SECONDARY, ComposeTextStyle.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // Only the confirm button gets the colour-default modifier and `true` as its
                    // fourth argument; the logout button passes null and `false`.
                    MusicUtils.TextBlock("승인 확인", onConfirm, ComposeColorDefault.focusRequester(modifier, colorDefault), true, 0L, false, composer, 3078, 48);
                    MusicUtils.TextBlock("로그아웃", onLogout, null, false, 0L, false, composer, 6, 60);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                PlayerComposables.renderPlayer((SeekState) arg0, (HostState) arg2, (PlayerState) arg1, (Transform2) arg3, composer, ParamMask.update(64 | 1));
                return unit;
            }
            case 15: {
                PeriodCounts periodCounts = (PeriodCounts) arg0;
                PresenterState presenter = (PresenterState) arg2;
                ComposeColorDefault colorDefault = (ComposeColorDefault) arg1;
                PeriodState periodState = (PeriodState) arg3;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The loop runs inside one replaceable group, so each `PeriodKind` entry gets
                    // its own remembered action slot in a stable order.
                    composer.startReplaceableGroup(-626593867);
                    for (PeriodKind periodKind : (Iterable<PeriodKind>) PeriodKind.ENTRIES) {
                        String str3 = periodKind.label;
                        // Each button's `ActionRunnable` is rebuilt when the presenter instance
                        // changes or when the ordinal at this position differs from the last pass.
                        boolean changed = composer.changedInstance(presenter) | composer.changed(periodKind.ordinal());
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed || rememberedValue2 == empty) {
                            rememberedValue2 = new ActionRunnable(presenter, periodKind, (byte) 29);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Action action = (Action) rememberedValue2;
                        // Every button is tagged `period:` plus the enum constant's name; only
                        // `Weekly` also receives the colour-default modifier.
                        Modifier b2 = SettingsComposables.withTag(6, composer, modifier, "period:" + periodKind.name());
                        if (periodKind == PeriodKind.Weekly) {
                            b2 = ComposeColorDefault.focusRequester(b2, colorDefault);
                        }
                        // A button shows as selected when its kind is the same constant as
                        // `periodState.selected`.
                        MusicUtils.TextBlock(str3, action, b2, periodState.selected == periodKind, 0L, false, composer, 0, 48);
                    }
                    // This case opens no layout node, so its buttons are emitted into whatever
                    // layout the caller is composing.
                    composer.endGroup(false);
                    ColorKey colorKey = ColorPalette.PRIMARY;
                    // The play-all action button is enabled whenever `total()` is zero or more,
                    // and disabled only for a negative total.
                    boolean z = periodCounts.total() >= 0;
                    Modifier b3 = SettingsComposables.withTag(54, composer, modifier, "topAll");
                    boolean changed2 = composer.changedInstance(presenter) | composer.changedInstance(periodCounts);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed2 || rememberedValue3 == empty) {
                        rememberedValue3 = new TopAllAction(presenter, periodCounts, (byte) 0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    PlaybackComposables.ControlButton(colorKey, "전체 듣기", z, b3, (Action) rememberedValue3, composer, 48);
                    boolean changed3 = composer.changedInstance(presenter);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed3 || rememberedValue4 == empty) {
                        // The remembered `OpenTopReference` names `PresenterState.openTop`. It is
                        // rebuilt only when the presenter instance changes.
                        rememberedValue4 = new OpenTopReference(0, presenter, PresenterState.class, "openTop", "openTop()V", 0, (byte) 2);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    MusicUtils.TextBlock("전체 보기", (Action) (CodeBinding) rememberedValue4, SettingsComposables.withTag(54, composer, modifier, "topOpen"), false, 0L, false, composer, 6, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                MediaUiHelper.renderContent((MusicViewModel) arg0, (PresenterState) arg2, (SearchViewModel) arg1, (ContentState) arg3, composer, ParamMask.update(8 | 4096 | 512 | 64 | 1));
                return unit;
            }
            case 17: {
                String title = (String) arg0;
                Transform2 onChange = (Transform2) arg1;
                Action action = (Action) arg3;
                ObservableState state = (ObservableState) arg2;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
                    // The section body is a remembered composable lambda built from `onChange`,
                    // `action` and `state`, with `title` passed alongside it.
                    ListMerger.section(title, ComposeRememberLambda.remember(-444677655, new ComposableBlock(onChange, action, state), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) first;
                ListMerger.renderPicker((List) arg0, (Action) arg2, (Transform2) arg1, (Action) arg3, composer, ParamMask.update(1 | 16 | 32));
                return unit;
            }
            case 19: {
                Composer composer = (Composer) first;
                MusicScreensKt2.renderStateScreen((ComposeStateValue) arg0, (ComposeColorDefault) arg2, (Transform2) arg1, (Action) arg3, composer, ParamMask.update(8 | 1));
                return unit;
            }
            case 20: {
                Composer composer = (Composer) first;
                InputScreens.renderInput((String) arg2, (Transform2) arg1, (Modifier) arg0, (Action) arg3, composer, ParamMask.update(1));
                return unit;
            }
            case 21: {
                Composer composer = (Composer) first;
                ComposeComposer.renderPlayback((SkipState) arg0, (ItemState) arg2, (PlaybackItem) arg1, (Transform2) arg3, composer, ParamMask.update(64 | 1));
                return unit;
            }
            case 22: {
                Composer composer = (Composer) first;
                Equality.renderEntries((List) arg0, (ComposeSpacer) arg2, (SelectionState) arg1, (Transform2) arg3, composer, ParamMask.update(1));
                return unit;
            }
            default: {
                // Every tag not matched above lands here, so an unexpected tag fails on these
                // casts.
                VaultShelfUiState shelfState = (VaultShelfUiState) arg0;
                QueryStateHolder queryState = (QueryStateHolder) arg2;
                ComposeTrackState trackState = (ComposeTrackState) arg1;
                Transform2 onSelect = (Transform2) arg3;
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The query callback is rebuilt only when `queryState` changes instance.
                    boolean changed = composer.changedInstance(queryState);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed || rememberedValue5 == empty) {
                        rememberedValue5 = new QueryAction(queryState, (byte) 1);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Transform2 onQuery = (Transform2) rememberedValue5;
                    // The selection callback depends on both the track state and `onSelect`, so a
                    // change in either rebuilds it.
                    boolean changed2 = composer.changedInstance(trackState) | composer.changed(onSelect);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed2 || rememberedValue6 == empty) {
                        rememberedValue6 = new SearchAction(trackState, onSelect, (byte) 16);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    // Both remembered callbacks are handed to `renderVaultShelf`, together with
                    // the shelf state from `arg0`.
                    CommonUtils.renderVaultShelf(shelfState, onQuery, (Transform2) rememberedValue6, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
