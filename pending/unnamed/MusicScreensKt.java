/*
 * Draws the music home screen's tile row and playlist section as hand-expanded composables that
 * work through the passed Composer. renderFavoritesAndRadio and renderPlaylists each open a
 * restartable group and fold per-parameter change flags into a dirty mask. Each skips its body
 * when nothing relevant changed; otherwise it emits a layout node and its children, and both hand
 * single tiles to renderTile. Every start call is paired with an end call in the same branch. Each
 * function ends by registering a restart block that holds its own arguments, so the runtime can
 * rerun it alone.
 */
package unnamed;

import java.util.List;

public abstract class MusicScreensKt {
    /**
     * Fallback tint for the radio tile, used when the color produced for the seed track equals the
     * theme highlight.
     */
    public static final long accentColor;

    static {
        // Reading the color class's static field makes sure it is initialized first.
        int stable = ColorValue.stable;
        // Built once per class load from hue 168, saturation 0.62 and lightness 0.66.
        accentColor = ComposeNoneMarker.hsl(168.0f, 0.62f, 0.66f);
    }

    /**
     * Emits one row holding the favorites tile, an optional button for the favorites playlist and
     * an optional radio tile for radioSeedTrack. account supplies the favorite count and playlist,
     * holder supplies the tap handlers, radioInfo supplies the loading and active flags, and the
     * two focus values attach to the favorites tile.
     */
    public static final void renderFavoritesAndRadio(ComposeStateValue account, TrackEntry radioSeedTrack, MusicViewModel viewMode, MultiRoleHolder holder, RadioState radioInfo, ComposeColorDefault accentTint, ComposeColorDefault accentTintColor, Composer composer, int changed) {
        composer.startRestartGroup(-50533873);
        int dirty;
        // Each parameter owns a three-bit slot in changed and dirty. A slot the caller already
        // filled is kept; an empty slot is filled by asking the composer, writing 4 when the value
        // differs from the last call and 2 when it matches. For account, bit 8 selects an instance
        // comparison instead of an equality one.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(account) : composer.changedInstance(account)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(radioSeedTrack) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composer.changed(viewMode) : composer.changedInstance(viewMode)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(holder) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(radioInfo) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(accentTint) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(accentTintColor) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 and the lowest bit of every slot, and 599186 is the value reached
        // when every slot reads 2 and bit 0 is clear. For example, a changed holder makes its slot
        // 4, the masked value differs, and the body runs instead of skipping the group.
        if (!composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.skipToGroupEnd();
        } else {
            // The favorite count drives both the subtitle and the tile's active flag: 3 favorites
            // give "3곡 · 셔플" and an active tile, while 0 gives the fixed prompt text and an
            // inactive tile.
            int size = account.favoriteTracks.size();
            Modifier companion = IdentityModifier.INSTANCE;
            // The row is padded, capped at 640 wide, and spaces its children 12 apart.
            Modifier rowModifier = ComposeSizing.maxWidth(PaddingModifiers.padding(companion, 16.0f, 8.0f, 0.0f, 6.0f, 4), 640.0f);
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedAlignment(12.0f, new Errors((byte) 5)), DisplayBoundsStrategy.ZERO_OFFSET, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            // A fresh node is created only while the composer is inserting; on recomposition the
            // existing node is reused. The setters below then push the measure policy, composition
            // locals, key hash and modifier into that node, so they must come after this branch.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, rowPolicy);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHash);
            ComposeNodeApplier.updateNode(composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
            long highlight = ComposeFontWeight.highlight;
            ColorKey favoriteIcon = AppIcons.favorites;
            String favoritesSubtitle;
            if (size > 0) {
                favoritesSubtitle = size + "곡 · 셔플";
            } else {
                favoritesSubtitle = "하트로 담아요";
            }
            boolean hasSongs;
            if (size > 0) {
                hasSongs = true;
            } else {
                hasSongs = false;
            }
            // The favorites tile always gets the accentTintColor focus attachment. accentTint is
            // chained on only when it is non-null; otherwise the bare companion modifier is
            // appended.
            renderTile(highlight, favoriteIcon, "내 애창곡", favoritesSubtitle, hasSongs,
                    SettingsComposables.highlight(48, composer, FocusModifiers.attach(companion, accentTintColor), "tile:favorites").then(accentTint != null ? FocusModifiers.attach(companion, accentTint) : companion),
                    (FavoritesClick) holder.onFavoritesTap, composer, 3078);
            // Both branches open a replace group with its own key, even the empty one, so the slot
            // table stays aligned when the playlist appears or disappears between compositions.
            if (account.favoritesPlaylist != null) {
                composer.startReplaceGroup(-391044766);
                FavoritesHolder favoritesHolder = (FavoritesHolder) holder.onFavoritesListTap;
                Modifier listModifier = ComposeSizing.size(SettingsComposables.highlight(54, composer, companion, "tile:favoritesList").then(new ListTileElement()), 40.0f);
                RoundedShape shape = Shapes.defaultShape;
                SurfaceShapes shapes = new SurfaceShapes(shape, shape, shape, shape, shape);
                ClickableSurfaceScale scale = DisplayBoundsStrategy.createAlphaMatrix(1.08f);
                long surface = ComposeFontWeight.surface;
                long onSurface = ComposeFontWeight.onSurface;
                SurfaceKt.Surface(favoritesHolder, listModifier, false, shapes, DisplayBoundsStrategy.createSpacing(surface, onSurface, onSurface, ComposeFontWeight.background, 0L, composer, 100663296, 240), scale, null, null, null, ComposeLazyRow.favoritesListContent, composer, 0, 48, 1820);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-390253553);
                composer.end(false);
            }
            // The radio tile follows the same paired-group pattern and appears only when a seed
            // track exists.
            if (radioSeedTrack != null) {
                composer.startReplaceGroup(-390209192);
                long initialTint = TintDefaults.INSTANCE.initial;
                ColorValue initialColor = new ColorValue(initialTint);
                // The remembered tint producer is rebuilt when the seed track instance changes,
                // when the viewMode slot reads changed, or on first composition while the slot
                // still holds the empty marker. Otherwise the stored block is reused.
                boolean invalidProducer = composer.changedInstance(radioSeedTrack) | ((dirty & 896) == 256 || (dirty & 512) != 0 && composer.changedInstance(viewMode));
                Object producer = composer.rememberedValue();
                ComposeNoneMarker empty = ComposeEmptyState.EMPTY;
                ColorValue loadedColor = null;
                if (invalidProducer || producer == empty) {
                    producer = new CoroutineBlock(radioSeedTrack, viewMode, null, (byte) 21);
                    composer.updateRememberedValue(producer);
                }
                // produceState starts at the default tint and is keyed on radioSeedTrack, so a new
                // track restarts the producer; the produced color is normalized before use.
                long tintColor = ColorUtils.normalize(((ColorValue) FlowStates.produceState(initialColor, radioSeedTrack, (ProducerBlock) producer, composer, dirty & 112).getValue()).value);
                ColorValue tintValue = new ColorValue(tintColor);
                // A normalized tint equal to highlight leaves loadedColor null, which selects
                // accentColor on the next line.
                if (!LongValues.equal(tintColor, highlight)) {
                    loadedColor = tintValue;
                }
                long accent = loadedColor != null ? loadedColor.value : accentColor;
                // The subtitle switches to the searching text while radioInfo reports loading.
                String subtitle = radioInfo.loading ? "비슷한 곡 찾는 중…" : "비슷한 곡";
                ColorKey radioIcon = AppIcons.radio;
                String title = radioSeedTrack.title.concat(" 라디오");
                boolean selected = radioInfo.active;
                Modifier radioModifier = SettingsComposables.highlight(54, composer, companion, "tile:radio");
                // The tap handler captures radioInfo and the seed track. It is rebuilt when the
                // radioInfo slot reads changed or the seed track instance differs.
                boolean invalidClick = (dirty & 57344) == 16384 | composer.changedInstance(radioSeedTrack);
                Object onRadioTap = composer.rememberedValue();
                if (invalidClick || onRadioTap == empty) {
                    onRadioTap = new FavoritesHolder(radioInfo, radioSeedTrack, (byte) 0);
                    composer.updateRememberedValue(onRadioTap);
                }
                renderTile(accent, radioIcon, title, subtitle, selected, radioModifier, (Action) onRadioTap, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-389664305);
                composer.end(false);
            }
            // Closes the row node opened by startReusableNode; the true flag marks it as a node
            // group.
            composer.end(true);
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the block reruns this
        // function with the same arguments and the original changed flags.
        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HomeTilesRestart(account, radioSeedTrack, viewMode, holder, radioInfo, accentTint, accentTintColor, changed, (byte) 0);
        }
    }

    /**
     * Emits a column with the playlist section header and, when playlists is non-empty, the list
     * of playlist items. Both are built from the same holder and accentTint.
     */
    public static final void renderPlaylists(List playlists, MultiRoleHolder holder, ComposeColorDefault accentTint, Composer composer, int changed) {
        composer.startRestartGroup(-1711716922);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(playlists) : composer.changedInstance(playlists)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(holder) ? 32 : 16;
        }
        int dirty2 = (changed & 384) == 0 ? dirty | (composer.changed(accentTint) ? 256 : 128) : dirty;
        // With three slots, the mask 147 keeps bit 0 and bits 1, 4 and 7. The body is skipped only
        // at 146, when all three slots read 2 and bit 0 is clear.
        if (!composer.shouldExecute(dirty2 & 1, (dirty2 & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, DisplayBoundsStrategy.START_EDGE, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, IdentityModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, columnPolicy);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHash);
            ComposeNodeApplier.updateNode(composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
            composer.startReplaceGroup(-1050842814);
            PlaybackComposables.section("내 플리", null, ComposeRememberLambda.composableLambda(1291175879, new ComposableBlock(holder, accentTint, playlists, (byte) 19), composer), composer, 390, 2);
            if (!playlists.isEmpty()) {
                // invalid becomes 1 when playlists reads changed (slot value 4, or bit 8 set and a
                // different instance), or when the accentTint or holder slot reads changed. In
                // that case the remembered item-list lambda is rebuilt.
                int invalid = ((dirty2 & 14) != 4 && ((dirty2 & 8) == 0 || !composer.changedInstance(playlists)) ? 0 : 1)
                        | ((dirty2 & 896) == 256 ? 1 : 0) | ((dirty2 & 112) == 32 ? 1 : 0);
                Object listContent = composer.rememberedValue();
                if (invalid != 0 || listContent == ComposeEmptyState.EMPTY) {
                    listContent = new ListLambda(playlists, accentTint, holder, (byte) 28);
                    composer.updateRememberedValue(listContent);
                }
                MediaComposeUtils.itemList(0.0f, (Transform2) listContent, composer, 0, 1);
            }
            composer.end(false);
            composer.end(true);
        }
        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListRestart(playlists, holder, accentTint, changed, (byte) 18);
        }
    }

    /**
     * Draws one 96-high, full-width clickable tile with 16-radius corners, a 3-wide highlight
     * border and a gradient wash of tint. avatar, title, subtitle and isActive go to TileContent,
     * and onTap is wrapped together with isActive.
     */
    public static final void renderTile(long tint, ColorKey avatar, String title, String subtitle, boolean isActive, Modifier modifier, Action onTap, Composer composer, int changed) {
        composer.startRestartGroup(1836075708);
        int dirty = (composer.changed(tint) ? 32 : 16) | changed | (composer.changed(avatar) ? 256 : 128);
        // Only the title slot honours a caller-filled value; every other parameter is compared
        // through the composer on every call.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changed(title) ? 2048 : 1024) : dirty) | (composer.changed(subtitle) ? 16384 : 8192)
                | (composer.changed(isActive) ? 131072 : 65536) | (composer.changed(modifier) ? 1048576 : 524288)
                | (composer.changedInstance(onTap) ? 8388608 : 4194304);
        int unchanged = 0;
        // Same skip test as above, here over eight slots: the body is skipped only when each
        // slot's lowest bit is set and bit 0 is clear.
        if (!composer.shouldExecute(dirty2 & 1, (0x492493 & dirty2) != 4793490)) {
            composer.skipToGroupEnd();
        } else {
            ColorValue[] colors = new ColorValue[2];
            // The overlay gradient runs from tint at 0.42 alpha to the same tint at 0.12 alpha.
            long strongTint = ColorValue.withAlpha(tint, 0.42f);
            colors[0] = new ColorValue(strongTint);
            long faintTint = ColorValue.withAlpha(tint, 0.12f);
            colors[1] = new ColorValue(faintTint);
            List colorList = ComposeLazyRow.listOf(colors);
            GradientBrush overlayBrush = new GradientBrush(colorList, null, 0L, 9187343241974906880L);
            Modifier tileModifier = ComposeSizing.height(ComposeSizing.fillMaxWidth(modifier, 1.0f), 96.0f);
            RoundedShape shape = Shapes.rounded(16.0f);
            SurfaceShapes shapes = new SurfaceShapes(shape, shape, shape, shape, shape);
            ClickableSurfaceScale scale = DisplayBoundsStrategy.createAlphaMatrix(1.04f);
            SurfaceBorderSet border = DisplayBoundsStrategy.createDefaultSpacing(new EdgeBorder(CommonUtils.stroke(ComposeFontWeight.highlight, 3.0f), Shapes.rounded(16.0f)), composer, 29);
            long surface = ComposeFontWeight.surface;
            long onSurface = ComposeFontWeight.onSurface;
            SurfaceColorSet surfaceColors = DisplayBoundsStrategy.createSpacing(surface, onSurface, surface, onSurface, 0L, composer, 100663296, 240);
            // The click wrapper is rebuilt only when the isActive slot (mask 0x70000) reads 131072
            // or the onTap slot reads 8388608, both meaning changed. Changes to title, tint or the
            // other inputs keep the remembered wrapper.
            int invalid = ((0x70000 & dirty2) == 131072 ? 1 : 0) | ((dirty2 & 0x1c00000) == 8388608 ? 1 : unchanged);
            Object onClick = composer.rememberedValue();
            if (invalid != 0 || onClick == ComposeEmptyState.EMPTY) {
                onClick = new ClickLambda(isActive, onTap, (byte) 3);
                composer.updateRememberedValue(onClick);
            }
            SurfaceKt.Surface((Action) onClick, tileModifier, false, shapes, surfaceColors, scale, border, null, null,
                    ComposeRememberLambda.composableLambda(2083545917, new TileContent(overlayBrush, avatar, tint, isActive, title, subtitle), composer), composer, 0, 48, 1564);
        }
        // Registers the rerun block with this call's arguments, as the other two functions do.
        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TileRestart(tint, avatar, title, subtitle, isActive, modifier, onTap, changed);
        }
    }
}
