/*
 * Compose-style UI pieces for a playback screen, plus a helper that turns milliseconds into a
 * clock string. The pieces are media cards, loading and error placeholders, artwork images, round
 * control buttons, a play and shuffle row, section headers and thumbnails. Every composable
 * follows the same protocol: open a restart group with a fixed key, fold per-parameter change bits
 * into $dirty, and skip the body when nothing changed. After endRestartGroup it registers an
 * Update object that calls the function again with the same arguments. TitledIcon delegates to
 * ImageBanner, and PlayerControls calls ControlButton twice, forwarding shifted $dirty bits to
 * each.
 */
package unnamed;

import java.util.Arrays;

public abstract class PlaybackComposables {
    /**
     * Corner size of 8, set once in the static block. MediaRow uses it for horizontal artwork, and
     * Thumbnail uses it for all five surface shapes.
     */
    public static final RoundedShape smallShape;

    static {
        smallShape = Shapes.rounded(8.0F);
    }

    /** Card with the artwork above a title and an optional subtitle. */
    public static final void MediaRow(String title, String subtitle, String artworkUrl, String badge, Action onClick, Modifier modifier, boolean vertical, Composer $composer, final int $changed, final int $default) {
        // The integer key identifies this group at its call site across recompositions, so each
        // function keeps its own distinct constant.
        $composer.startRestartGroup(1196001974);
        // Each parameter owns a group of bits in $dirty, three bits apart: title mask 6, subtitle
        // 48, artworkUrl 384, and so on. When the caller has not already filled a group, the
        // composer compares the value with the last one and sets the higher bit (changed, e.g. 4)
        // or the lower bit (same, e.g. 2).
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(subtitle) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(artworkUrl) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(badge) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            // changedInstance compares the lambda by identity rather than by equals.
            $dirty |= $composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changed(modifier) ? 131072 : 65536;
        }
        // When vertical is omitted (default flag 64), both of its bits (524288 | 1048576) are set,
        // so it counts as unchanged and is never compared.
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer.changed(vertical) ? 1048576 : 524288;
        }
        // Mask 599187 keeps bit 0 plus the lower bit of every parameter group. The body runs
        // unless every group reports same or static and bit 0 is clear. For example, a changed
        // title leaves its group at 4, clearing the 2 bit, so the masked value becomes 599184, not
        // 599186, and the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 599187) != 599186)) {
            // The default must be applied inside the executing branch, after the change check, so
            // the caller's omitted value is never compared.
            if (($default & 64) != 0) {
                vertical = false;
            }
            // Vertical cards get square artwork corners; horizontal ones use the shared small
            // corner.
            RoundedShape artworkCorner = vertical ? Shapes.rectangle : smallShape;
            // The card is fixed at width 124 on top of the caller's modifier.
            Modifier width = ComposeSizing.width(modifier, 124.0F);
            // Column children are spaced 6 apart and centered.
            MeasurePolicy measurePolicyColumn = ColumnLayout.measurePolicy(new SpacedAlignment(6.0F, new Errors((byte) 5)), DisplayBoundsStrategy.CENTER_EDGE, $composer, 6);
            // The key hash, the current composition locals and the materialized modifier are
            // gathered before startNode, because they are written into the node just below.
            int compositeKeyHash = Long.hashCode($composer.compositionId);
            PersistentMap persistentMapCurrentCompositionLocalMap = $composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierMaterializer.materialize($composer, width);
            $composer.startNode();
            // On first composition (inserting) a new layout node is created; on later passes the
            // existing node is reused.
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            // Measure policy, locals and key hash are written in this order, then updateNode runs
            // before the modifier is set. The same sequence appears in every layout block here.
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, $composer, measurePolicyColumn);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, $composer, persistentMapCurrentCompositionLocalMap);
            Integer numValueOf = compositeKeyHash;
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, $composer, numValueOf);
            ComposeNodeApplier.updateNode($composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, $composer, modifierMaterialize);
            // $dirty >> 12 & 14 moves onClick's change bits (mask 24576) into CardItem's first
            // slot, since onClick is its first argument. The third argument is 62 for vertical
            // cards and 8 otherwise, and the artwork lambda receives the URL, badge and chosen
            // corner.
            MusicUtils.CardItem(onClick, null, vertical ? 62 : 8, 0.0F, ComposeRememberLambda.composableLambda(-1198062563, new ContentLambda(artworkUrl, badge, artworkCorner, (byte) 23), $composer), $composer, $dirty >> 12 & 14 | 24576, 10);
            Modifier modifierFillMaxWidth = ComposeSizing.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F);
            long titleColor = ComposeFontWeight.TEXT_PRIMARY;
            long titleSize = ComposeTextStyle.sp(15);
            // A title may wrap to 3 lines in vertical cards and 5 in horizontal ones.
            int maxLines = vertical ? 3 : 5;
            // $dirty & 14 passes the title's change bits straight through, since title is the
            // renderer's first argument too.
            ComposeTextRenderer.text(title, modifierFillMaxWidth, titleColor, titleSize, null, 0L, new TextMaxLines(maxLines), 0L, 2, false, 1, 0, null, null, $composer, $dirty & 14 | 3120, 3120, 120304);
            // A null, empty or blank subtitle draws nothing. Both branches still open a group,
            // with different keys, so the composer can tell which branch ran last time.
            if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                $composer.startReplaceableGroup(-1155181511);
                // $dirty >> 3 & 14 shifts the subtitle's bits (mask 48) down into the renderer's
                // first slot.
                ComposeTextRenderer.text(subtitle, null, ComposeFontWeight.TEXT_SECONDARY, ComposeTextStyle.sp(12), null, 0L, null, 0L, 2, false, 1, 0, null, null, $composer, $dirty >> 3 & 14 | 3072, 3120, 120818);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(-1155070686);
                $composer.endReplaceableGroup(false);
            }
            // The true argument closes the column node opened by startNode.
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this call cannot be recomposed on its own. Otherwise
        // the stored block calls MediaRow again with the original $changed and $default, so an
        // omitted vertical is defaulted again.
        ComposeScopeUpdate composeScopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (composeScopeUpdateEndRestartGroup != null) {
            composeScopeUpdateEndRestartGroup.block = new MediaRowUpdate(title, subtitle, artworkUrl, badge, onClick, modifier, vertical, $changed, $default);
        }
    }

    /** Loading, error, and empty states for page content. */
    public static final void StateContent(PageLoadState state, Action onRetry, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        $composer.startRestartGroup(-1634572771);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // The state is compared by ordinal, so two states with the same ordinal count as
            // unchanged.
            $dirty |= $composer.changed(state.ordinal()) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onRetry) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        // Mask 147 covers bit 0 plus the lower bit of each of the three parameter groups, 2, 16
        // and 128.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (($default & 4) != 0) {
                modifier = IdentityModifier.INSTANCE;
            }
            // Ordinal 0 emits only an empty group, 1 shows fixed loading text, and 2 shows fixed
            // error text with a retry button in a row. Any other ordinal closes an empty group and
            // calls Assertions.unreachable.
            switch (state.ordinal()) {
                case 0:
                    $composer.startReplaceableGroup(1133616705);
                    $composer.endReplaceableGroup(false);
                    break;
                case 1:
                    $composer.startReplaceableGroup(1133601851);
                    // The loading text gets padding through paddingValues with 12 on the caller's
                    // modifier.
                    ComposeTextRenderer.text("\ubd88\ub7ec\uc624\ub294 \uc911\u2026", FlowExtensions.paddingValues(modifier, 0.0F, 12.0F, 1), ComposeFontWeight.TEXT_SECONDARY, ComposeTextStyle.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131056);
                    $composer.endReplaceableGroup(false);
                    break;
                case 2:
                    $composer.startReplaceableGroup(1133606009);
                    Modifier modifierPaddingValues = FlowExtensions.paddingValues(modifier, 0.0F, 8.0F, 1);
                    // Row children are spaced 12 apart and centered vertically.
                    MeasurePolicy measurePolicyRow = RowLayout.measurePolicy(new SpacedAlignment(12.0F, new Errors((byte) 5)), DisplayBoundsStrategy.ZERO_OFFSET, $composer, 54);
                    int compositeKeyHash = Long.hashCode($composer.compositionId);
                    PersistentMap persistentMapCurrentCompositionLocalMap = $composer.currentCompositionLocalMap();
                    Modifier modifierMaterialize = ModifierMaterializer.materialize($composer, modifierPaddingValues);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
                    } else {
                        $composer.useNode();
                    }
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, $composer, measurePolicyRow);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, $composer, persistentMapCurrentCompositionLocalMap);
                    Integer numValueOf = compositeKeyHash;
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, $composer, numValueOf);
                    ComposeNodeApplier.updateNode($composer);
                    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, $composer, modifierMaterialize);
                    ComposeTextRenderer.text("\ubd88\ub7ec\uc624\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4.", null, ComposeFontWeight.TEXT_SECONDARY, ComposeTextStyle.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131058);
                    // onRetry is ActionButton's second argument as well, so $dirty & 112 keeps its
                    // bits where they are; 6 marks the constant label as static.
                    MusicUtils.TextBlock("\ub2e4\uc2dc \uc2dc\ub3c4", onRetry, null, false, 0L, false, $composer, $dirty & 112 | 6, 60);
                    // The first call closes the row node and the second closes the case-2 group,
                    // in that order.
                    $composer.endReplaceableGroup(true);
                    $composer.endReplaceableGroup(false);
                    break;
                default:
                    $composer.startReplaceableGroup(1133600901);
                    $composer.endReplaceableGroup(false);
                    Assertions.unreachable();
                    return;
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ComposeScopeUpdate composeScopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (composeScopeUpdateEndRestartGroup != null) {
            composeScopeUpdateEndRestartGroup.block = new StateContentUpdate(state, onRetry, modifier, $changed, $default, (byte) 1);
        }
    }

    /** Artwork image of the given size, square-cornered when selected. */
    public static final void TitledIcon(String label, final String imageUrl, final float size, boolean selected, Composer $composer, final int $changed, final int $default) {
        $composer.startRestartGroup(-1648662006);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(imageUrl) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // size is a float, so changed compares it numerically.
            $dirty |= $composer.changed(size) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(selected) ? 2048 : 1024;
        }
        // Mask 1171 is bit 0 plus the lower bits 2, 16, 128 and 1024 of the four parameter groups.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            if (($default & 8) != 0) {
                selected = false;
            }
            // The fixed size is applied first, then fillMaxHeight with fraction 1.
            Modifier modifierFillMaxHeight = ComposeSizing.fillMaxHeight(ComposeSizing.size(IdentityModifier.INSTANCE, size), 1.0F);
            // Selected icons get square corners and others a 12 corner. $dirty & 126 forwards the
            // label and imageUrl bits, which hold the same slots in ImageBanner.
            ImageBanner(label, imageUrl, modifierFillMaxHeight, selected ? Shapes.rectangle : Shapes.rounded(12.0F), $composer, $dirty & 126);
        } else {
            $composer.skipToGroupEnd();
        }
        ComposeScopeUpdate composeScopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (composeScopeUpdateEndRestartGroup != null) {
            composeScopeUpdateEndRestartGroup.block = new RenderLambda(label, imageUrl, size, selected, $changed, $default);
        }
    }

    /** Round player button that is dimmed when disabled. */
    public static final void ControlButton(ColorKey backgroundKey, String label, boolean enabled, Modifier modifier, Action onClick, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1704584217);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(backgroundKey) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(label) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(enabled) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Mask 9363 covers bit 0 and the lower bit of each of the five parameter groups.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            // A disabled button is drawn at 45% alpha; the enabled flag is also handed to the
            // click action below.
            Modifier modifierAlpha = ComposeSizing.alpha(modifier, enabled ? 1.0F : 0.45F);
            RoundedShape roundShape = Shapes.rounded(22.0F);
            // The same 22 corner is passed for all five surface shapes, so the button looks
            // identical in every state.
            ClickableSurfaceShapes shapes = new ClickableSurfaceShapes(roundShape, roundShape, roundShape, roundShape, roundShape);
            // The surface scales to 1.05, the value given to createAlphaMatrix.
            ClickableSurfaceScale surfaceScale = DisplayBoundsStrategy.createAlphaMatrix(1.05F);
            long containerColor = ComposeFontWeight.SURFACE_COLOR;
            long contentColor = ComposeFontWeight.TEXT_PRIMARY;
            SpacingSpec contentSpacing = DisplayBoundsStrategy.createSpacing(containerColor, contentColor, contentColor, ComposeFontWeight.BORDER, 0L, $composer, 100663296, 240);
            // The remembered click action is rebuilt when enabled reports changed (256), when
            // onClick reports changed (16384), or on first composition, when the slot still holds
            // DefaultHolder.DEFAULT_INSTANCE. For example, switching enabled from true to false
            // sets its group to 256, which builds a new action.
            boolean z = ($dirty & 896) == 256;
            boolean z2 = ($dirty & 57344) == 16384;
            Object it$iv = $composer.rememberedValue();
            if (z || z2 || it$iv == DefaultHolder.DEFAULT_INSTANCE) {
                it$iv = new EnabledClickAction(enabled, onClick, (byte) 4);
                $composer.updateRememberedValue(it$iv);
            }
            // The label is drawn by ControlButtonContent with the background key, inside a
            // composable lambda with a fixed key.
            SurfaceComposables.switch_input((Action) it$iv, modifierAlpha, false, shapes, contentSpacing, surfaceScale, null, null, null, ComposeRememberLambda.composableLambda(-798762746, new ControlButtonContent(backgroundKey, label), $composer), $composer, 0, 48, 1820);
        } else {
            $composer.skipToGroupEnd();
        }
        ComposeScopeUpdate composeScopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (composeScopeUpdateEndRestartGroup != null) {
            composeScopeUpdateEndRestartGroup.block = new ControlButtonUpdate(backgroundKey, label, enabled, modifier, onClick, $changed);
        }
    }

    /** Row with play and shuffle buttons followed by extra content. */
    public static final void PlayerControls(boolean shuffleActive, ComposeColorDefault rowModifier, ComposeFunction openMenu, Transform2 onAction, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1013722929);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(shuffleActive) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(rowModifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(openMenu) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 2048 : 1024;
        }
        // Mask 1171 covers bit 0 and the lower bit of each of the four parameter groups.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            // Row children are spaced 12 apart, starting from the start edge.
            MeasurePolicy measurePolicyRow = RowLayout.measurePolicy(new SpacedAlignment(12.0F, new Errors((byte) 5)), DisplayBoundsStrategy.START_EDGE, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.compositionId);
            PersistentMap persistentMapCurrentCompositionLocalMap = $composer.currentCompositionLocalMap();
            IdentityModifier identity = IdentityModifier.INSTANCE;
            Modifier modifierMaterialize = ModifierMaterializer.materialize($composer, identity);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, $composer, measurePolicyRow);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, $composer, persistentMapCurrentCompositionLocalMap);
            Integer numValueOf = compositeKeyHash;
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, $composer, numValueOf);
            ComposeNodeApplier.updateNode($composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, $composer, modifierMaterialize);
            ColorKey colorKey = PlayerIcons.play;
            // Only the play button has rowModifier appended after its "play" highlight.
            Modifier modifierAppendModifier = ComposeColorDefault.focusRequester(SettingsComposables.highlight(54, $composer, identity, "play"), rowModifier);
            // actionDirty isolates onAction's bits. A value of 2048 means onAction changed, which
            // rebuilds both remembered actions.
            int actionDirty = $dirty & 7168;
            boolean z = actionDirty == 2048;
            // Remembered slots are read in order of call, so these two remember blocks must keep
            // their order and must not become conditional.
            Object it$iv = $composer.rememberedValue();
            EmptyMarker empty = DefaultHolder.DEFAULT_INSTANCE;
            if (z || it$iv == empty) {
                // Both actions wrap the same onAction and differ only in the tag byte, 11 here and
                // 10 for the second button.
                it$iv = new PlayerActionLambda(onAction, (byte) 11);
                $composer.updateRememberedValue(it$iv);
            }
            Action action = (Action) it$iv;
            // $dirty << 6 & 896 moves shuffleActive's bits into ControlButton's enabled slot, and
            // 48 marks the constant label as static. For example, shuffleActive changed (4)
            // becomes 256, so ControlButton sees enabled as changed.
            int buttonChanged = $dirty << 6 & 896 | 48;
            // Both buttons take shuffleActive as their enabled flag.
            ControlButton(colorKey, "\uc7ac\uc0dd", shuffleActive, modifierAppendModifier, action, $composer, buttonChanged);
            ColorKey colorKey2 = PlayerIcons.shuffle;
            Modifier modifierHighlight = SettingsComposables.highlight(54, $composer, identity, "shuffle");
            boolean z2 = actionDirty == 2048;
            Object it$iv2 = $composer.rememberedValue();
            if (z2 || it$iv2 == empty) {
                it$iv2 = new PlayerActionLambda(onAction, (byte) 10);
                $composer.updateRememberedValue(it$iv2);
            }
            ControlButton(colorKey2, "\uc154\ud50c", shuffleActive, modifierHighlight, (Action) it$iv2, $composer, buttonChanged);
            // openMenu draws last inside the row; $dirty >> 6 & 14 shifts its bits from mask 384
            // down to its first slot.
            openMenu.invoke($composer, $dirty >> 6 & 14);
            // This closes the row node.
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ComposeScopeUpdate composeScopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (composeScopeUpdateEndRestartGroup != null) {
            composeScopeUpdateEndRestartGroup.block = new PlayerControlsUpdate(shuffleActive, rowModifier, openMenu, onAction, $changed);
        }
    }

    /** Section label row with trailing content. */
    public static final void SectionHeader(String title, Modifier modifier, ComposeFunction trailing, Composer $composer, final int $changed, final int $default) {
        $composer.startRestartGroup(-2057458238);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(title) ? 4 : 2;
        }
        // When modifier (default flag 2) or trailing (default flag 4) is omitted, its bits are
        // marked static so it is never compared.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(trailing) ? 256 : 128;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            if (($default & 2) != 0) {
                modifier = IdentityModifier.INSTANCE;
            }
            if (($default & 4) != 0) {
                // An omitted trailing becomes Defaults.NO_OP_CONTENT, so the invoke call below
                // never receives null from a default.
                trailing = Defaults.NO_OP_CONTENT;
            }
            // Padding values 16, 12, 0 and 10 are applied through paddingEdges with flag 4.
            Modifier modifierPaddingValues = FlowExtensions.paddingEdges(modifier, 16.0F, 12.0F, 0.0F, 10.0F, 4);
            // The title and trailing content are spaced 14 apart and centered vertically.
            MeasurePolicy measurePolicyRow = RowLayout.measurePolicy(new SpacedAlignment(14.0F, new Errors((byte) 5)), DisplayBoundsStrategy.ZERO_OFFSET, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.compositionId);
            PersistentMap persistentMapCurrentCompositionLocalMap = $composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierMaterializer.materialize($composer, modifierPaddingValues);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, $composer, measurePolicyRow);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, $composer, persistentMapCurrentCompositionLocalMap);
            Integer numValueOf = compositeKeyHash;
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, $composer, numValueOf);
            ComposeNodeApplier.updateNode($composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, $composer, modifierMaterialize);
            // The title is drawn at size 20 with FontWeights.TITLE; $dirty & 14 forwards its
            // change bits.
            ComposeTextRenderer.text(title, null, ComposeFontWeight.TEXT_PRIMARY, ComposeTextStyle.sp(20), FontWeights.TITLE, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, $dirty & 14 | 199680, 0, 131026);
            // $dirty >> 6 & 14 hands trailing its own change bits.
            trailing.invoke($composer, $dirty >> 6 & 14);
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ComposeScopeUpdate composeScopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (composeScopeUpdateEndRestartGroup != null) {
            composeScopeUpdateEndRestartGroup.block = new SectionHeaderUpdate(title, modifier, trailing, $changed, $default);
        }
    }

    /** Clipped box showing the image, or a placeholder icon when there is no image. */
    public static final void ImageBanner(String label, String imageUrl, Modifier modifier, ClipShape shape, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-2076286624);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(imageUrl) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(shape) ? 2048 : 1024;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            // The caller's modifier is clipped to the shape, then passed through withPointerInput
            // with the surface color and ArrayUtils.DEFAULT_SHAPE.
            Modifier modifierApply = MusicScreensKt2.withPointerInput(ComposeSizing.clip(modifier, shape), ComposeFontWeight.SURFACE_COLOR, ArrayUtils.DEFAULT_SHAPE);
            // The image or the placeholder is centered in the box.
            AlignmentPolicy alignmentPolicyBoxAlignment = Alignments.boxAlignment(DisplayBoundsStrategy.CENTER_ALIGNED, false);
            int compositeKeyHash = Long.hashCode($composer.compositionId);
            PersistentMap persistentMapCurrentCompositionLocalMap = $composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierMaterializer.materialize($composer, modifierApply);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, $composer, alignmentPolicyBoxAlignment);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, $composer, persistentMapCurrentCompositionLocalMap);
            Integer numValueOf = compositeKeyHash;
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, $composer, numValueOf);
            ComposeNodeApplier.updateNode($composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, $composer, modifierMaterialize);
            // Only null selects the placeholder; an empty URL still goes to the image loader. The
            // branch groups use separate keys so switching between them replaces the content.
            if (imageUrl != null) {
                $composer.startReplaceableGroup(326647003);
                // $dirty & 126 forwards the label and imageUrl bits to the loader's first two
                // slots.
                ComposeImageLoader.loadImage(label, imageUrl, ImageOptions.DEFAULT.build(), null, false, $composer, $dirty & 126, 24);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(326730052);
                // The placeholder is an icon of size 28 tinted with ICON_TINT.
                IconComposable.icon(AppIcons.placeholder, null, ComposeSizing.size(IdentityModifier.INSTANCE, 28.0F), ComposeFontWeight.ICON_TINT, $composer, 432, 0);
                $composer.endReplaceableGroup(false);
            }
            // This closes the box node.
            $composer.endReplaceableGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ComposeScopeUpdate composeScopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (composeScopeUpdateEndRestartGroup != null) {
            composeScopeUpdateEndRestartGroup.block = new ImageBannerUpdate(label, imageUrl, modifier, shape, $changed, (byte) 5, false);
        }
    }

    /**
     * Draws a full-width clickable surface holding ThumbnailContent and passes source to the click
     * action; wide defaults to false.
     */
    public static final void Thumbnail(ArtworkSource source, Action onClick, Modifier modifier, boolean wide, Composer $composer, final int $changed, final int $default) {
        $composer.startRestartGroup(-1203128615);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(source) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        // When wide is omitted (default flag 8), it is marked static and set to false only inside
        // the executing branch.
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(wide) ? 2048 : 1024;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            if (($default & 8) != 0) {
                wide = false;
            }
            Modifier modifierFillMaxWidth = ComposeSizing.fillMaxWidth(modifier, 1.0F);
            Modifier modifierHeight = IdentityModifier.INSTANCE;
            // A wide thumbnail adds a fixed height of 48; a narrow one adds nothing, leaving the
            // height to the caller's modifier and its content.
            Modifier modifierThen = modifierFillMaxWidth.then(wide ? ComposeSizing.height(modifierHeight, 48.0F) : modifierHeight);
            ClickableSurfaceShapes shapes = new ClickableSurfaceShapes(smallShape, smallShape, smallShape, smallShape, smallShape);
            // The surface scales to 1.02, a smaller value than ControlButton uses.
            ClickableSurfaceScale surfaceScale = DisplayBoundsStrategy.createAlphaMatrix(1.02F);
            long containerColor = Palette.SURFACE;
            long contentColor = ComposeFontWeight.TEXT_PRIMARY;
            SpacingSpec contentSpacing = DisplayBoundsStrategy.createSpacing(containerColor, contentColor, contentColor, ComposeFontWeight.BORDER, 0L, $composer, 100663302, 240);
            // The action is rebuilt when source changes (group 4), when onClick changes (group
            // 32), or on first composition.
            boolean z = ($dirty & 14) == 4;
            boolean z2 = ($dirty & 112) == 32;
            Object it$iv = $composer.rememberedValue();
            if (z || z2 || it$iv == DefaultHolder.DEFAULT_INSTANCE) {
                it$iv = new SourceClickAction(source, onClick, (byte) 6);
                $composer.updateRememberedValue(it$iv);
            }
            // ThumbnailContent receives both wide and source, so it can lay out differently for
            // each width.
            SurfaceComposables.switch_input((Action) it$iv, modifierThen, false, shapes, contentSpacing, surfaceScale, null, null, null, ComposeRememberLambda.composableLambda(-929106150, new ThumbnailContent(wide, source, (byte) 4), $composer), $composer, 0, 48, 1820);
        } else {
            $composer.skipToGroupEnd();
        }
        ComposeScopeUpdate composeScopeUpdateEndRestartGroup = $composer.endRestartGroup();
        if (composeScopeUpdateEndRestartGroup != null) {
            composeScopeUpdateEndRestartGroup.block = new ThumbnailUpdate(source, onClick, modifier, wide, $changed, $default, (byte) 2);
        }
    }

    /**
     * Converts milliseconds to "m:ss", or to "h:mm:ss" once there is at least an hour; minutes are
     * unpadded in the short form. Division truncates, so partial seconds are dropped. For example,
     * 3,725,000 ms is 3725 s, which gives 1 h, 2 min, 5 s and "1:02:05"; 65,000 ms gives "1:05".
     */
    public static final String formatDuration(long ms) {
        long totalSeconds = ms / 1000L;
        // Any negative input below -999 ms clamps to 0, giving "0:00".
        if (totalSeconds < 0L) {
            totalSeconds = 0L;
        }
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0L) {
            // String.format uses the default locale for the digits.
            return String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        }
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    /** StateContent under the name the home sections call it (a section's load state, with retry). */
    public static final void pagedFeed(PageLoadState state, Action onRetry, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        StateContent(state, onRetry, modifier, $composer, $changed, $default);
    }

    /** SectionHeader under the name the music home's sections call it (title, modifier, trailing). */
    public static final void SectionTitle(String title, Modifier modifier, ComposeFunction trailing, Composer $composer, final int $changed, final int $default) {
        SectionHeader(title, modifier, trailing, $composer, $changed, $default);
    }

    /**
     * StateContent for a ContentState (the music home's albums): Loading shows the loading line,
     * Error the error line with retry, Ready and Empty nothing extra.
     */
    public static final void ContentStatus(ContentState state, Action onRetry, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        PageLoadState pageState;
        switch (state.ordinal()) {
            case 0:
                pageState = PageLoadState.Loading;
                break;
            case 3:
                pageState = PageLoadState.Failed;
                break;
            default:
                pageState = PageLoadState.Ready;
                break;
        }
        StateContent(pageState, onRetry, modifier, $composer, $changed, $default);
    }

    /** MediaRow under the name the saved albums and artists list calls it (Closeables). */
    public static final void savedRow(String title, String subtitle, String artworkUrl, String badge, Action onClick, Modifier modifier, boolean vertical, Composer $composer, final int $changed, final int $default) {
        MediaRow(title, subtitle, artworkUrl, badge, onClick, modifier, vertical, $composer, $changed, $default);
    }

    /**
     * StateContent for a LoadState (the saved lists' status): Loading shows the loading line,
     * Failed and Unauthorized the error line with retry, a ready value nothing extra.
     */
    public static final void statusView(LoadState state, Action onRetry, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        PageLoadState pageState = state == LoadState.Loading ? PageLoadState.Loading
                : (state == LoadState.Failed || state == LoadState.Unauthorized) ? PageLoadState.Failed : PageLoadState.Ready;
        StateContent(pageState, onRetry, modifier, $composer, $changed, $default);
    }
}
