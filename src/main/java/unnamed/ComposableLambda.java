/*
 * One class stands in for several composable lambdas. Each constructor stores a switchId and five
 * captured objects, and invoke(composer, changed) casts those objects back according to switchId
 * and calls the matching UI function. Cases 1 to 8 only forward the captures to a component
 * function, while case 0 and the default branch emit layout nodes directly through the composer.
 * Which slot holds which argument differs between constructors, so a constructor and its case must
 * be changed together.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ComposableLambda implements ComposeFunction, ComposeFunction3, ComposableFunction4 {
   /**
    * Values 0 to 8 and 10 pick the named cases; any other value, including 9 set by the first
    * constructor, runs the default branch.
    */
   public final byte switchId;
   /**
    * The slots are untyped; each branch casts them to the types its constructor stored, so a
    * mismatch only fails with ClassCastException when invoke runs.
    */
   public final Object capturedB;
   public final Object capturedD;
   public final Object capturedF;
   public final Object capturedH;
   public final Object capturedP;

   public ComposableLambda(Action onConfirm, CueRecord profile, ObservableState pinInput, Action onCancel, ComposeColorDefault buttonWidth) {
      // This constructor feeds the default branch: a column with two texts, a pin field, an
      // optional error text and a row of two buttons.
      switchId = 9;
      this.capturedP = onConfirm;
      this.capturedF = profile;
      this.capturedB = pinInput;
      this.capturedD = onCancel;
      this.capturedH = buttonWidth;
   }

   // Runs the composable captured for this switchId.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte switchId = this.switchId;
      EmptyMarker empty = ComposeEmptyState.EMPTY;
      NodeConstructor nodeFactory = LayoutNodes.CONSTRUCTOR;
      Unit unit = Unit.INSTANCE;
      Object capturedH = this.capturedH;
      Object capturedD = this.capturedD;
      Object capturedB = this.capturedB;
      Object capturedF = this.capturedF;
      Object capturedP = this.capturedP;
      switch (switchId) {
         case 0: {
            Modifier modifier = (Modifier)capturedF;
            ObservableState expanded = (ObservableState)capturedB;
            ComposableBlock boxContent = (ComposableBlock)capturedD;
            SlotContent anchor = (SlotContent)capturedH;
            Action onDismiss = (Action)capturedP;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // The low bit of changed is passed through, and the second argument is false only when
            // the low two bits are exactly 2; for example changed = 2 gives false and changed = 3
            // gives true.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The callback is remembered so the same StateUpdater survives recompositions; it
               // is created only while the slot still holds the EMPTY sentinel.
               Object callback = composer.rememberedValue();
               if (callback == empty) {
                  callback = new StateUpdater(expanded, (byte) 4);
                  composer.updateRememberedValue(callback);
               }
               Modifier withCallback = Modifiers.withCallback(modifier, (Transform2)callback);
               MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.TOP_START, true);
               // The key hash, current locals and materialized modifier are read before the node
               // is started because they are written into it right after.
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               PersistentMap locals = composer.currentLocals();
               Modifier materialized = ModifierMaterializer.materialize(composer, withCallback);
               composer.startReusableNode();
               // A new node is created only while the composer is inserting; otherwise the node
               // already at this position is reused.
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               // These updates must run between startReusableNode and end(true) so they land on
               // the node just created or reused.
               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, policy);
               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals);
               Integer keyHash = hashCode;
               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHash);
               ComposeNodeApplier.updateNode(composer);
               ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
               // Box content is emitted before the anchor, so the anchor is the later child of the
               // box.
               boxContent.invoke(composer, 0);
               anchor.render(onDismiss, composer, 6);
               composer.end(true);
            } else {
               // When the composer allows skipping, the whole group is skipped and nothing is
               // emitted.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            AppContainer mediaInfo = (AppContainer)capturedF;
            String groupTitle = (String)capturedH;
            ObservableState selectedMediaId = (ObservableState)capturedB;
            ActionRunnable onMediaClick = (ActionRunnable)capturedP;
            ComposableBlock badgeContent = (ComposableBlock)capturedD;
            Composer composer = (Composer)composerArg;
            // Cases 1 to 8 ignore changedArg and pass a fixed value through
            // ComposeHelpers.changedFlags.
            MediaComponents.mediaGroup(mediaInfo, groupTitle, selectedMediaId, onMediaClick, badgeContent, composer, ParamMask.update(221569));
            return unit;
         }
         case 2: {
            PlayerItem item = (PlayerItem)capturedF;
            PlayerPresenter presenter = (PlayerPresenter)capturedB;
            Float progressSec = (Float)capturedD;
            Float bufferSec = (Float)capturedH;
            PlayerEventSink onEvent = (PlayerEventSink)capturedP;
            Composer composer = (Composer)composerArg;
            PlayerComponents.progressBar(item, presenter, progressSec, bufferSec, onEvent, composer, ParamMask.update(1));
            return unit;
         }
         case 3: {
            Episode episode = (Episode)capturedB;
            String thumbnailUrl = (String)capturedD;
            Modifier thumbModifier = (Modifier)capturedF;
            Modifier cardModifier = (Modifier)capturedH;
            Action onClick = (Action)capturedP;
            Composer composer = (Composer)composerArg;
            EpisodeComponents.episodeCard(episode, thumbnailUrl, thumbModifier, cardModifier, onClick, composer, ParamMask.update(1));
            return unit;
         }
         case 4: {
            List items = (List)capturedF;
            String space = (String)capturedB;
            SnapBehavior snapBehavior = (SnapBehavior)capturedD;
            Transform2 keySelector = (Transform2)capturedH;
            Action onHeaderClick = (Action)capturedP;
            Composer composer = (Composer)composerArg;
            ListComponents.sectionList(items, space, snapBehavior, keySelector, onHeaderClick, composer, ParamMask.update(1));
            return unit;
         }
         case 5: {
            Preset preset = (Preset)capturedF;
            PresetContent content = (PresetContent)capturedB;
            SnapBehavior snapBehavior = (SnapBehavior)capturedD;
            ComposeColorDefault rowHeight = (ComposeColorDefault)capturedH;
            ComposeColorDefault titleWidth = (ComposeColorDefault)capturedP;
            Composer composer = (Composer)composerArg;
            ListComponents.presetRow(preset, content, snapBehavior, rowHeight, titleWidth, composer, ParamMask.update(3145));
            return unit;
         }
         case 6: {
            MusicPlayerState uiState = (MusicPlayerState)capturedB;
            MusicViewModel viewModel = (MusicViewModel)capturedD;
            VideoPlayer videoPlayer = (VideoPlayer)capturedH;
            Modifier modifier = (Modifier)capturedF;
            ComposeColorDefault bottomPadding = (ComposeColorDefault)capturedP;
            Composer composer = (Composer)composerArg;
            MusicComponents.musicPlayer(uiState, viewModel, videoPlayer, modifier, bottomPadding, composer, ParamMask.update(73));
            return unit;
         }
         case 7: {
            String text = (String)capturedB;
            Transform2 keySelector = (Transform2)capturedD;
            String emptyMessage = (String)capturedH;
            Modifier modifier = (Modifier)capturedF;
            Action onRetry = (Action)capturedP;
            Composer composer = (Composer)composerArg;
            MessageComponents.messageCard(text, keySelector, emptyMessage, modifier, onRetry, composer, ParamMask.update(24961));
            return unit;
         }
         case 8: {
            String title = (String)capturedB;
            Playlist myPlaylist = (Playlist)capturedD;
            ComposeColorDefault titleWidth = (ComposeColorDefault)capturedH;
            Modifier modifier = (Modifier)capturedF;
            Transform2 onMyPlaylistItemClick = (Transform2)capturedP;
            Composer composer = (Composer)composerArg;
            OutlineSupport.playlistSection(title, myPlaylist, titleWidth, modifier, onMyPlaylistItemClick, composer, ParamMask.update(449));
            return unit;
         }
         case 10: {
            // A wrapped composable lambda (see the (key, tracked, block) constructor): runs block.
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>)capturedB).invoke(composerArg, changedArg);
         }
         default: {
            Action onConfirm = (Action)capturedP;
            CueRecord profile = (CueRecord)capturedF;
            ObservableState pinInput = (ObservableState)capturedB;
            Action onCancel = (Action)capturedD;
            ComposeColorDefault buttonWidth = (ComposeColorDefault)capturedH;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Modifier root = IdentityModifier.INSTANCE;
               // The modifier is built from the inside out: maximum width 520 first, then the
               // SURFACE background with corners rounded by 16, then padding of 32.
               Modifier cardModifier = FlowExtensions.padding(BackgroundModifiers.background(ComposeSizing.maxWidth(root, 520.0F), Palette.SURFACE, Shapes.rounded(16.0F)), 32.0F);
               MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedAlignment(16.0F, new Errors((byte) 5)), DisplayBoundsStrategy.START_EDGE, composer, 6);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               PersistentMap locals = composer.currentLocals();
               Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeSetter setMeasurePolicy = DisplayBoundsStrategy.KIND_NINETEEN;
               ComposeNodeApplier.set(setMeasurePolicy, composer, columnPolicy);
               NodeSetter setLocals = DisplayBoundsStrategy.KIND_EIGHTEEN;
               ComposeNodeApplier.set(setLocals, composer, locals);
               Integer keyHash = hashCode;
               LayoutNodeSetter setKeyHash = DisplayBoundsStrategy.KIND_TWENTY;
               ComposeNodeApplier.set(setKeyHash, composer, keyHash);
               ComposeNodeApplier.updateNode(composer);
               LayoutNodeSetter setModifier = DisplayBoundsStrategy.KIND_SEVENTEEN;
               ComposeNodeApplier.set(setModifier, composer, materialized);
               // The two texts come first in the column, above the pin field.
               ComposeTextRenderer.text("\ubca0\ud0c0 \ud14c\uc2a4\ud130 \uc778\uc99d", null, Palette.TITLE, ComposeTextStyle.sp(24), FontWeights.EMPHASIS, 0L, null,
                     0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
               ComposeTextRenderer.text("\ud14c\uc2a4\ud130 \uc804\uc6a9 \ud540\ubc88\ud638\ub97c \uc785\ub825\ud558\uc138\uc694. (v2.x Debug)",
                     null, Palette.SUBTITLE, ComposeTextStyle.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                     131058);
               String value = (String)pinInput.getValue();
               // As in case 0, the pin-change callback is remembered per position, so pinField
               // gets the same instance on each recomposition.
               Object onPinChange = composer.rememberedValue();
               if (onPinChange == empty) {
                  onPinChange = new StateUpdater(pinInput, (byte) 24);
                  composer.updateRememberedValue(onPinChange);
               }
               PinComponents.pinField(value, (Transform2)onPinChange, onConfirm, composer, 48);
               // The replace group key depends on whether an error exists, so the composer treats
               // the two states as different groups; both paths close with the same end(false).
               String error = profile.errorMessage;
               if (error == null) {
                  composer.startReplaceGroup(-456982560);
               } else {
                  composer.startReplaceGroup(-456982559);
                  ComposeTextRenderer.text(error, null, Palette.ERROR, ComposeTextStyle.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                        0, 131058);
               }
               composer.end(false);
               // A nested full-width row with spacing 12 holds the two buttons; it starts its own
               // reusable node inside the column.
               Modifier rowModifier = ComposeSizing.fillMaxWidth(root, 1.0F);
               MeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedAlignment(12.0F, new Errors((byte) 4)), DisplayBoundsStrategy.ZERO_OFFSET, composer, 6);
               int rowHashCode = Long.hashCode(composer.compoundKeyHash);
               PersistentMap rowLocals = composer.currentLocals();
               Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposeNodeApplier.set(setMeasurePolicy, composer, rowPolicy);
               ComposeNodeApplier.set(setLocals, composer, rowLocals);
               // Here the key hash is written through FloatHashing.updateHash instead of the
               // update plus applyHash pair used for the column.
               FloatHashing.updateHash(rowHashCode, composer, setKeyHash, composer);
               ComposeNodeApplier.set(setModifier, composer, rowMaterialized);
               // Only the first button gets the buttonWidth modifier; the second passes null.
               Buttons.dialogButton("\ucde8\uc18c", onCancel, ModifierExtensions.applyWidth(root, buttonWidth), composer, 6, 0);
               Buttons.dialogButton("\ud655\uc778", onConfirm, null, composer, 6, 4);
               // The two end(true) calls close the row node and then the column node, the reverse
               // of the order in which they were started.
               composer.end(true);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }

   /**
    * Lazy-list content of a wrapped composable lambda (case 10): (item scope, composer, changed)
    * and (item scope, index, composer, changed) go to block as they are.
    */
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>)capturedB).invoke(scope, composerArg, changedArg);
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
      return ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>)capturedB).invoke(scope, index, composerArg, changedArg);
   }

   /**
    * The Compose runtime's ComposableLambda(key, tracked, block): case 10 runs block, a
    * (composer, changed) function; key and tracked are kept but the stand-in composer needs
    * neither.
    */
   public ComposableLambda(int key, boolean tracked, Object block) {
      switchId = 10;
      this.capturedB = block;
      this.capturedD = key;
      this.capturedF = tracked;
      this.capturedH = null;
      this.capturedP = null;
   }

   /**
    * Constructor for case 3; the flags argument is not stored.
    */
   public ComposableLambda(Episode episode, String thumbnailUrl, Modifier thumbModifier, Modifier cardModifier, Action onClick, int flags) {
      switchId = 3;
      this.capturedB = episode;
      this.capturedD = thumbnailUrl;
      this.capturedF = thumbModifier;
      this.capturedH = cardModifier;
      this.capturedP = onClick;
   }

   /**
    * Constructor for case 0, which is the only case besides the default branch that builds its
    * node inline.
    */
   public ComposableLambda(Modifier modifier, ObservableState expanded, ComposableBlock boxContent, SlotContent anchor, Action onDismiss) {
      switchId = 0;
      this.capturedF = modifier;
      this.capturedB = expanded;
      this.capturedD = boxContent;
      this.capturedH = anchor;
      this.capturedP = onDismiss;
   }

   /**
    * Constructor for case 1; flags is not stored.
    */
   public ComposableLambda(AppContainer mediaInfo, String groupTitle, ObservableState selectedMediaId, ActionRunnable onMediaClick, ComposableBlock badgeContent, int flags) {
      switchId = 1;
      this.capturedF = mediaInfo;
      this.capturedH = groupTitle;
      this.capturedB = selectedMediaId;
      this.capturedP = onMediaClick;
      this.capturedD = badgeContent;
   }

   /**
    * The kind byte picks the case, and the slots fill B, D, H, then F for the Modifier, then P.
    * This layout matches what cases 6, 7 and 8 read.
    */
   public ComposableLambda(Object first, Object second, Object third, Modifier modifier, Object last, int flags, byte kind) {
      switchId = kind;
      capturedB = first;
      capturedD = second;
      capturedH = third;
      capturedF = modifier;
      capturedP = last;
   }

   /**
    * The slots fill F, B, D, H, P in argument order, which matches what cases 2, 4 and 5 read;
    * flags is not stored.
    */
   public ComposableLambda(Object first, Object second, Object third, Object fourth, Object fifth, int flags, byte kind) {
      switchId = kind;
      capturedF = first;
      capturedB = second;
      capturedD = third;
      capturedH = fourth;
      capturedP = fifth;
   }
}
