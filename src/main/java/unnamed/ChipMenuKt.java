/*
 * Builds the composable chip and menu pieces: a full-width action chip, a fixed-height chip that
 * opens a dropdown of menu items, and a row that pairs a thumbnail with that chip. It also builds
 * the item lists for that dropdown. Each composable follows the same protocol: open a restart
 * group, fold per-argument change bits into a dirty mask, skip the body when no input changed, and
 * register a block that re-runs it with the same arguments. Remembered slots are read in a fixed
 * order on every pass, so adding or reordering rememberedValue calls shifts which slot each one
 * reads. The item builders read LocalChipStyle as a FavoritesHolder and return an empty list when
 * it or the track id is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;

public abstract class ChipMenuKt {

    /**
     * Composition local that createActionItems and createFavoriteItems consume and cast to
     * FavoritesHolder; a null value there makes both return an empty list.
     */
    public static final ProvidableLocal LocalChipStyle = new ProvidableLocal(new ProviderLambda((byte) 11), (byte) 0);
    /**
     * Height used both for the ChipGroup surface and for the spacer ExpandableSection emits when
     * the list is empty, so the row keeps one height either way.
     */
    public static final float chipHeight = 36;
    public static final float menuWidth = 220;

    /**
     * Draws a full-width surface with four 8-unit corners whose content is built from text, and
     * calls onClick when pressed.
     */
    public static final void ActionChip(String text, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(481137371);
        // Each argument gets a two-bit slot: 4/2 for text, 32/16 for modifier, 256/128 for
        // onClick, with the high bit meaning the value differs from the last pass.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 is 147 = 1+2+16+128; the body is skipped only when bit 0 is clear and every slot
        // reads "unchanged" (2+16+128 = 146).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifierFill = ComposeSizing.fillMaxWidth(modifier, 1.0F);
            RoundedShape corner = Shapes.rounded(8.0F);
            ShapeCorners shapeCorners = new ShapeCorners(corner, corner, corner, corner, corner);
            ClickableSurfaceScale colorSetCreateAlphaMatrix = DisplayBoundsStrategy.createAlphaMatrix(1.0F);
            long surface = ComposeFontWeight.surface;
            long secondary = ComposeFontWeight.secondary;
            // dirty >> 6 & 0xe moves the onClick slot (256/128) down to 4/2, the slot Surface
            // expects for its first argument.
            SurfaceKt.Surface(
                    onClick,
                    modifierFill,
                    false,
                    shapeCorners,
                    DisplayBoundsStrategy.createSpacing(surface, secondary, secondary, ComposeFontWeight.onPrimary, 0L, composer, 100663296, 240),
                    colorSetCreateAlphaMatrix,
                    null, null, null,
                    ComposeRememberLambda.rememberLambda(-775953286, new ContentLambda(text, (byte) 10), composer),
                    composer, dirty >> 6 & 0xe, 48, 0x71c);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Re-invokes ActionChip with the original arguments and flags when only this scope
            // must recompose.
            scopeUpdateScopeEndRestartGroup.block = new ActionChipBlock(text, modifier, onClick, changed, (byte) 21);
        }
    }

    /**
     * Shows a fixed-height chip that flips a remembered boolean when clicked; while that boolean
     * is true it also composes a DropdownMenu over list.
     */
    public static final void ChipGroup(List<MenuItem> list, Modifier modifier, ComposeColorDefault colors, Composer composer, int changed) {
        Object f;

        composer.startRestartGroup(-1561173255);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in changed selects the instance comparison for list instead of the value
            // comparison.
            dirty = (((changed & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // First remembered slot: the expanded flag, created as false on the first pass and
            // kept afterwards.
            f = composer.rememberedValue();
            EmptyMarker insertedValue = ComposeEmptyState.EMPTY;
            if (f == insertedValue) {
                f = FlowStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(f);
            }
            final ObservableState propertyReference0Impl = (ObservableState) f;

            f = composer.rememberedValue();
            // Falls back to FloatHashing.rememberColors when the slot still holds the empty
            // marker.
            final ComposeColorDefault composeColorDefaultGetPrimary = (ComposeColorDefault) (f == insertedValue ? FloatHashing.rememberColors(composer) : f);

            BiasPoint alignment = DisplayBoundsStrategy.TOP_START;

            final MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false);
            int hashCode = Long.hashCode(composer.compositeKey);
            PersistentMap localValueMap = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize2 = ModifierMaterializer.materialize(composer, IdentityModifier.INSTANCE);
            // Opens a layout node with a top-start box policy; composer.end(true) at the end of
            // the branch closes it, so both calls must stay paired.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            unnamed.ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, boxPolicy);
            unnamed.ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, localValueMap);
            Integer integer = hashCode;
            unnamed.ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, integer);
            // The composition-local map and the key hash are set before sync and the materialized
            // modifier after it, and this order is kept the same in ExpandableSection.
            unnamed.ComposeNodeApplier.updateNode(composer);
            unnamed.ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, modifierMaterialize2);
            Modifier modifierHeight = ComposeSizing.height(ComposeColorDefault.focusRequester(modifier, composeColorDefaultGetPrimary), chipHeight);
            // True only when the colors slot reads "changed" (256), so the ColorTransform is
            // rebuilt for new colors and otherwise reused.
            boolean z = (dirty & 896) == 256;
            f = composer.rememberedValue();
            if (z || f == insertedValue) {
                f = new ColorTransform(colors, (byte) 2);
                composer.updateRememberedValue(f);
            }
            Modifier modifierTransformed = ComposeRememberLambda.transformed(modifierHeight, (Transform2) f);

            RoundedShape none = Shapes.rectangle;
            ShapeCorners shapeCornersNone = new ShapeCorners(none, none, none, none, none);
            ClickableSurfaceScale colorSetCreateAlphaMatrix = DisplayBoundsStrategy.createAlphaMatrix(1.08F);
            long secondary = ComposeFontWeight.secondary;
            SurfaceColorSet surfaceColors = DisplayBoundsStrategy.createSpacing(ColorUtils.copyAlpha(secondary, 0.06F), ComposeFontWeight.onSecondary, secondary, ComposeFontWeight.onPrimary, 0L, composer, 100663296, 240);
            f = composer.rememberedValue();
            if (f == insertedValue) {
                // Click handler built once from the expanded state and never rebuilt, since it
                // holds the state object rather than its value.
                f = new ChipToggle(propertyReference0Impl, (byte) 14);
                composer.updateRememberedValue(f);
            }

            SurfaceKt.Surface(
                    (Function0) f,
                    modifierTransformed,
                    false,
                    shapeCornersNone,
                    surfaceColors,
                    colorSetCreateAlphaMatrix,
                    null, null, null,
                    FlowExtensions.DEFAULT_CONTENT,
                    composer, 6, 48, 0x71c);

            // The two branches use different group keys so the dropdown's slots are added or
            // removed as a unit when the flag flips; the else group is empty but keeps the
            // structure balanced.
            if ((Boolean) propertyReference0Impl.getValue()) {
                composer.startReplaceableGroup(1784390664);
                f = composer.rememberedValue();
                if (f == insertedValue) {
                    f = new DropdownItemsBlock(composeColorDefaultGetPrimary, propertyReference0Impl, (byte) 1);
                    composer.updateRememberedValue(f);
                }
                // (dirty & 14) forwards the list slot; 432 = 48 + 384 marks z and the dismiss
                // lambda as already decided by the caller.
                DropdownMenu(list, false, (Function0) f, composer, (dirty & 14) | 432);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1784520399);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ChipGroupBlock(list, modifier, colors, changed, (byte) 19);
        }
    }

    /**
     * Lays out a spaced row with a weighted thumbnail on the left and, on the right, either a
     * ChipGroup for list or an empty spacer of chipHeight.
     */
    public static final void ExpandableSection(ArtworkSource image, Function0 onPlay, String title, List<MenuItem> list, Modifier modifier, boolean z, ComposeColorDefault colors, Composer composer, int changed, int changed1) {
        ComposeColorDefault composeColorDefault;
        composer.startRestartGroup(-760488377);
        int dirty = changed | (composer.changed(image) ? 4 : 2) | (composer.changedInstance(onPlay) ? 32 : 16)
                | (composer.changed(title) ? 256 : 128) | (composer.changed(list) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        // Bits 32 and 64 of changed1 mark z and colors as left at their defaults.
        int defaultZ = changed1 & 32;
        if (defaultZ != 0) {
            // 196608 sets both bits of the z slot, so a defaulted z is treated as static rather
            // than compared.
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changed(z) ? 131072 : 65536;
        }
        int defaultColors = changed1 & 64;
        if (defaultColors != 0) {
            dirty |= 1572864;
        } else {
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        }
        // 599187 is 0x92493, the "changed" bit of each of the six slots plus bit 0; 599186 means
        // all of them read "unchanged".
        if (composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            if (defaultZ != 0) {
                z = false;
            }
            if (defaultColors != 0) {
                Object value = composer.rememberedValue();
                composeColorDefault = (ComposeColorDefault) (value == ComposeEmptyState.EMPTY ? FloatHashing.rememberColors(composer) : value);
            } else {
                composeColorDefault = colors;
            }

            IdentityModifier modifierWidth = IdentityModifier.INSTANCE;
            Modifier modifier2;
            // When z is true the row is inset by 48 on every side; otherwise the identity modifier
            // adds nothing.
            if (z) {
                RoundedShape thumbnailCorner = PlaybackComposables.smallShape;
                modifier2 = FlowExtensions.padding(modifierWidth, 48.0F);
            } else {
                modifier2 = modifierWidth;
            }
            Modifier modifierThen = ComposeSizing.fillMaxWidth(modifierWidth, 1f).then(modifier2);
            SpacedAlignment arrangementSpacedBy = new SpacedAlignment(6.0F, new Errors((byte) 5));

            final MeasurePolicy rowPolicy = RowLayout.measurePolicy(
                    arrangementSpacedBy,
                    DisplayBoundsStrategy.CENTER_EDGE,
                    composer,
                    54);

            int hashCode = Long.hashCode(composer.compositeKey);
            PersistentMap localValueMap = composer.currentCompositionLocalScope();
            Modifier modifierMaterialize = ModifierMaterializer.materialize(composer, modifierThen);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            unnamed.ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, rowPolicy);
            unnamed.ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, localValueMap);
            Integer integer = hashCode;
            unnamed.ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, integer);
            unnamed.ComposeNodeApplier.updateNode(composer);
            unnamed.ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, modifierMaterialize);

            PlaybackComposables.Thumbnail(
                    image,
                    onPlay instanceof Action ? (Action) onPlay : (Action) onPlay::invoke,
                    SettingsComposables.highlight((dirty >> 3) & 112, composer, ComposeColorDefault.focusRequester(new WeightModifier(1f, true).then(modifier), composeColorDefault), title),
                    z,
                    composer,
                    (dirty & 126) | (dirty >> 6 & 7168),
                    0);

            // An empty list still emits a chipHeight spacer so the row height matches the
            // populated case.
            if (list.isEmpty()) {
                composer.startReplaceableGroup(-608432633);
                MediaComposeUtils.emitLayoutNode(composer, ComposeSizing.height(modifierWidth, chipHeight));
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-608370013);
                ChipGroup(
                        list,
                        SettingsComposables.highlight(6, composer, modifierWidth, "more:".concat(title)),
                        composeColorDefault,
                        composer,
                        (dirty >> 12) & 896 | (dirty >> 9) & 14);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // On the skip path the caller's colors are kept, so the restart block recomposes with
            // what was passed in, not a resolved default.
            composeColorDefault = colors;
        }

        ComposeScopeUpdate scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new ExpandableSectionBlock(
                    image,
                    onPlay,
                    title,
                    list,
                    modifier,
                    z,
                    composeColorDefault,
                    changed,
                    changed1);
        }
    }

    /**
     * Builds navigation menu items for a track inside its own replaceable group; both return paths
     * close that group before returning.
     */
    public static final List createActionItems(TrackId trackId, String str, boolean z, Composer composer, int changed, int changed1) {
        Object f;

        composer.startReplaceableGroup(-76007957);
        // Bit 4 of changed1 marks z as defaulted, and the default is true.
        if ((changed1 & 4) != 0) {
            z = true;
        }

        final MusicTrackActions favorites = (MusicTrackActions) composer.consume(ChipMenuKt.LocalChipStyle);

        if (trackId != null && favorites != null) {
            // The action is rebuilt whenever favorites, trackId or str changes, so a stale closure
            // never outlives its inputs.
            boolean changed2 = composer.changedInstance(favorites) | composer.changedInstance(trackId) | composer.changed(str);
            f = composer.rememberedValue();
            EmptyMarker obj = ComposeEmptyState.EMPTY;
            if (changed2 || f == obj) {
                f = new NavigateAction(favorites, trackId, str, (byte) 0);
                composer.updateRememberedValue(f);
            }
            Function0 all = (Function0) f;

            MenuItem menuItemAlbumItem = new MenuItem("앨범으로 가기", all);

            // With z false, slot 0 of the array below is null; only the second item is always
            // built.
            if (!z) {
                menuItemAlbumItem = null;
            }

            boolean changed3 = composer.changedInstance(favorites) | composer.changedInstance(trackId) | composer.changed(str);
            Object f2 = composer.rememberedValue();

            if (changed3 || f2 == obj) {
                f2 = new NavigateAction(favorites, trackId, str, (byte) 1);
                composer.updateRememberedValue(f2);
            }
            MenuItem[] arr = new MenuItem[2];
            arr[0] = menuItemAlbumItem;
            Function0 all3 = (Function0) f2;
            arr[1] = new MenuItem("가수로 가기", all3);
            ArrayList items = ArrayUtils.arrayListOf(arr);
            composer.end(false);
            return items;
        }

        composer.end(false);
        return EmptyList.INSTANCE;
    }

    /**
     * Builds the playlist and favorite-toggle items for a track, followed by the items from
     * createActionItems.
     */
    public static final List createFavoriteItems(TrackId trackId, String str, Composer composer, int changed, int changed1) {
        Object f;

        composer.startReplaceableGroup(-375265294);
        // Here the default bit produces z = true, and z is passed on with changed1 = 0; for
        // example, changed1 = 4 keeps the album item, and changed1 = 0 passes false so
        // createActionItems leaves its slot 0 null.
        boolean z = (changed1 & 4) != 0;

        final MusicTrackActions favorites = (MusicTrackActions) composer.consume(ChipMenuKt.LocalChipStyle);

        if (trackId != null && favorites != null) {
            // The second item's label depends on whether trackId is already a key of
            // favorites.entries.
            boolean isFavorite = favorites.entries.containsKey(trackId);
            boolean changed2 = composer.changedInstance(favorites) | composer.changedInstance(trackId);
            f = composer.rememberedValue();
            EmptyMarker obj = ComposeEmptyState.EMPTY;
            if (changed2 || f == obj) {
                f = new FavoriteAction(favorites, trackId, (byte) 0);
                composer.updateRememberedValue(f);
            }
            Function0 addToPlaylist = (Function0) f;
            MenuItem playlistItem = new MenuItem("플리에 추가", addToPlaylist);
            String favoriteLabel = isFavorite ? "애창곡에서 빼기" : "애창곡에 담기";

            boolean changed3 = composer.changedInstance(favorites) | composer.changedInstance(trackId);
            Object f2 = composer.rememberedValue();
            if (changed3 || f2 == obj) {
                f2 = new FavoriteAction(favorites, trackId, (byte) 1);
                composer.updateRememberedValue(f2);
            }
            MenuItem[] arr = new MenuItem[2];
            arr[0] = playlistItem;
            Function0 toggleFavorite = (Function0) f2;
            arr[1] = new MenuItem(favoriteLabel, toggleFavorite);
            // changed & 0x3fe forwards only bits 1–9 of the caller's flags and clears bit 0.
            ArrayList items = CollectionUtils.plus(Lists.of(arr), createActionItems(trackId, str, z, composer, changed & 0x3fe, 0));
            composer.end(false);
            return items;
        }

        composer.end(false);
        return EmptyList.INSTANCE;
    }

    /**
     * Opens a popup menu at offset 30 that lists the items with resolved colors; function0 is
     * passed as the dismiss handler and into the item content.
     */
    public static final void DropdownMenu(final List<MenuItem> list, final boolean z, final Function0 function0, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-1943588050);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function0) ? 256 : 128;
        }
        if (!composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker obj = ComposeEmptyState.EMPTY;
            final ComposeColorDefault themePaletteRememberColors = (ComposeColorDefault) (rememberedValue == obj ? FloatHashing.rememberColors(composer) : rememberedValue);
            // A new MenuState is created whenever z's slot reads "changed" (32), so a new z resets
            // the menu state instead of being ignored.
            boolean zChanged = (i2 & 112) == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (zChanged || rememberedValue2 == obj) {
                rememberedValue2 = new MenuState(z);
                composer.updateRememberedValue(rememberedValue2);
            }
            final MenuState menuState = (MenuState) rememberedValue2;
            // (i2 >> 3) & 112 moves the function0 slot (256/128) to 32/16 for MenuPopup.show.
            MenuPopup.show(menuState, function0, new MenuOffset(30), ComposeRememberLambda.rememberLambda(-2113241268, new ListContent(list, themePaletteRememberColors, function0), composer), composer, ((i2 >> 3) & 112) | 3456, 0);
        }
        ComposeScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DropdownMenuBlock(list, z, function0, i);
        }
    }

    /** A dropdown item (ListContent) as a chip: the first commit's ActionChip under the name its callers use. */
    public static void ChipLabel(String label, Modifier modifier, Action action, Composer composer, int changed) {
        ActionChip(label, modifier, action, composer, changed);
    }
}
