/*
 * Builds the player UI through a composer API. playerScreen collects the controller's UI state,
 * remembers a SeekController and two focus handles, and installs back and key handling. It then
 * calls playerOverlays, which draws the seek overlay, a centred card holding skipOrNextPrompt, the
 * seek preview, a loading line and an error card. Each composable wraps its work in a restart
 * group and registers a recompose block with its original arguments, so the composer can rerun it
 * alone. Parameter changes travel as packed bit slots in the changed int, which callers shift into
 * the callee's layout.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Android key-code sets and the player overlay composables. */
public abstract class PlayerComposables {
  /**
   * Holds two key codes. defaultIds adds one more and allIds adds seven further, giving a
   * ten-element ordered set.
   */
  public static final Set hiddenIds = CollectionUtils.setOf(new Integer[] {23, 66});
  public static final LinkedHashSet defaultIds = SetAdditions.plusElement(hiddenIds, 85);
  /**
   * Assigned in the static block, which runs after the two initialisers above because static
   * initialisation follows textual order.
   */
  public static final LinkedHashSet allIds;

  /**
   * Draws the overlays inside the caller's box scope. showTransport decides whether the skip or
   * next prompt is composed, and focusRequester is passed to that prompt.
   */
  public static final void playerOverlays(
      SubtitlePlaybackController subtitleController,
      PlayerUiState playerState,
      SeekController seekController,
      boolean showTransport,
      ComposeColorDefault focusRequester,
      Composer composer,
      int changed) {
    ObservableValue isSeeking = seekController.seeking;
    BiasPoint topStart = DisplayBoundsStrategy.TOP_START;
    composer.startRestartGroup(-307858824);
    BoxContent boxScope = BoxContent.INSTANCE;
    // Each parameter gets a changed/unchanged bit pair for the composer.
    int effectiveChanged;
    // Each parameter owns a slot: bits 1-2 (mask 6) for the box scope, bits 4-5 for
    // subtitleController, bits 7-8 for playerState, and so on. A slot the caller already filled is
    // kept. Otherwise the composer is asked and the slot gets either the changed code (4, 32, 256,
    // ...) or the unchanged code (2, 16, 128, ...).
    if ((changed & 6) == 0) {
      effectiveChanged = (composer.changed(boxScope) ? 4 : 2) | changed;
    } else {
      effectiveChanged = changed;
    }
    if ((changed & 0x30) == 0) {
      // The bit just above the pair (0x40 here, 0x200 for playerState) switches the check from
      // value comparison to instance comparison.
      effectiveChanged |=
          ((changed & 0x40) == 0 ? composer.changed(subtitleController) : composer.changedInstance(subtitleController)) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      effectiveChanged |=
          ((changed & 0x200) == 0 ? composer.changed(playerState) : composer.changedInstance(playerState)) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      effectiveChanged |= composer.changedInstance(seekController) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      effectiveChanged |= composer.changedFlag(showTransport) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      effectiveChanged |= composer.changed(focusRequester) ? 131072 : 65536;
    }
    // The second argument is false only when bit 0 is clear and every slot holds its unchanged
    // code, since 2+16+128+1024+8192+65536 = 74898. In that case the composer may skip the body
    // and jump to the group end.
    if (composer.shouldExecute(effectiveChanged & 1, (0x12493 & effectiveChanged) != 74898)) {
      boolean seekVisible;
      // The seek overlay shows while seeking or while seeks are pending, but never while the
      // controller is active. For example, seeking true with active false is visible, and active
      // true is always hidden.
      if (!((Boolean) isSeeking.getValue()).booleanValue()
          && seekController.pendingSeeks.getIntValue() <= 0
          || seekController.isActive()) {
        seekVisible = false;
      } else {
        seekVisible = true;
      }

      Visibility.animatedVisibility(
          seekVisible,
          null,
          Transitions.enterTransition(),
          Transitions.exitTransition(),
          null,
          ComposeRememberLambda.composableLambda(
              -1426418352,
              new OverlayLambda(subtitleController, playerState, seekController, (byte) 6),
              composer),
          composer,
          200064);
      BiasPoint centeredContent = DisplayBoundsStrategy.CENTER_ALIGNED;
      IdentityModifier identity = IdentityModifier.INSTANCE;
      // Bottom padding of the centred card is 220 while seeking and 48 otherwise.
      float bottomInset =
          ((Boolean) isSeeking.getValue()).booleanValue() ? 220.0f : 48.0f;
      Modifier seekCardModifier =
          FlowExtensions.padding(boxScope.align(identity, centeredContent), 0.0f, 0.0f, 48.0f, bottomInset, 3);
      MeasurePolicy seekCardMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.TOP_START, false);
      // Node setup runs in a fixed order: capture the key hash and local map, materialise the
      // modifier, then create a node on first insertion or reuse the existing one, and only then
      // set its properties.
      int seekCardCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
      PersistentMap seekCardLocalMap = composer.currentLocalMap();
      Modifier seekCardComposedModifier = ModifierMaterializer.materialize(composer, seekCardModifier);
      composer.startReusableNode();
      boolean compositionInserted = composer.inserting;
      NodeConstructor seekCardFactory = ComposeNodeFactory.CONSTRUCTOR;
      if (compositionInserted) {
        composer.createNode(seekCardFactory);
      } else {
        composer.useNode();
      }

      ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, seekCardMeasurePolicy);
      ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, seekCardLocalMap);
      Integer seekCardCompositeKeyHashBox = seekCardCompositeKeyHash;
      ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, seekCardCompositeKeyHashBox);
      ComposeNodeApplier.updateNode(composer);
      ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, seekCardComposedModifier);
      // Flags for the prompt: the shifts move subtitleController's slot to slot 0 and the focus
      // slot (bits 16-18) to slot 2. The value 72 sets bits 3 and 6, which the callee reads as
      // instance comparison for its first two parameters. Its playerState slot is left empty for
      // the callee to check itself.
      if (showTransport) {
        composer.startReplaceGroup(-1449275285);
        skipOrNextPrompt(subtitleController, playerState.segmentPrompt, focusRequester, composer, 72 | effectiveChanged >> 3 & 14 | effectiveChanged >> 9 & 896);
      } else {
        composer.startReplaceGroup(-1977817628);
      }

      // Closes the replace group chosen above, then the card node.
      composer.endGroup(false);
      composer.endGroup(true);
      // The seek preview is drawn only when seekPreview holds a value. Each branch uses its own
      // group key, so their slots never mix.
      SeekPreview phase = (SeekPreview) seekController.seekPreview.getValue();
      if (phase == null) {
        composer.startReplaceGroup(-1666493396);
        composer.endGroup(false);
      } else {
        composer.startReplaceGroup(-1666493395);
        boolean seekControllerChanged = composer.changedInstance(seekController);
        Object sendSeek = composer.rememberedValue();
        // The send-seek action is rebuilt only when the controller instance changes or the slot is
        // still empty, so later passes reuse the same object.
        if (seekControllerChanged || sendSeek == ComposeEmptyState.EMPTY) {
          sendSeek = new ControllerAction(seekController, (byte) 5);
          composer.updateRememberedValue(sendSeek);
        }

        Action sendSeekAction = (Action) sendSeek;
        ComposeLayoutUtilFix.seekPreviewOverlay(subtitleController, playerState, phase, sendSeekAction, composer, effectiveChanged >> 3 & 14 | 72 | effectiveChanged >> 3 & 112);
        composer.endGroup(false);
      }

      // The loading text is aligned to the top-start of the box. The empty else group keeps one
      // group per branch, matching the single endGroup below.
      if (playerState.loading) {
        composer.startReplaceGroup(-1666407804);
        long loadingTextColor = Palette.primary;
        long loadingFontSize = ComposeTextStyle.sp(18);
        BiasPoint loadingAlignment = topStart;
        ComposeTextRenderer.text(
            "불러오고 있습니다…",
            boxScope.align(identity, loadingAlignment),
            loadingTextColor,
            loadingFontSize,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            3462,
            0,
            131056);
      } else {
        composer.startReplaceGroup(-1666309782);
      }

      composer.endGroup(false);
      String errorText = playerState.error;
      if (errorText == null) {
        composer.startReplaceGroup(-1666280023);
        composer.endGroup(false);
      } else {
        // Builds a centred column with the message at 20 sp and, when retry is set, a 16 sp hint
        // at 70% alpha.
        composer.startReplaceGroup(-1666280022);
        Modifier errorCardModifier =
            boxScope.align(identity, topStart);
        HorizontalBias errorCardAlignment = DisplayBoundsStrategy.CENTER_EDGE;
        MeasurePolicy errorCardMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, errorCardAlignment, composer, 48);
        int errorCardCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
        PersistentMap errorCardLocalMap = composer.currentLocalMap();
        Modifier errorCardComposedModifier =
            ModifierMaterializer.materialize(composer, errorCardModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(seekCardFactory);
        } else {
          composer.useNode();
        }

        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, errorCardMeasurePolicy);
        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, errorCardLocalMap);
        FloatHashing.applyCompositeKey(errorCardCompositeKeyHash, composer, DisplayBoundsStrategy.KIND_TWENTY, composer);
        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, errorCardComposedModifier);
        long errorBodyColor = Palette.primary;
        long errorBodyFontSize = ComposeTextStyle.sp(20);
        Modifier errorDetailModifier = null;
        ComposeTextRenderer.text(
            errorText, errorDetailModifier, errorBodyColor, errorBodyFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        if (playerState.retry != null) {
          composer.startReplaceGroup(492147090);
          long errorDetailColor = Palette.primary;
          errorBodyFontSize = ComposeTextStyle.sp(16);
          ComposeTextRenderer.text("확인 버튼: 다시 시도 · 뒤로: 닫기", errorDetailModifier, ColorUtils.copyAlpha(errorDetailColor, 0.7f), errorBodyFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
        } else {
          composer.startReplaceGroup(-1923225785);
        }

        // Three closes in order: the retry replace group, the column node, then the error replace
        // group.
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
      }
    } else {
      composer.skipToGroupEnd();
    }

    // A non-null update lets the composer rerun this scope alone. The block captures the original
    // arguments and changed, not effectiveChanged.
    ComposeScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      update.block = new OverlaysRecompose(subtitleController, playerState, seekController, showTransport, focusRequester, changed);
    }
  }

  /**
   * Top-level player composable. Callbacks and effects are cached through remembered-value slots
   * that are read in the same order on every pass.
   */
  public static final void playerScreen(
      SubtitlePlaybackController subtitleController,
      Action gate,
      Composer composer,
      int changed) {
    composer.startRestartGroup(191420679);
    int effectiveChanged = (composer.changedInstance(subtitleController) ? 4 : 2) | changed | (composer.changedInstance(gate) ? 32 : 16);
    // The mask 0x13 keeps bit 0 plus both parameters' unchanged bits. Equality with 18 (2 + 16)
    // means neither parameter changed, so the body may be skipped.
    if (composer.shouldExecute(effectiveChanged & 1, (effectiveChanged & 0x13) != 18)) {
      ObservableState state =
          FlowStates.collectStateOf(subtitleController.uiState, composer, 0);
      AdjustedPlayer seekPrefsKey = subtitleController.player;
      Object seekControllerCache = composer.rememberedValue();
      // The SeekController is created only when the slot is empty, so a later prefsKey does not
      // replace it.
      if (seekControllerCache == ComposeEmptyState.EMPTY) {
        seekControllerCache = new SeekController(seekPrefsKey);
        composer.updateRememberedValue(seekControllerCache);
      }

      SeekController seekController = (SeekController) seekControllerCache;
      Object focusRequesterCache = composer.rememberedValue();
      if (focusRequesterCache == ComposeEmptyState.EMPTY) {
        focusRequesterCache = ComposeColorDefault.remember(composer);
      }

      ComposeColorDefault focusRequester = (ComposeColorDefault) focusRequesterCache;
      Object immediateKeyHandlerCache = composer.rememberedValue();
      if (immediateKeyHandlerCache == ComposeEmptyState.EMPTY) {
        immediateKeyHandlerCache = ComposeColorDefault.remember(composer);
      }

      ComposeColorDefault immediateKeyHandler = (ComposeColorDefault) immediateKeyHandlerCache;
      // The track menu (audio and subtitles) the menu key opens, remembered with the screen.
      Object trackMenuCache = composer.rememberedValue();
      if (trackMenuCache == ComposeEmptyState.EMPTY) {
        trackMenuCache = new SubtitleConfig();
        composer.updateRememberedValue(trackMenuCache);
      }
      SubtitleConfig trackMenu = (SubtitleConfig) trackMenuCache;
      EpisodeInfo resumePlayback = ((PlayerUiState) state.getValue()).segmentPrompt;
      IntStateCell sendSeekRequested = seekController.pendingSeeks;
      // A prompt is available when a skip segment exists or credits offer a next episode.
      boolean showSeekOverlay = true;
      if (resumePlayback.skipSegment != null || resumePlayback.inCredits && resumePlayback.nextEpisode != null) {
      } else {
        showSeekOverlay = false;
      }

      // True only with no pending seeks, an inactive controller and an available prompt. For
      // example, a skip segment with one pending seek gives false. The value is passed to
      // playerOverlays as showTransport and keys the focus effect.
      boolean immediateKeyHandlerTarget =
          sendSeekRequested.getIntValue() == 0 && !seekController.isActive() && showSeekOverlay;
      // (effectiveChanged & 0x70) == 32 means the caller flagged gate as changed; either that or a
      // new controller instance rebuilds the back action.
      boolean handlePlayerKeyChanged = (effectiveChanged & 0x70) == 32 | composer.changedInstance(seekController);
      Object prevControlsVisible = composer.rememberedValue();
      if (handlePlayerKeyChanged || prevControlsVisible == ComposeEmptyState.EMPTY) {
        prevControlsVisible = new PairAction(seekController, gate, (byte) 14);
        composer.updateRememberedValue(prevControlsVisible);
      }

      MusicScreensKt2.backHandler(false, (Action) prevControlsVisible, composer, 0, 1);
      SizeModifier handlePlayerKeyResult = ComposeSizing.FILL_MAX_SIZE;
      Modifier overlayModifier =
          BackgroundModifiers.background(handlePlayerKeyResult, Palette.scrim, ArrayUtils.defaultShape);
      // The key handler captures state, the controller and the target, so a change to any of the
      // three yields a new handler.
      boolean resetOverlayTimerChanged =
          composer.changed(state) | composer.changedInstance(seekController) | composer.changedFlag(immediateKeyHandlerTarget);
      Object resetOverlayTimer = composer.rememberedValue();
      if (resetOverlayTimerChanged || resetOverlayTimer == ComposeEmptyState.EMPTY) {
        resetOverlayTimer = new OverlayKeyHandler(seekController, immediateKeyHandlerTarget, state);
        composer.updateRememberedValue(resetOverlayTimer);
      }

      resetOverlayTimer = trackMenu.withMenuKey((Transform2) resetOverlayTimer, (PlayerUiState) state.getValue());
      Modifier overlayModifierWithTransform =
          ComposeRememberLambda.withKeyHandler(overlayModifier, (Transform2) resetOverlayTimer);
      MeasurePolicy overlayMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.TOP_START, false);
      int overlayCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
      PersistentMap overlayLocalMap = composer.currentLocalMap();
      Modifier overlayComposedModifier =
          ModifierMaterializer.materialize(composer, overlayModifierWithTransform);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
      } else {
        composer.useNode();
      }

      ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, overlayMeasurePolicy);
      ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, overlayLocalMap);
      Integer overlayCompositeKeyHashBox = overlayCompositeKeyHash;
      ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, overlayCompositeKeyHashBox);
      ComposeNodeApplier.updateNode(composer);
      ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, overlayComposedModifier);
      boolean handlePlayerKeyResultChanged = composer.changedInstance(seekPrefsKey);
      Object handlePlayerKeyLambda = composer.rememberedValue();
      // The key lambda depends only on seekPrefsKey, so it is rebuilt when that instance changes
      // or the slot is empty.
      if (handlePlayerKeyResultChanged || handlePlayerKeyLambda == ComposeEmptyState.EMPTY) {
        handlePlayerKeyLambda = new KeyLambda(seekPrefsKey, (byte) 13);
        composer.updateRememberedValue(handlePlayerKeyLambda);
      }

      Transform2 handlePlayerKey = (Transform2) handlePlayerKeyLambda;
      // The focusable full-size modifier carries focusRequester, while immediateKeyHandler is
      // passed to playerOverlays as its focus handle.
      Modifier keyHandler = Focusables.focusable(MusicScreensKt2.withFocus(handlePlayerKeyResult, focusRequester), null, 3);
      boolean immediateKeyHandlerChanged = composer.changed(state);
      Object setupEffect = composer.rememberedValue();
      if (immediateKeyHandlerChanged || setupEffect == ComposeEmptyState.EMPTY) {
        setupEffect = new StateLambda(state, (byte) 19);
        composer.updateRememberedValue(setupEffect);
      }

      Equality.keyHandlerHost(handlePlayerKey, keyHandler, (Transform2) setupEffect, composer, 0);
      // Flags: subtitleController's slot shifts from slot 0 to slot 1. The value 197190 fills the
      // box-scope (6) and focus (0x30000) slots so the callee skips those checks. It also sets
      // 0x40 and 0x200, so subtitleController and playerState are compared by instance.
      playerOverlays(subtitleController, (PlayerUiState) state.getValue(), seekController, immediateKeyHandlerTarget, immediateKeyHandler, composer, effectiveChanged << 3 & 112 | 197190);
      trackMenu.compose(subtitleController, (PlayerUiState) state.getValue(), focusRequester, composer);
      // Closes the full-screen box node opened above.
      composer.endGroup(true);
      Integer seekRequestedCollector = seekController.seekRequests.getIntValue();
      Boolean seekingCollector = seekController.isActive();
      Integer seekRequestedValue = sendSeekRequested.getIntValue();
      boolean restartConfirmTimer = composer.changedInstance(seekController);
      Object immediateKeyHandlerEffect = composer.rememberedValue();
      if (restartConfirmTimer || immediateKeyHandlerEffect == ComposeEmptyState.EMPTY) {
        immediateKeyHandlerEffect = new SuspendBlock(seekController, null, (byte) 16);
        composer.updateRememberedValue(immediateKeyHandlerEffect);
      }

      // The effect is keyed on the seek request count, controller activity and pending seeks. Its
      // block is rebuilt only when the controller instance changes.
      Equality.launchedEffect(seekRequestedCollector, seekingCollector, seekRequestedValue, (BiTransform) immediateKeyHandlerEffect, composer);
      Integer remainingControlsVisible = sendSeekRequested.getIntValue();
      Boolean remainingSeeking = seekController.isActive();
      boolean seekPrefsKeyChanged = composer.changedInstance(seekController);
      boolean showSeekOverlayChanged = composer.changedFlag(immediateKeyHandlerTarget);
      Object seekRequestedEffect = composer.rememberedValue();
      if (seekPrefsKeyChanged | showSeekOverlayChanged || seekRequestedEffect == ComposeEmptyState.EMPTY) {
        seekRequestedEffect = new FocusEffect(seekController, immediateKeyHandlerTarget, focusRequester, null);
        composer.updateRememberedValue(seekRequestedEffect);
      }

      // A second effect, keyed on pending seeks, activity and the prompt target, receives
      // focusRequester. Its block is rebuilt when the controller or the target changes.
      Equality.launchedEffect(remainingControlsVisible, remainingSeeking, immediateKeyHandlerTarget, (BiTransform) seekRequestedEffect, composer);
    } else {
      composer.skipToGroupEnd();
    }

    ComposeScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
    update.block = new BinaryRecompose(subtitleController, gate, changed, (byte) 8);
    }
  }

  /**
   * Shows a skip button when a skip segment exists, otherwise a next-episode prompt when a next
   * episode exists, otherwise nothing. The skip button wins when both are set.
   */
  public static final void skipOrNextPrompt(
      SubtitlePlaybackController subtitleController,
      EpisodeInfo playerState,
      ComposeColorDefault focusRequester,
      Composer composer,
      int changed) {
    composer.startRestartGroup(-831515327);
    int effectiveChanged;
    if ((changed & 6) == 0) {
      effectiveChanged =
          (((changed & 8) == 0 ? composer.changed(subtitleController) : composer.changedInstance(subtitleController)) ? 4 : 2) | changed;
    } else {
      effectiveChanged = changed;
    }
    if ((changed & 0x30) == 0) {
      effectiveChanged |=
          ((changed & 0x40) == 0 ? composer.changed(playerState) : composer.changedInstance(playerState)) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      effectiveChanged |= composer.changed(focusRequester) ? 256 : 128;
    }
    // The mask 0x93 covers bit 0 and the three unchanged codes. A value of 146 (2 + 16 + 128)
    // means nothing changed.
    if (composer.shouldExecute(effectiveChanged & 1, (effectiveChanged & 0x93) != 146)) {
      NextEpisode nextPlayerState = playerState.nextEpisode;
      SkipSegment activePlaybackRequest = playerState.skipSegment;
      EmptyMarker skipAction = ComposeEmptyState.EMPTY;
      if (activePlaybackRequest != null) {
        composer.startReplaceGroup(-222306386);
        String skipLabel = activePlaybackRequest.label;
        // The cached method reference is rebuilt when slot 0 reports subtitleController changed
        // (code 4). It is also rebuilt when the caller asked for instance comparison and the
        // instance differs, or when the slot is empty.
        int skipActionChanged = (effectiveChanged & 14) != 4 && ((effectiveChanged & 8) == 0 || !composer.changedInstance(subtitleController)) ? 0 : 1;
        Object skipActionCache = composer.rememberedValue();
        if (skipActionChanged != 0 || skipActionCache == skipAction) {
          MethodRef skipCallable =
              new MethodRef(0, subtitleController, SubtitlePlaybackController.class, "skip", "skip()V", 0, (byte) 16);
          composer.updateRememberedValue(skipCallable);
          skipActionCache = skipCallable;
        }

        ComposeTextStyle.skipButton(skipLabel, focusRequester, (Action) ((CodeBinding) skipActionCache), composer, effectiveChanged >> 3 & 112);
        composer.endGroup(false);
      } else if (nextPlayerState != null) {
        composer.startReplaceGroup(-222304108);
        int nextEpisodeId = playerState.countdown;
        int nextActionChanged = (effectiveChanged & 14) != 4 && ((effectiveChanged & 8) == 0 || !composer.changedInstance(subtitleController)) ? 0 : 1;
        Object nextActionCache = composer.rememberedValue();
        if (nextActionChanged != 0 || nextActionCache == skipAction) {
          MethodRef nextCallable =
              new MethodRef(0, subtitleController, SubtitlePlaybackController.class, "next", "next()V", 0, (byte) 17);
          composer.updateRememberedValue(nextCallable);
          nextActionCache = nextCallable;
        }

        Action nextAction = (Action) ((CodeBinding) nextActionCache);
        // next and stayInCredits each take their own remembered slot, bound to the controller
        // methods of those names.
        int stayActionChanged = (effectiveChanged & 14) != 4 && ((effectiveChanged & 8) == 0 || !composer.changedInstance(subtitleController)) ? 0 : 1;
        Object stayActionCache = composer.rememberedValue();
        if (stayActionChanged != 0 || stayActionCache == skipAction) {
          stayActionCache =
              new MethodRef(0, subtitleController, SubtitlePlaybackController.class, "stayInCredits", "stayInCredits()V", 0, (byte) 18);
          composer.updateRememberedValue(stayActionCache);
        }

        Action stayInCreditsAction = (Action) ((CodeBinding) stayActionCache);
        // Only the focus slot (mask 896) is forwarded to the prompt.
        ComposeTextStyle.nextEpisodePrompt(nextPlayerState, nextEpisodeId, focusRequester, nextAction, stayInCreditsAction, composer, effectiveChanged & 896);
        composer.endGroup(false);
      } else {
        composer.startReplaceGroup(1698592961);
        composer.endGroup(false);
      }
    } else {
      composer.skipToGroupEnd();
    }

    ComposeScopeUpdate update = composer.endRestartGroup();
    if (update != null) {
      update.block = new TernaryRecompose(subtitleController, playerState, focusRequester, changed, (byte) 25);
    }
  }
  static {
      // Capacity is the exact element count when the extras form a Collection, here 3 + 7 = 10,
      // and otherwise double the size of defaultIds. Insertion order keeps defaultIds first, and
      // duplicates are dropped.
      Iterable extraIds = (Iterable) CollectionUtils.setOf(new Integer[] { 21, 89, 22, 90, 20, 19, 82 });
      Number extraCount;
      if (extraIds instanceof Collection) {
        extraCount = ((Collection) extraIds).size();
      }
      else {
        extraCount = null;
      }
      int capacity;
      if (extraCount != null) {
        capacity = defaultIds.size() + extraCount.intValue();
      } else {
        capacity = defaultIds.size() * 2;
      }
      LinkedHashSet allIdsSet = new LinkedHashSet(CollectionUtils.mapCapacity(capacity));
      allIdsSet.addAll(defaultIds);
      CollectionUtils.addAll(allIdsSet, extraIds);
      allIds = allIdsSet;
  }

    /** The player screen ComposeBlock case 16 runs again: draws nothing under the stand-in composer. */
    public static void renderPlayer(SeekState seek, HostState host, PlayerState player, Transform2 onEvent, Composer composer, int changed) {
    }
}
