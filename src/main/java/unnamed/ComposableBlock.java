/*
 * Packs many composable or callback bodies behind one ComposeFunction: the kind byte picks the body and
 * three captured objects carry its inputs, which each case casts back to the types it expects. For
 * most kinds param1 is the Composer and param2 the changed-flags Integer. These kinds either
 * forward to a render function with flags from ClockSource.updateChangedFlags or emit layout nodes
 * directly. Kind 5 is a drag step on floats and kind 20 a rename callback taking a PlaylistId and
 * a name. Each constructor stores its arguments in different captured fields, so the fields a case
 * reads must match the constructor used for that kind.
 */
package unnamed;

import java.util.List;

public final class ComposableBlock implements ComposeFunction {
   /**
    * Picks the branch in invoke; any value with no case of its own runs the default item-row body.
    */
   public final byte kind;
   /**
    * The three captured fields are untyped and each case casts them itself, so a wrongly placed
    * constructor argument shows up as a ClassCastException only when invoke runs.
    */
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;

   @Override
   public final Object invoke(Object param1, Object param2) {
      // A composable lambda built from a body (the constructor with a group key) runs that body.
      if (kind == LAMBDA_KIND) {
         render((Composer) param1, (Integer) param2);
         return kotlin.Unit.INSTANCE;
      }
      // Shared singletons are read once up front: the node factory for createNode, the empty
      // marker that rememberedValue returns before anything is stored, the base modifier chain,
      // and the unit return value.
      NodeConstructor nodeFactory = ComposeNodeFactory.CONSTRUCTOR;
      ComposeNoneMarker empty = ComposeEmptyState.EMPTY;
      Modifier modifier = IdentityModifier.INSTANCE;
      // Always false, so the ternaries in cases 19, 23 and 24 reduce to the plain (flags & 3) != 2
      // test.
      boolean fallback = false;
      kotlin.Unit unit = UnitValue.INSTANCE;
      Object first = this.captured1;
      Object third = this.captured3;
      Object second = this.captured2;
      switch (this.kind) {
         case 0: {
            Modifier boxModifier = (Modifier) second;
            ObservableState state = (ObservableState) third;
            ComposableContent content = (ComposableContent) first;
            Composer composer = (Composer) param1;
            int flags = (Integer) param2;
            // shouldExecute gets bit 0 of flags and whether the low two bits differ from 2: flags
            // 2 passes (0, false) and flags 3 passes (1, true). When it returns false the whole
            // group is skipped with skipToGroupEnd and nothing is emitted.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               Object callback = composer.rememberedValue();
               // The empty marker means nothing is stored at this slot yet. The first composition
               // creates the callback and later passes reuse the same instance, which keeps the
               // modifier input stable.
               if (callback == empty) {
                  callback = new ComposableCallback(state, (byte) 0);
                  composer.updateRememberedValue(callback);
               }

               Modifier composed = ComposeFillModifier.composed(boxModifier, (Transform2) callback);
               AlignmentResult policy = AlignmentHelper.create(DisplayBoundsStrategy.TOP_START, true);
               int keyHash = Long.hashCode(composer.compoundKey);
               PersistentMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, composed);
               // Node emission keeps a fixed order: start the node, create it when inserting or
               // reuse the existing one, apply the policy, local map and key hash setters, call
               // startUpdate, then set the modifier. The content runs before endNode so the nodes
               // it emits land inside this one.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, policy);
               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, localMap);
               Integer keyHashBoxed = keyHash;
               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHashBoxed);
               ComposeNodeApplier.updateNode(composer);
               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
               content.invoke(composer, 0);
               composer.endNode(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            Transform2 onFirst = (Transform2) third;
            Modifier itemModifier = (Modifier) second;
            Transform2 onSecond = (Transform2) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            Equality.render(onFirst, itemModifier, onSecond, composer, ClockSource.updateChangedFlags(1));
            return unit;
         }
         case 2: {
            RowSpec rowSpec = (RowSpec) second;
            ContextHolder contextHolder = (ContextHolder) third;
            ComposableContent content = (ComposableContent) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            ComposeSectionHelper.render(rowSpec, contextHolder, content, composer, ClockSource.updateChangedFlags(1));
            return unit;
         }
         case 3: {
            Modifier itemModifier = (Modifier) second;
            ExpandableInfo info = (ExpandableInfo) third;
            ComposableContent content = (ComposableContent) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            ComposeRememberLambda.render(itemModifier, info, content, composer, ClockSource.updateChangedFlags(385));
            return unit;
         }
         case 4: {
            PlaybackSpec playbackSpec = (PlaybackSpec) second;
            ThumbnailSpec thumbnailSpec = (ThumbnailSpec) third;
            Action action = (Action) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            ChannelUtils.renderChannel(playbackSpec, thumbnailSpec, action, composer, ClockSource.updateChangedFlags(7));
            return unit;
         }
         case 5: {
            // Drag step: param1 is the new position and param2 is ignored. The distance from the
            // last recorded offset is sign-adjusted for the axis and turned into pixels, then
            // passed to computeNext on the holder state. The result is converted back,
            // sign-adjusted and added to offset.value, so the next call measures from where this
            // one stopped. For example, offset 10 and position 25 give a raw distance of 15 before
            // adjustment.
            FloatRef offset = (FloatRef) second;
            DragAxis axis = (DragAxis) third;
            DragHolder holder = (DragHolder) first;
            float position = (Float) param1;
            ((Float) param2).floatValue();
            long delta = axis.toPixels(axis.adjustSign(position - offset.value));
            DragAxis state = holder.state;
            float consumed = axis.adjustSign(axis.toValue(state.computeNext(state.anchor, delta, 1)));
            offset.value += consumed;
            return unit;
         }
         case 6: {
            ComposableContent content = (ComposableContent) first;
            // A fixed default content runs after the captured content and receives the current
            // value of state, cast to PlaybackEvent, along with the local ref.
            ComposableContent defaultContent = CommonUtils.DEFAULT_CONTENT;
            LocalStateRef localRef = (LocalStateRef) second;
            ReadableState state = (ObservableState) third;
            Composer composer = (Composer) param1;
            int flags = (Integer) param2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               content.invoke(composer, 0);
               defaultContent.invoke((PlaybackEvent) state.getValue(), localRef, composer, 64);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            Action onCancel = (Action) second;
            ComposeColorDefault focus = (ComposeColorDefault) third;
            Action onExit = (Action) first;
            Composer composer = (Composer) param1;
            int flags = (Integer) param2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               // The column modifier adds a background and 28 padding on top of the base modifier,
               // and the column policy spaces its children 20 apart.
               Modifier columnModifier = FlowExtensions.padding(
                       BackgroundModifiers.background(modifier, ComposeFontWeight.SURFACE, Shapes.rounded(16.0F)), 28.0F);
               MeasurePolicy column = ColumnLayout.measurePolicy(
                       new SpacedAlignment(20.0F, new Errors((byte) 5)), DisplayBoundsStrategy.START_OFFSET, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKey);
               PersistentMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               LayoutNodeSetter setPolicy = DisplayBoundsStrategy.KIND_NINETEEN;
               ComposeNodeApplier.set(setPolicy, composer, column);
               LayoutNodeSetter setLocalMap = DisplayBoundsStrategy.KIND_EIGHTEEN;
               ComposeNodeApplier.set(setLocalMap, composer, localMap);
               Integer keyHashBoxed = keyHash;
               LayoutNodeSetter setKeyHash = DisplayBoundsStrategy.KIND_TWENTY;
               ComposeNodeApplier.set(setKeyHash, composer, keyHashBoxed);
               ComposeNodeApplier.updateNode(composer);
               LayoutNodeSetter setModifier = DisplayBoundsStrategy.KIND_SEVENTEEN;
               ComposeNodeApplier.set(setModifier, composer, materialized);
               // The title text is the column's first child, emitted before the row of buttons.
               ComposeTextRenderer.text("앱을 종료하시겠어요?", null, ComposeFontWeight.PRIMARY, ComposeTextStyle.sp(22), null,
                       0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
               // The nested row repeats the node sequence, but its key hash goes through
               // FloatHashing.applyCompositeKey in place of the separate set and startUpdate calls
               // used for the column.
               RowLayoutResult row = PaddingHelper.rowPolicy(
                       new SpacedAlignment(12.0F, new Errors((byte) 5)), DisplayBoundsStrategy.START_EDGE, composer, 6);
               int rowKeyHash = Long.hashCode(composer.compoundKey);
               PersistentMap rowLocalMap = composer.currentCompositionLocalMap();
               Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeApplier.set(setPolicy, composer, row);
               ComposeNodeApplier.set(setLocalMap, composer, rowLocalMap);
               FloatHashing.applyCompositeKey(rowKeyHash, composer, setKeyHash, composer);
               ComposeNodeApplier.set(setModifier, composer, rowMaterialized);
               // Only the cancel button gets the focus target modifier; the exit button passes
               // null.
               MusicUtils.TextBlock("취소", onCancel, ComposeColorDefault.focusRequester(modifier, focus), false, 0L, false, composer, 6, 56);
               MusicUtils.TextBlock("종료", onExit, null, false, 0L, false, composer, 6, 60);
               // The two endNode calls close the row and then the column, matching the two
               // startNode calls above; dropping either leaves the node tree unbalanced.
               composer.endNode(true);
               composer.endNode(true);
               // The focus effect is remembered once per slot and, after the column is closed,
               // handed to runEffect with the shared unit as its key.
               Object effect = composer.rememberedValue();
               if (effect == empty) {
                  effect = new FocusEffect(focus, null, (byte) 0);
                  composer.updateRememberedValue(effect);
               }

               Equality.runEffect((ComposeFunction) effect, composer, unit);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            List tracks = (List) second;
            ComposeColorDefault focus = (ComposeColorDefault) third;
            Transform2 onSelect = (Transform2) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            TrackListScreens.renderTrackList(tracks, focus, onSelect, composer, ClockSource.updateChangedFlags(49));
            return unit;
         }
         case 9: {
            ItemState itemState = (ItemState) second;
            Transform2 onFirst = (Transform2) third;
            Transform2 onSecond = (Transform2) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            TrackListScreens.renderItem(itemState, onFirst, onSecond, composer, ClockSource.updateChangedFlags(1));
            return unit;
         }
         case 10: {
            ItemSpec itemSpec = (ItemSpec) second;
            Action action = (Action) third;
            Transform2 resolver = (Transform2) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            ComposeLayoutUtil.renderInfo(itemSpec, action, resolver, composer, ClockSource.updateChangedFlags(1));
            return unit;
         }
         case 11: {
            ComposeSurface surface = (ComposeSurface) third;
            Action action = (Action) first;
            Modifier itemModifier = (Modifier) second;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            ComposeLayoutUtil.renderSurface(surface, action, itemModifier, composer, ClockSource.updateChangedFlags(1));
            return unit;
         }
         case 12: {
            ChannelInfo channelInfo = (ChannelInfo) third;
            List entries = (List) first;
            Modifier itemModifier = (Modifier) second;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            ChannelScreens.renderChannelInfo(channelInfo, entries, itemModifier, composer, ClockSource.updateChangedFlags(1));
            return unit;
         }
         case 13: {
            List controls = (List) second;
            String selected = (String) third;
            ControlActionHandler handler = (ControlActionHandler) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            ChannelScreens.renderControlList(controls, selected, handler, composer, ClockSource.updateChangedFlags(1));
            return unit;
         }
         case 14: {
            HeaderSpec header = (HeaderSpec) second;
            Action firstAction = (Action) third;
            Action secondAction = (Action) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            CommonUtils.renderHeader(header, firstAction, secondAction, composer, ClockSource.updateChangedFlags(9));
            return unit;
         }
         case 15: {
            SessionState session = (SessionState) second;
            Action firstAction = (Action) third;
            Action secondAction = (Action) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            TvUtils.showSessionState(session, firstAction, secondAction, composer, ClockSource.updateChangedFlags(1));
            return unit;
         }
         case 16: {
            TrackChange change = (TrackChange) second;
            PinAction pinAction = (PinAction) third;
            LocalStateRef localRef = (LocalStateRef) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            SettingsScreens.showPinDialog(change, pinAction, localRef, composer, ClockSource.updateChangedFlags(513));
            return unit;
         }
         case 17: {
            List channels = (List) second;
            String selected = (String) third;
            Transform2 onSelect = (Transform2) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            ChannelUtils.renderList(channels, selected, onSelect, composer, ClockSource.updateChangedFlags(1));
            return unit;
         }
         case 18: {
            PlaylistViewState viewState = (PlaylistViewState) third;
            PlaylistActions actions = (PlaylistActions) first;
            Modifier itemModifier = (Modifier) second;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            MusicHomeScreenKt.render(viewState, actions, itemModifier, composer, ClockSource.updateChangedFlags(73));
            return unit;
         }
         case 19: {
            MultiRoleHolder holder = (MultiRoleHolder) second;
            ComposeColorDefault focus = (ComposeColorDefault) third;
            List playlists = (List) first;
            Composer composer = (Composer) param1;
            int flags = (Integer) param2;
            // The create button gets the focus target only when playlists is empty; if any
            // playlist is present it takes the plain modifier.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
               MusicUtils.TextBlock("+ 만들기", (ClickableAction) holder.action,
                       SettingsComposables.highlight(54, composer, modifier, "playlists:create")
                               .withSubtitle(playlists.isEmpty() ? ComposeColorDefault.focusRequester(modifier, focus) : modifier),
                       false, 0L, false, composer, 6, 56);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20: {
            PlaylistDialogState dialogState = (PlaylistDialogState) second;
            PlaylistViewModel viewModel = (PlaylistViewModel) third;
            PlaylistEvents events = (PlaylistEvents) first;
            PlaylistId playlist = (PlaylistId) param1;
            String name = (String) param2;
            // Clears the selected dialog entry first, then hands the playlist, view model, new
            // name and events to a RenameJob launched by the view model.
            dialogState.selected.setValue(null);
            viewModel.launch(new RenameJob(playlist, viewModel, name, events, null));
            return unit;
         }
         case 21: {
            String label = (String) third;
            Modifier itemModifier = (Modifier) second;
            Action action = (Action) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            ChipMenuKt.ChipLabel(label, itemModifier, action, composer, ClockSource.updateChangedFlags(1));
            return unit;
         }
         case 22: {
            PlaylistViewState viewState = (PlaylistViewState) third;
            Transform2 resolver = (Transform2) first;
            Modifier itemModifier = (Modifier) second;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            ComposeMediaHelpers.WaitingIndicator(viewState, resolver, itemModifier, composer, ClockSource.updateChangedFlags(9));
            return unit;
         }
         case 23: {
            String title = (String) second;
            String subtitle = (String) third;
            BannerShape shape = (BannerShape) first;
            Composer composer = (Composer) param1;
            int flags = (Integer) param2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
               PlaybackComposables.ImageBanner(title, subtitle, ComposeSizing.width(modifier, 124.0F), shape, composer, 384);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 24: {
            Transform2 onConfirm = (Transform2) second;
            Action onDismiss = (Action) first;
            ObservableState nameState = (ObservableState) third;
            Composer composer = (Composer) param1;
            int flags = (Integer) param2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : fallback)) {
               String value = (String) nameState.getValue();
               // The value-change callback is remembered with no key, so it is built once per slot
               // and always writes to the same nameState.
               Object onValueChange = composer.rememberedValue();
               if (onValueChange == empty) {
                  onValueChange = new ComposableCallback(nameState, (byte) 13);
                  composer.updateRememberedValue(onValueChange);
               }

               Transform2 valueCallback = (Transform2) onValueChange;
               // The confirm action is rebuilt when onConfirm changed since the last composition
               // or nothing is stored yet, so the stored action never holds an outdated onConfirm.
               boolean changed = composer.changed(onConfirm);
               Object confirmAction = composer.rememberedValue();
               if (changed || confirmAction == empty) {
                  confirmAction = new ComposableAction(onConfirm, nameState, (byte) 7);
                  composer.updateRememberedValue(confirmAction);
               }

               ListMerger.showConfirmDialog(value, valueCallback, "이름", "확인", "취소", (Action) confirmAction, onDismiss, composer, 28080);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            List items = (List) second;
            ComposeFunction onItem = (ComposeFunction) third;
            Action action = (Action) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            ListMerger.showList(items, onItem, action, composer, ClockSource.updateChangedFlags(1));
            return unit;
         }
         case 26: {
            PlaylistId playlist = (PlaylistId) third;
            Modifier itemModifier = (Modifier) second;
            Action action = (Action) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            MusicScreens.renderAlbumHeader(playlist, itemModifier, action, composer, ClockSource.updateChangedFlags(1));
            return unit;
         }
         case 27: {
            ChipGroupSpec chipGroup = (ChipGroupSpec) second;
            Transform2 onSelect = (Transform2) third;
            ComposeColorDefault focus = (ComposeColorDefault) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            TrackListUtilsKt.FilterChips(chipGroup, onSelect, focus, composer, ClockSource.updateChangedFlags(385));
            return unit;
         }
         case 28: {
            ComposeNodeFactoryHolder holder = (ComposeNodeFactoryHolder) second;
            String label = (String) third;
            ComposeFunction content = (ComposeFunction) first;
            Composer composer = (Composer) param1;
            ((Integer) param2).intValue();
            ComposeFillModifier.render(holder, label, content, composer, ClockSource.updateChangedFlags(9));
            return unit;
         }
         default: {
            ItemState itemState = (ItemState) second;
            Item item = (Item) third;
            ItemMenuHandler menuHandler = (ItemMenuHandler) first;
            Composer composer = (Composer) param1;
            int flags = (Integer) param2;
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               RowLayoutResult row = PaddingHelper.rowPolicy(
                       new SpacedAlignment(12.0F, new Errors((byte) 5)), DisplayBoundsStrategy.CENTER_EDGE, composer, 54);
               int keyHash = Long.hashCode(composer.compoundKey);
               PersistentMap localMap = composer.currentCompositionLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, row);
               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, localMap);
               Integer keyHashBoxed = keyHash;
               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHashBoxed);
               ComposeNodeApplier.updateNode(composer);
               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
               String itemId = item.id;
               // Pinned and hidden are membership tests with a new FavoriteEntity built from the
               // item key value and id, so they match through the collection's own equality and
               // not by instance.
               boolean pinned = itemState.pinned.contains(new FavoriteEntity(item.getKey().value, itemId));
               boolean hidden = itemState.hidden.contains(new FavoriteEntity(item.getKey().value, itemId));
               // The non-short-circuit | runs both changedInstance checks on every pass; the
               // toggle action is rebuilt when either the handler or the item instance changed.
               boolean changed = composer.changedInstance(menuHandler) | composer.changedInstance(item);
               Object onToggle = composer.rememberedValue();
               if (changed || onToggle == empty) {
                  onToggle = new ComposableAction(menuHandler, item, (byte) 15);
                  composer.updateRememberedValue(onToggle);
               }

               CommonUtils.renderItemMenu(pinned, hidden, (Action) onToggle, composer, 0);
               String subtitle = itemState.subtitle;
               // The null and non-null subtitle branches open replace groups with different keys,
               // so the composer treats a switch between them as a change of structure.
               if (subtitle == null) {
                  composer.startReplaceGroup(1412362044);
                  composer.endNode(false);
               } else {
                  composer.startReplaceGroup(1412362045);
                  ComposeTextRenderer.text(subtitle, null, ComposeFontWeight.SECONDARY, ComposeTextStyle.sp(14), null, 0L, null,
                          0L, 2, false, 2, 0, null, null, composer, 3072, 3120, 120818);
                  composer.endNode(false);
               }

               // Closes the row opened at the top of this branch.
               composer.endNode(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Builds kind 24 with the placement case 24 reads: onDismiss in captured1, onConfirm in
    * captured2, nameState in captured3.
    */
   public ComposableBlock(Transform2 onConfirm, Action onDismiss, ObservableState nameState) {
      this.kind = 24;
      this.captured2 = onConfirm;
      this.captured1 = onDismiss;
      this.captured3 = nameState;
   }

   /**
    * Builds kind 6, storing content, local ref and observed state in captured1, captured2 and
    * captured3.
    */
   public ComposableBlock(ComposableContent content, LocalStateRef localRef, ObservableState state) {
      this.kind = 6;
      this.captured1 = content;
      this.captured2 = localRef;
      this.captured3 = state;
   }

   /**
    * changedFlags is not stored; value, modifier and content go to captured3, captured2 and
    * captured1.
    */
   public ComposableBlock(Object value, Modifier itemModifier, ContentLambda content, int changedFlags, byte kind) {
      this.kind = kind;
      this.captured3 = value;
      this.captured2 = itemModifier;
      this.captured1 = content;
   }

   /**
    * Same placement as the previous constructor, with extra in captured1; changedFlags is again
    * not kept.
    */
   public ComposableBlock(Object value, Object extra, Modifier itemModifier, int changedFlags, byte kind) {
      this.kind = kind;
      this.captured3 = value;
      this.captured1 = extra;
      this.captured2 = itemModifier;
   }

   /**
    * Arguments rotate into the fields: the first goes to captured2, the second to captured3 and
    * the third to captured1, so callers must order them for the case they target.
    */
   public ComposableBlock(Object firstValue, Object secondValue, Object thirdValue, byte kind) {
      this.kind = kind;
      this.captured2 = firstValue;
      this.captured3 = secondValue;
      this.captured1 = thirdValue;
   }

   /**
    * Same placement as the four-argument form; changedFlags is dropped.
    */
   public ComposableBlock(Object firstValue, Object secondValue, Object thirdValue, int changedFlags, byte kind) {
      this.kind = kind;
      this.captured2 = firstValue;
      this.captured3 = secondValue;
      this.captured1 = thirdValue;
   }

   /** The kind of a block made by the (key, tracked, body) constructor below. */
   public static final byte LAMBDA_KIND = -1;

   /**
    * The runtime's ComposableLambda(key, tracked, block) as TvUtils builds its content: the body is
    * a (composer, changed) or a (scope, composer, changed) function, kept in captured1.
    */
   public ComposableBlock(int key, boolean tracked, Object body) {
      this.kind = LAMBDA_KIND;
      this.captured1 = body;
      this.captured2 = key;
      this.captured3 = null;
   }

   /** Runs the content: a lambda block's body, or this block's own case. */
   @SuppressWarnings("unchecked")
   public final void render(Composer composer, int changed) {
      if (kind != LAMBDA_KIND) {
         invoke(composer, changed);
      } else if (captured1 instanceof kotlin.jvm.functions.Function2) {
         ((kotlin.jvm.functions.Function2<Object, Object, Object>) captured1).invoke(composer, changed);
      } else if (captured1 instanceof kotlin.jvm.functions.Function3) {
         ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) captured1).invoke(null, composer, changed);
      }
   }

   /** Runs the content with a receiver scope (a content lambda of a layout scope). */
   @SuppressWarnings("unchecked")
   public final void renderScoped(Object scope, Composer composer, int changed) {
      if (kind == LAMBDA_KIND && captured1 instanceof kotlin.jvm.functions.Function3) {
         ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) captured1).invoke(scope, composer, changed);
      } else {
         render(composer, changed);
      }
   }
}
