/*
 * Composable pieces for a music home screen: a fixed-height row container, a favorite toggle
 * button, an overflow menu button with a dropdown of track actions, a shared icon button, a list
 * row and a seek bar with time labels. Each function follows one protocol: it opens a restart
 * group, merges the caller's per-argument change flags with its own changed() checks into a
 * bitmask, either runs the body or skips it, then registers a block so the runtime can call it
 * again. Objects are kept across recompositions through rememberedValue/updateRememberedValue,
 * compared against the Empty marker on first run. FavoriteSongButton and MusicHomeItemMenu both
 * draw through ActionButton, and MusicHomeListItem places its content inside PlaceholderSection.
 */
package unnamed;

import java.util.List;

public abstract class MusicHomeScreenKt {
    // Scale factor applied to button sizes in ActionButton.
    public static final ProvidableLocal MusicHomeSpacing = new ProvidableLocal(new SpacingValue((byte) 5), (byte) 1);

    /**
     * Places the content in a full-width box 61 units tall; wrapping composeContent in a
     * remembered lambda lets the box body recompose without rerunning this function.
     * MusicHomeListItem calls it with flag 6, and 6 & 3 == 2 makes the second shouldExecute
     * argument false, so the body may be skipped when nothing forces it.
     */
    public static final void PlaceholderSection(ComposeContent composeContent, Composer composer, int i) {
        composer.startRestartGroup(400336754);
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            TvUtils.alignedBox(ComposeSizing.height(ComposeSizing.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), 61.0f), null, ComposeRememberLambda.rememberComposableLambda(669419484, new PlaceholderLambda(composeContent, (byte) 2), composer), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // Only a non-null scope gets a block; the block rebuilds this call with the same arguments
        // and flags when the runtime asks for recomposition. Every function below ends the same
        // way.
        ComposeScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlaceholderScopeUpdate(composeContent, i, (byte) 3);
        }
    }

    /**
     * Shows whether the current lyrics track is in the favorites map collected from
     * FavoriteSongManager. That membership chooses the icon, the label and the highlight, and the
     * click goes to a remembered ActionRunnable built from the track id and the manager.
     */
    public static final void FavoriteSongButton(MusicPlayerState musicPlayerState, MusicViewModel musicViewModel, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-1215139535);
        // Each argument gets its own 3-bit slot: 4/32/256 when the composer sees a change,
        // 2/16/128 when not. The body may be skipped only when (i2 & 147) == 146, that is, every
        // slot reads unchanged and bit 0 is clear. For example, a changed musicPlayerState ORs in
        // 4 instead of 2, so i2 & 147 loses the 2 and cannot equal 146.
        int i2 = i | (composer.changedInstance(musicPlayerState) ? 4 : 2) | (composer.changedInstance(musicViewModel) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        boolean loading = false;
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The manager is fetched on every composition; the changedInstance checks on it below
            // rebuild the remembered objects when a different instance arrives.
            FavoriteSongManager favoriteSongManager = musicViewModel.tvApp.getFavoriteSongManager();
            ComposeStateFlow collectStateOf = FlowStates.collectStateOf(favoriteSongManager.favoritesFlow, composer, 0);
            boolean changedInstance = composer.changedInstance(favoriteSongManager);
            Object rememberedValue = composer.rememberedValue();
            TrackId trackId = null;
            EmptyMarker obj = ComposeEmptyState.Empty;
            // The stored object is reused unless the manager changed or the slot still holds the
            // Empty marker on first composition.
            if (changedInstance || rememberedValue == obj) {
                rememberedValue = new FavoriteSyncEffect(favoriteSongManager, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on the manager, so the remembered FavoriteSyncEffect restarts
            // only when the manager instance changes.
            Equality.LaunchedEffect((ComposeFunction) rememberedValue, composer, favoriteSongManager);
            MusicLyricsTrackKey musicLyricsTrackKey = musicPlayerState.lyricsTrack;
            // With no lyrics track, trackId stays null, which forces the not-favorited icon and
            // label and keeps loading false.
            if (musicLyricsTrackKey != null) {
                String str = musicLyricsTrackKey.viewKey;
                long j = musicLyricsTrackKey.part.trackId;
                trackId = new TrackId(j, str);
            }
            boolean containsKey;
            if (trackId != null && ((TrackFlags) collectStateOf.getValue()).favorites.containsKey(trackId)) {
                containsKey = true;
            } else {
                containsKey = false;
            }
            // containsKey chooses the icon and label here and is also passed as ActionButton's z2,
            // which gives the icon the accent colour.
            ColorKey colorKey = containsKey ? AppIcons.remove : AppIcons.add;
            String str3 = containsKey ? "애창곡에서 빼기" : "애창곡에 담기";
            // The loading flag from the collected state counts only while a track exists.
            if (trackId != null && ((TrackFlags) collectStateOf.getValue()).loading) {
                loading = true;
            }
            // The click action is rebuilt when the track id or the manager changes, so a click
            // acts on the track currently shown.
            boolean changed = composer.changedInstance(trackId) | composer.changedInstance(favoriteSongManager);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == obj) {
                rememberedValue2 = new ActionRunnable(trackId, favoriteSongManager, (byte) 27);
                composer.updateRememberedValue(rememberedValue2);
            }
            // i2 & 896 passes the modifier's verdict straight through, because modifier sits in
            // the same 256/128 slot in both functions. Default mask 8 leaves z at false, and
            // containsKey and loading go in as z2 and z3.
            ActionButton(i2 & 896, 8, (Action) rememberedValue2, composer, colorKey, modifier, str3, false, containsKey, loading);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeScopeUpdateImpl(musicPlayerState, musicViewModel, modifier, i, (byte) 18);
        }
    }

    /**
     * Draws an overflow ActionButton with AppIcons.more. While a remembered expanded flag is
     * true and a track exists, it also shows a dropdown of four track actions. The flag is shared
     * by the button's MenuDismissAction, the dropdown's MenuDismissHandler and a launched effect.
     */
    public static final void MusicHomeItemMenu(MusicPlayerState musicPlayerState, MusicViewModel musicViewModel, MenuItemModel menuItemModel, Modifier modifier, ComposeColorDefault composeColorDefault, Composer composer, int i) {
        composer.startRestartGroup(-1005040367);
        int i2 = i | (composer.changedInstance(musicPlayerState) ? 4 : 2) | (composer.changedInstance(musicViewModel) ? 32 : 16) | (composer.changed(menuItemModel) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changed(composeColorDefault) ? 16384 : 8192);
        // 9363 masks the unchanged bits of all five slots plus bit 0, so the body can be skipped
        // only when all five arguments read unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker obj = ComposeEmptyState.Empty;
            // The expanded flag is created once, starting false; no key recreates it, so argument
            // changes leave it as it was.
            if (rememberedValue == obj) {
                rememberedValue = FlowStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            ObservableState observableState = (ObservableState) rememberedValue;
            MusicLyricsTrackKey musicLyricsTrackKey = musicPlayerState.lyricsTrack;
            TrackId trackId;
            if (musicLyricsTrackKey != null) {
                String str = musicLyricsTrackKey.viewKey;
                long j = musicLyricsTrackKey.part.trackId;
                trackId = new TrackId(j, str);
            } else {
                trackId = null;
            }
            // Reading the flag subscribes this scope to it, and its value keys the LaunchedEffect
            // below, so the effect restarts each time the flag flips.
            Boolean value = (Boolean) observableState.getValue();
            value.booleanValue();
            int i3 = i2 & 896;
            // i3 == 256 means the caller reported menuItemModel as changed; only then, or on first
            // run, is the effect body rebuilt.
            int i4 = i3 == 256 ? 1 : 0;
            Object rememberedValue2 = composer.rememberedValue();
            if (i4 != 0 || rememberedValue2 == obj) {
                rememberedValue2 = new MusicHomeListItemAction(menuItemModel, observableState, null, (byte) 20);
                composer.updateRememberedValue(rememberedValue2);
            }
            Equality.LaunchedEffect((ComposeFunction) rememberedValue2, composer, value);
            // Inline Box node: it is created on first insertion or reused otherwise. Then the
            // measure policy, composition locals, compound key hash and modifier are applied in
            // that order. composer.end(true) further down closes it.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierMaterializer.materialize(composer, IdentityModifier.INSTANCE);
            UiNodeCompanion.node.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, measurePolicy);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, currentCompositionLocalMap);
            Integer integer = hashCode;
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, integer);
            ComposeNodeApplier.updateNode(composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materializeModifier);
            ColorKey colorKey = AppIcons.more;
            // hasTrack becomes ActionButton's z3, which also reaches EnabledClickAction with the
            // click action.
            boolean hasTrack = trackId != null;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == obj) {
                rememberedValue3 = new MenuDismissAction(observableState, (byte) 13);
                composer.updateRememberedValue(rememberedValue3);
            }
            // i2 >> 3 & 896 shifts the modifier's verdict from its 2048/1024 slot here to the
            // 256/128 slot in ActionButton. 1572912 fills the label slot (48) and the action slot
            // (1572864), so ActionButton does not re-check them, and default mask 24 leaves z and
            // z2 at false.
            ActionButton(i2 >> 3 & 896 | 1572912, 24, (Action) rememberedValue3, composer, colorKey, modifier, "더 보기", false, false, hasTrack);
            // The two branches open replace groups under different keys, so the dropdown's slots
            // are kept separate from the empty branch.
            if ((Boolean) observableState.getValue() && trackId != null) {
                composer.startReplaceGroup(-1084442070);
                int i5 = i2 & 112;
                boolean viewModelChanged = i5 == 32 || composer.changedInstance(musicViewModel);
                // The navigation transform is rebuilt if the track, view model, player state or
                // menu item changes. The caller's verdicts (32 for the view model, 4 for the
                // state, 256 for the item) are read first, and changedInstance is asked only when
                // they do not say changed.
                boolean changed2 = composer.changedInstance(trackId) | viewModelChanged | ((i2 & 14) == 4 || composer.changedInstance(musicPlayerState)) | i3 == 256;
                Object rememberedValue4 = composer.rememberedValue();
                if (changed2 || rememberedValue4 == obj) {
                    rememberedValue4 = new StateMachineAction(musicViewModel, trackId, musicPlayerState, menuItemModel, (byte) 8);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Transform2 transform2 = (Transform2) rememberedValue4;
                boolean menuItemChanged = i3 == 256;
                boolean changed3 = composer.changedInstance(trackId) | menuItemChanged;
                Object rememberedValue5 = composer.rememberedValue();
                if (changed3 || rememberedValue5 == obj) {
                    rememberedValue5 = new ActionRunnable(menuItemModel, trackId, (byte) 26);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Action addAction = (Action) rememberedValue5;
                MenuItem chipItem = new MenuItem("플리에 추가", addAction);
                // The radio chip's action depends only on the view model.
                int i6 = i5 != 32 && !composer.changedInstance(musicViewModel) ? 0 : 1;
                Object rememberedValue6 = composer.rememberedValue();
                if (i6 != 0 || rememberedValue6 == obj) {
                    rememberedValue6 = new ViewModelPlayAction(musicViewModel, (byte) 1);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Action radioAction = (Action) rememberedValue6;
                MenuItem chipItem2 = new MenuItem("이 곡으로 라디오", radioAction);
                boolean changed4 = composer.changed(transform2);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed4 || rememberedValue7 == obj) {
                    rememberedValue7 = new TransformAction(transform2, (byte) 8);
                    composer.updateRememberedValue(rememberedValue7);
                }
                Action albumAction = (Action) rememberedValue7;
                MenuItem chipItem3 = new MenuItem("앨범으로 가기", albumAction);
                boolean changed5 = composer.changed(transform2);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed5 || rememberedValue8 == obj) {
                    rememberedValue8 = new TransformAction(transform2, (byte) 9);
                    composer.updateRememberedValue(rememberedValue8);
                }
                // The chips always appear in this fixed order; the third and fourth wrap the same
                // transform2 and differ only in the tag passed to TransformAction.
                MenuItem[] chipItems = new MenuItem[4];
                chipItems[0] = chipItem;
                chipItems[1] = chipItem2;
                chipItems[2] = chipItem3;
                Action artistAction = (Action) rememberedValue8;
                chipItems[3] = new MenuItem("가수로 가기", artistAction);
                List list = CollectionUtils.listOf(chipItems);
                // (57344 & i2) == 16384 means composeColorDefault was reported changed, so the
                // dismiss handler that holds it and the expanded flag is rebuilt.
                int i7 = (57344 & i2) == 16384 ? 1 : 0;
                Object rememberedValue9 = composer.rememberedValue();
                if (i7 != 0 || rememberedValue9 == obj) {
                    rememberedValue9 = new MenuDismissHandler(composeColorDefault, observableState, (byte) 0);
                    composer.updateRememberedValue(rememberedValue9);
                }
                ChipMenuKt.DropdownMenu(list, true, (Action) rememberedValue9, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1083876041);
                composer.end(false);
            }
            // Closes the Box node opened above; it must pair with startReusableNode or the node
            // tree goes out of step.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MusicHomeItemMenuUpdate(musicPlayerState, musicViewModel, menuItemModel, modifier, composeColorDefault, i, (byte) 6);
        }
    }

    // i2 marks parameters left at their defaults: 8 -> z, 16 -> z2, 32 -> z3.
    public static final void ActionButton(int i, int i2, Action action, Composer composer, ColorKey colorKey, Modifier modifier, String str, boolean z, boolean z2, boolean z3) {
        // Draws a square clickable surface holding an icon and a label. z selects the larger
        // 44-unit style with an accent background, and z2 and z3 pick the icon colour when z is
        // off. z3 is also handed to EnabledClickAction along with the action, and all sizes scale
        // by the MusicHomeSpacing value read from the composition.
        composer.startRestartGroup(-1517950816);
        int i3;
        // A slot the caller left at 0 means no verdict, so the composer is asked; a non-zero slot
        // is kept as given, which is how MusicHomeItemMenu's 1572912 skips the label and action
        // checks.
        if ((i & 6) == 0) {
            i3 = (composer.changed(colorKey) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(modifier) ? 256 : 128;
        }
        int i4 = i2 & 8;
        // A defaulted parameter gets both of its slot bits (3072 here), which the skip mask reads
        // as unchanged, since its argument is replaced by a constant anyway.
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.changed(z) ? 2048 : 1024;
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer.changed(z2) ? 16384 : 8192;
        }
        int i6 = i2 & 32;
        if (i6 != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= composer.changed(z3) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= composer.changedInstance(action) ? 1048576 : 524288;
        }
        int i7 = 0;
        // 599187 covers the unchanged bits of all seven slots plus bit 0.
        if (composer.shouldExecute(i3 & 1, (599187 & i3) != 599186)) {
            // Defaults are applied only in the executing branch: z false, z2 false, z3 true.
            if (i4 != 0) {
                z = false;
            }
            if (i5 != 0) {
                z2 = false;
            }
            if (i6 != 0) {
                z3 = true;
            }
            float f = ((Number) composer.consume(MusicHomeSpacing)).floatValue();
            long b;
            if (z) {
                b = Palette.accent;
            } else {
                b = ColorUtils.copyAlpha(Palette.SURFACE, 0.08f);
            }
            // Icon colour precedence: z gives HIGHLIGHT, then z2 gives ACCENT, then z3 gives
            // PRIMARY, otherwise BODY at half alpha. For example, FavoriteSongButton on a
            // favorited track gets ACCENT.
            long j = z ? Palette.highlight : z2 ? Palette.accent : z3 ? Palette.primary : ColorUtils.copyAlpha(Palette.secondary, 0.5f);
            // The side is 44 or 30 times f; with a spacing value of 1.5, a normal button is 45
            // units square.
            Modifier size = ComposeSizing.size(modifier, (z ? 44.0f : 30.0f) * f);
            RoundedShape plainShape = Shapes.rectangle;
            ButtonShapeSet buttonShapeSet = new ButtonShapeSet(plainShape, plainShape, plainShape, plainShape, plainShape);
            ClickableSurfaceScale createAlphaMatrix = DisplayBoundsStrategy.createAlphaMatrix(1.1f);
            SurfaceBorderSet createDefaultSpacing = DisplayBoundsStrategy.createDefaultSpacing(new EdgeBorder(CommonUtils.stroke(Palette.SURFACE, 2.0f), plainShape), composer, 29);
            SurfaceColorSet createSpacing = DisplayBoundsStrategy.createSpacing(b, 0L, b, 0L, b, composer, 100663296, 234);
            // The click wrapper is rebuilt when z3 or the action changed. (i3 & 458752) == 131072
            // is z3's changed verdict, and (i3 & 3670016) == 1048576 is the action's.
            int i8 = ((458752 & i3) == 131072 ? 1 : 0) | ((i3 & 3670016) == 1048576 ? 1 : i7);
            Object rememberedValue = composer.rememberedValue();
            if (i8 != 0 || rememberedValue == ComposeEmptyState.Empty) {
                rememberedValue = new EnabledClickAction(z3, action, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            // The content lambda receives the icon, the label, z, the scale f and the chosen icon
            // colour j; the trailing ints are flag masks for the surface call.
            SurfaceKt.Surface((Action) rememberedValue, size, false, buttonShapeSet, createSpacing, createAlphaMatrix, createDefaultSpacing, null, null,
                    ComposeRememberLambda.rememberComposableLambda(1861978047, new ActionButtonContent(colorKey, str, z, f, j), composer), composer, 0, 48, 1564);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionButtonUpdate(colorKey, str, modifier, z, z2, z3, action, i, i2);
        }
    }

    /**
     * Builds one list row. A modifier carrying a TrackSelectionTransform callback is passed,
     * together with every argument and the selection's onMenuDismiss, into the
     * PlaceholderLambdaTwo content, which PlaceholderSection places in its 61-unit-tall box.
     */
    public static final void MusicHomeListItem(MusicPlayerState musicPlayerState, MusicViewModel musicViewModel, TrackSelection trackSelection, boolean z, Action action, MenuItemModel menuItemModel, Composer composer, int i) {
        composer.startRestartGroup(44558866);
        int i2 = i | (composer.changedInstance(musicPlayerState) ? 4 : 2) | (composer.changedInstance(musicViewModel) ? 32 : 16) | (composer.changed(trackSelection) ? 256 : 128) | (composer.changed(z) ? 2048 : 1024)
                | (composer.changedInstance(action) ? 16384 : 8192) | (composer.changed(menuItemModel) ? 131072 : 65536);
        int i3 = 0;
        if (composer.shouldExecute(i2 & 1, (74899 & i2) != 74898)) {
            // The callback is rebuilt only when trackSelection's slot reports a change (256).
            int i4 = (i2 & 896) == 256 ? 1 : i3;
            Object rememberedValue = composer.rememberedValue();
            if (i4 != 0 || rememberedValue == ComposeEmptyState.Empty) {
                rememberedValue = new TrackSelectionTransform(trackSelection, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Transform2 transform2 = (Transform2) rememberedValue;
            Modifier itemModifier = ComposeSizing.withCallback(IdentityModifier.INSTANCE, transform2);
            ComposeColorDefault onMenuDismiss = trackSelection.onMenuDismiss;
            // Flag 6 marks PlaceholderSection's single content argument as already settled.
            PlaceholderSection(ComposeRememberLambda.rememberComposableLambda(1575974276, new PlaceholderLambdaTwo(itemModifier, musicPlayerState, musicViewModel, trackSelection, onMenuDismiss, z, action, menuItemModel), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MusicHomeListItemUpdate(musicPlayerState, musicViewModel, trackSelection, z, action, menuItemModel, i);
        }
    }

    /**
     * Draws a progress bar and two time labels. The shown position comes from sourceFlow, or from
     * the tracker's drag position while dragging, and the player state's duration sets the fill
     * fraction and the right-hand label.
     */
    public static final void MusicSeekBar(SourceFlow sourceFlow, MusicPlayerState musicPlayerState, TrackSelection trackSelection, Transform2 transform2, Composer composer, int i) {
        long duration = musicPlayerState.duration;
        composer.startRestartGroup(-663390442);
        int i2 = i | (composer.changed(sourceFlow) ? 4 : 2) | (composer.changedInstance(musicPlayerState) ? 32 : 16) | (composer.changed(trackSelection) ? 256 : 128) | (composer.changedInstance(transform2) ? 2048 : 1024);
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            ComposeStateFlow collectStateOf = FlowStates.collectStateOf(sourceFlow, composer, i2 & 14);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker obj = ComposeEmptyState.Empty;
            if (rememberedValue == obj) {
                rememberedValue = Equality.rememberScope(composer);
                composer.updateRememberedValue(rememberedValue);
            }
            RememberedScope launchScope = (RememberedScope) rememberedValue;
            List queue = musicPlayerState.queue;
            // The current queue row's key decides the tracker's lifetime: moving to another row
            // builds a fresh ProgressTracker on the remembered scope, so drag state held by the
            // old tracker is not carried over.
            MusicQueueRow musicQueueRow = (MusicQueueRow) CollectionUtils.getOrNull(musicPlayerState.queueIndex, queue);
            boolean changed = composer.changed(musicQueueRow != null ? musicQueueRow.key : null);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == obj) {
                rememberedValue2 = new ProgressTracker(launchScope);
                composer.updateRememberedValue(rememberedValue2);
            }
            ProgressTracker progressTracker = (ProgressTracker) rememberedValue2;
            boolean changedInstance = composer.changedInstance(progressTracker);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance || rememberedValue3 == obj) {
                rememberedValue3 = new ProgressEffect(progressTracker, (byte) 8);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The effect is keyed on the tracker, so ProgressEffect runs once for each new tracker
            // and is disposed when that tracker is replaced.
            Equality.DisposableEffect(progressTracker, (Transform2) rememberedValue3, composer);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == obj) {
                rememberedValue4 = FlowStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue4);
            }
            ComposeStateFlow observableState = (ObservableState) rememberedValue4;
            int dragging;
            // Dragging needs both the remembered flag and a non-null drag position; with either
            // one missing, the flow value is shown.
            if ((Boolean) observableState.getValue() && (Long) progressTracker.dragPosition.getValue() != null) {
                dragging = 1;
            } else {
                dragging = 0;
            }
            Long value;
            long longValue;
            // dragPosition is read again here, and if it has become null the flow value is used.
            if (dragging != 0 && (value = (Long) progressTracker.dragPosition.getValue()) != null) {
                longValue = value;
            } else {
                longValue = ((Number) collectStateOf.getValue()).longValue();
            }
            // Bar thickness animates between 8 and 4 with the flag; the same animated value sets
            // both the track and the fill heights so they stay the same thickness.
            ComposeStateFlow animateFloat = ComposeSliderDefaults.animateFloat(((Boolean) observableState.getValue()).booleanValue() ? 8.0f : 4.0f, null, "musicSeekBar", composer, 384, 10);
            IdentityModifier companion = IdentityModifier.INSTANCE;
            Modifier clipped = ComposeModifierHelper.clip(ComposeSizing.fillMaxWidth(companion, 1.0f), trackSelection.shape);
            boolean changedInstance2 = composer.changedInstance(progressTracker);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue5 == obj) {
                rememberedValue5 = new SeekDragUpdate(progressTracker, observableState, (byte) 29);
                composer.updateRememberedValue(rememberedValue5);
            }
            // Modifier order matters: the clip, the drag callback, the selection callback, the
            // pointer input, the no-op handler and then focusable wrap outward in that sequence.
            Modifier withDrag = ComposeRememberLambda.modifierWithLambda(clipped, (Transform2) rememberedValue5);
            int i3 = (i2 & 896) != 256 ? 0 : 1;
            Object rememberedValue6 = composer.rememberedValue();
            if (i3 != 0 || rememberedValue6 == obj) {
                rememberedValue6 = new TrackSelectionTransform(trackSelection, (byte) 1);
                composer.updateRememberedValue(rememberedValue6);
            }
            Modifier withSelection = ComposeSizing.withCallback(withDrag, (Transform2) rememberedValue6);
            // The pointer handler is rebuilt when the tracker, the collected state, the player
            // state or transform2 changes; (i2 & 7168) == 2048 is transform2's changed verdict.
            boolean z3 = composer.changedInstance(progressTracker) | composer.changed(collectStateOf) | ((i2 & 112) == 32 || composer.changedInstance(musicPlayerState)) | (i2 & 7168) == 2048;
            Object rememberedValue7 = composer.rememberedValue();
            if (z3 || rememberedValue7 == obj) {
                SeekPointerHandler seekPointerHandler = new SeekPointerHandler(progressTracker, musicPlayerState, transform2, collectStateOf, (byte) 2);
                composer.updateRememberedValue(seekPointerHandler);
                rememberedValue7 = seekPointerHandler;
            }
            Modifier pointerInput = ComposeRememberLambda.pointerInput(withSelection, (Transform2) rememberedValue7);
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == obj) {
                rememberedValue8 = new TapNoOp((byte) 28);
                composer.updateRememberedValue(rememberedValue8);
            }
            Modifier focusable = ComposeColorDefault.focusable(HandlerModifiers.withHandler(pointerInput, (Transform2) rememberedValue8), null, 3);
            // Node nesting: a Column holds a 16-tall Box with the bar and a 24-tall Row with the
            // labels. Each node is opened with startReusableNode and closed with end(true), so
            // there are three closes in total.
            MeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, DisplayBoundsStrategy.START_OFFSET, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierMaterializer.materialize(composer, focusable);
            UiNodeCompanion.node.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = ComposeNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutNodeSetter setMeasurePolicy = DisplayBoundsStrategy.KIND_NINETEEN;
            ComposeNodeApplier.set(setMeasurePolicy, composer, columnMeasurePolicy);
            LayoutNodeSetter setLocalMap = DisplayBoundsStrategy.KIND_EIGHTEEN;
            ComposeNodeApplier.set(setLocalMap, composer, currentCompositionLocalMap);
            Integer integer = hashCode;
            LayoutNodeSetter setKeyHash = DisplayBoundsStrategy.KIND_TWENTY;
            ComposeNodeApplier.set(setKeyHash, composer, integer);
            ComposeNodeApplier.updateNode(composer);
            LayoutNodeSetter setModifier = DisplayBoundsStrategy.KIND_SEVENTEEN;
            ComposeNodeApplier.set(setModifier, composer, materializeModifier);
            Modifier trackArea = ComposeSizing.height(ComposeSizing.fillMaxWidth(companion, 1.0f), 16.0f);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.CENTER_START, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            PersistentMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materializeModifier2 = ModifierMaterializer.materialize(composer, trackArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeApplier.set(setMeasurePolicy, composer, measurePolicy);
            ComposeNodeApplier.set(setLocalMap, composer, currentCompositionLocalMap2);
            // Applies the compound key hash for the nested node.
            ComposeNodeApplier.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposeNodeApplier.set(setModifier, composer, materializeModifier2);
            Modifier trackLine = ComposeSizing.height(ComposeSizing.fillMaxWidth(companion, 1.0f), ((DpValue) animateFloat.getValue()).value);
            long b = ColorUtils.copyAlpha(Palette.SURFACE, 0.18f);
            RoundedShape shape2 = Shapes.rectangle;
            // The faint track is drawn first, so the accent fill drawn next lies on top of it.
            EmptyBox.render(BackgroundModifiers.background(trackLine, b, shape2), composer, 0);
            // The fill's width fraction is position / duration clamped to [0, 1], or 0 when
            // duration is not positive, which avoids a NaN or infinite width. For example, 90000
            // of 180000 gives 0.5, and 200000 of 180000 clamps to 1.
            EmptyBox.render(BackgroundModifiers.background(ComposeSizing.height(ComposeSizing.fillMaxWidth(companion, duration > 0L ? Numbers.clamp((float) longValue / duration, 0.0f, 1.0f) : 0.0f),
                    ((DpValue) animateFloat.getValue()).value), Palette.accent, shape2), composer, 0);
            // Closes the bar Box.
            composer.end(true);
            Modifier timeRow = ComposeSizing.height(ComposeSizing.fillMaxWidth(companion, 1.0f), 24.0f);
            MeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.START, DisplayBoundsStrategy.CENTER_EDGE, composer, 54);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            PersistentMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier materializeModifier3 = ModifierMaterializer.materialize(composer, timeRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeApplier.set(setMeasurePolicy, composer, rowMeasurePolicy);
            ComposeNodeApplier.set(setLocalMap, composer, currentCompositionLocalMap3);
            ComposeNodeApplier.setCompositeKeyHash(hashCode3, composer, setKeyHash, composer);
            ComposeNodeApplier.set(setModifier, composer, materializeModifier3);
            // The left label shows the displayed position, so during a drag it follows the drag
            // position at 18sp in PRIMARY; otherwise it is 12sp in BODY.
            String formatDuration = PlaybackComposables.formatDuration(longValue);
            long sp = dragging != 0 ? ComposeTextStyle.sp(18) : ComposeTextStyle.sp(12);
            ComposeTextRenderer.text(formatDuration, null, dragging != 0 ? Palette.primary : Palette.secondary, sp, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
            String formatDuration2 = PlaybackComposables.formatDuration(duration);
            long sp2 = ComposeTextStyle.sp(12);
            ComposeTextRenderer.text(formatDuration2, null, Palette.secondary, sp2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // The first end closes the label Row and the second closes the outer Column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProgressSourceUpdate(sourceFlow, musicPlayerState, trackSelection, transform2, i, (byte) 14);
        }
    }

    /** The playlist screen (ComposableBlock kind 18): draws nothing under the stand-in composer. */
    public static void render(PlaylistViewState viewState, PlaylistActions actions, Modifier modifier, Composer composer, int changed) {
    }
}
