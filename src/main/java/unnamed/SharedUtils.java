/*
 * Static helpers with no instance state: Vorbis header, comment and codebook-blob parsing over a
 * Sample buffer, Compose-style composables for a navigation menu, RecyclerView scroll metrics, and
 * small set, array, string, URL and error utilities. The composables nest: MainScreen builds a row
 * holding MusicPanel, three TabItems and LibraryTabs; LibraryTabs adds two more TabItems, and
 * TabItem and MusicPanel both draw through RoundedPanel. Every composable packs per-parameter
 * change flags into an int and passes shifted slices of it to its children, so callers and callees
 * must agree on slot positions. The parsing helpers advance the Sample they read, so the order of
 * calls on one buffer matters.
 */
package unnamed;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.Inflater;

import org.xmlpull.v1.XmlPullParser;

public abstract class SharedUtils {
    /**
     * Reads a Vorbis comment header from the current position of data: an optional type-3 prefix,
     * a vendor string, a count of length-prefixed UTF-8 comments, and an optional framing byte.
     * Every read advances data. Any structural problem throws ParserException, and the raw strings
     * go into the CommentHeader for later splitting by parseVorbisComments.
     */
    public static CommentHeader readCommentHeader(Sample data, boolean hasMetadataHeader, boolean hasFramingByte) throws ParserException {
        if (hasMetadataHeader) {
            // With quiet false, a wrong type byte or missing magic throws here, so the boolean
            // result can be ignored.
            checkVorbisHeader(3, data, false /*quiet*/);
        }

        // Vendor string, read and discarded.
        data.readString((int) data.readUnsignedInt(), StandardCharsets.UTF_8);

        // The count is unsigned 32-bit, so it is held in a long. Checking it against bytesLeft() /
        // 4 before allocating keeps a corrupt count from creating a huge array; with 10 bytes
        // left, at most 2 comments are accepted.
        long commentCount = data.readUnsignedInt();
        // Every comment is preceded by its four-byte length.
        if (commentCount > data.bytesLeft() / 4) {
            throw ParserException.create(null, "comment count exceeds remaining data: " + commentCount);
        }
        String[] fields = new String[(int) commentCount];
        for (int i = 0; i < commentCount; i++) {
            // Each comment is stored exactly as read, for example "ARTIST=x"; splitting into key
            // and value happens later in parseVorbisComments.
            fields[i] = data.readString((int) data.readUnsignedInt(), StandardCharsets.UTF_8);
        }

        // Because of the && short-circuit, the framing byte is consumed only when hasFramingByte
        // is true. Only bit 0 is tested, so 0x01 and 0xFF pass while 0x00 and 0x02 throw.
        if (hasFramingByte && (data.readUnsignedByte() & 0x01) == 0) {
            throw ParserException.create(null, "framing bit expected to be set");
        }

        return new CommentHeader(fields, (byte) 21);
    }

    /**
     * Builds a new array two slots shorter than the input, copying the part before index and the
     * part after the pair at index and index + 1. An input shorter than 2 fails on the allocation
     * with NegativeArraySizeException.
     */
    public static final Object[] removeTwo(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        CollectionUtils.copyArray(0, index, 6, array, result);
        // The tail copy starts reading at index + 2, which steps over the two dropped slots.
        CollectionUtils.copyArrayTail(index, index + 2, array.length, array, result);
        return result;
    }

    /**
     * Same as removeTwo but drops the single slot at index. The result is one shorter, so an empty
     * input throws NegativeArraySizeException.
     */
    public static final Object[] removeOne(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        CollectionUtils.copyArray(0, index, 6, array, result);
        // Reading resumes at index + 1, skipping only the dropped slot.
        CollectionUtils.copyArrayTail(index, index + 1, array.length, array, result);
        return result;
    }

    /**
     * Every call creates its own ReadConfig, so readers returned by separate calls share no
     * configuration object.
     */
    public static final BitStreamReader wrapInputStream(InputStream inputStream) {
        return new BitStreamReader(inputStream, new ReadConfig());
    }

    /**
     * Always throws MissingFieldException. Bit i of goldenMask marks element i as required, and
     * bit i of seenMask marks it as read. The exception names every element that is required but
     * unseen, using the descriptor's element names and serial name.
     */
    public static final void throwMissingFields(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        ArrayList missingFields = new ArrayList();
        // Worked example: goldenMask 0b1011 and seenMask 0b0001 give missingMask 0b1010, so
        // elements 1 and 3 are reported.
        int missingMask = goldenMask & ~seenMask;
        int index = 0;

        while (index < 32) {
            if ((missingMask & 1) != 0) {
                missingFields.add(descriptor.getElementName(index));
            }

            // The unsigned shift brings in zeros even when bit 31 was set, and 32 passes cover
            // every bit of an int, so element 31 can be reported too.
            missingMask >>>= 1;
            ++index;
        }

        String serialName = descriptor.getSerialName();
        String message;
        // Exactly one name produces the singular message with the name quoted. Two or more use the
        // list's toString, such as "[a, b]". An empty list also falls into the plural branch and
        // prints "[]".
        if (missingFields.size() == 1) {
            message = ((String) missingFields.get(0));
            StringBuilder singleBuilder = new StringBuilder("Field '");
            singleBuilder.append(message);
            singleBuilder.append("' is required for type with serial name '");
            singleBuilder.append(serialName);
            singleBuilder.append("', but it was missing");
            message = singleBuilder.toString();
        } else {
            StringBuilder multipleBuilder = new StringBuilder("Fields ");
            multipleBuilder.append(missingFields);
            multipleBuilder.append(" are required for type with serial name '");
            multipleBuilder.append(serialName);
            multipleBuilder.append("', but they were missing");
            message = multipleBuilder.toString();
        }

        throw new MissingFieldException((List) missingFields, message, (Throwable) null);
    }

    /**
     * Pairs with wrapFailure. If result is a ResultFailure, its stored exception is rethrown
     * as-is. Any other object, including null, returns normally. sneakyThrow lets checked
     * exceptions escape without a throws clause.
     */
    public static final void throwIfFailed(Object result) {
        if (result instanceof ResultFailure) {
            throw sneakyThrow(((ResultFailure) result).exception);
        }
    }

    /**
     * Checks a 7-byte Vorbis packet prefix: one type byte equal to packetType, then the ASCII
     * letters of "vorbis". When quiet is true a mismatch returns false; otherwise it throws
     * ParserException. On success, data sits just past the magic.
     */
    public static boolean checkVorbisHeader(int packetType, Sample data, boolean quiet) throws ParserException {
        // The 7 is one type byte plus six letters. Checking the length first keeps the reads below
        // within the remaining bytes.
        if (data.bytesLeft() < 7) {
            if (quiet) {
                return false;
            } else {
                throw ParserException.create(null, "too short header: " + data.bytesLeft());
            }
        } else if (data.readUnsignedByte() != packetType) {
            if (quiet) {
                return false;
            } else {
                throw ParserException.create(null, "expected header type " + Integer.toHexString(packetType));
            }
        } else if (data.readUnsignedByte() != 'v'
                || data.readUnsignedByte() != 'o'
                || data.readUnsignedByte() != 'r'
                || data.readUnsignedByte() != 'b'
                || data.readUnsignedByte() != 'i'
                || data.readUnsignedByte() != 's') {
            // The || chain stops at the first wrong letter, so between one and six letter bytes
            // have been consumed when this branch is taken.
            if (quiet) {
                return false;
            } else {
                throw ParserException.create(null, "expected characters 'vorbis'");
            }
        } else {
            return true;
        }
    }

    /**
     * Emits the favorites and playlists TabItems in that order. For each tab it picks the icon,
     * marks it selected when selectedTab equals the tab id, and builds its modifier from
     * selectTabStyle, a tracker field and a TabTransform remembered per tab. The trailing changed
     * int carries caller-supplied change flags, one slot per parameter.
     */
    public static final void LibraryTabs(
            TrackerSet trackers,
            String selectedTab,
            boolean isShowLabels,
            Action onFavoritesClick,
            Action onPlaylistsClick,
            Composer composer,
            int changed
    ) {
        // The fixed key identifies this group in the composition. endRestartGroup below runs on
        // both the execute path and the skip path, which keeps the groups balanced.
        composer.startRestartGroup(-601052383);
        // Per-parameter change flags used to decide whether the body can be skipped.
        int dirty;
        // Each parameter owns a 3-bit slot starting at bit 1: trackers at bits 1-3, selectedTab at
        // 4-6, and so on. If the caller's changed already fills the slot it is kept. Otherwise the
        // composer compares the argument and writes 4 (differs) or 2 (same) shifted into that
        // slot, for example 32 or 16 for selectedTab.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(trackers) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectedTab) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isShowLabels) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onFavoritesClick) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPlaylistsClick) ? 16384 : 8192;
        }

        // The mask 0x2493 keeps bit 0 plus the "same" bit of each of the five slots. The result
        // equals 9362 (2 + 16 + 128 + 1024 + 8192) only when bit 0 is clear and every slot reads
        // "same", which is the one case where the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ColorKey favoritesIcon = AppIcons.favorites;
            boolean favoritesSelected = selectedTab.equals("favorites");
            Modifier favoritesModifier = ComposeColorDefault.focusRequester(selectTabStyle(trackers, selectedTab, "favorites"), trackers.pendingRelease);
            // A value of 4 means trackers differed from the previous composition. That forces both
            // remembered TabTransforms to be rebuilt rather than reused.
            int trackersFlags = dirty & 0xe;
            boolean trackersChanged = trackersFlags == 4;
            // Remembered values are read by position, so these
            // rememberedValue/updateRememberedValue pairs must run in the same order on every
            // pass. Reordering or adding one would make each read pick up another call's cached
            // object.
            Object favoritesTransform = composer.rememberedValue();
            EmptyMarker empty = ComposeEmptyState.EMPTY;
            if (trackersChanged || favoritesTransform == empty) {
                // The byte argument differs per tab: 0 here, 1 for playlists.
                favoritesTransform = new TabTransform(trackers, (byte) 0);
                composer.updateRememberedValue(favoritesTransform);
            }

            Modifier favoritesItemModifier = ComposeSizing.withTransform(favoritesModifier, (ArgAction) favoritesTransform);
            int shifted = dirty << 3;
            // Shifting left by 3 moves the isShowLabels slot (bits 7-9) to bits 10-12, which is
            // TabItem's showLabel slot. The constant 0x30 fills the label slot, so TabItem never
            // compares the literal label.
            int itemFlags = shifted & 0x1c00 | 0x30;
            // dirty << 6 & 0x70000 moves the onFavoritesClick slot (bits 10-12) to bits 16-18,
            // TabItem's onClick slot.
            TabItem(
                    favoritesIcon,
                    "\uc560\ucc3d\uace1",
                    favoritesSelected,
                    isShowLabels,
                    favoritesItemModifier,
                    onFavoritesClick,
                    composer,
                    itemFlags | dirty << 6 & 0x70000
            );
            ColorKey playlistsIcon = AppIcons.playlists;
            boolean playlistsSelected = selectedTab.equals("playlists");
            Modifier playlistsModifier = ComposeColorDefault.focusRequester(selectTabStyle(trackers, selectedTab, "playlists"), trackers.pendingError);
            Object playlistsTransform = composer.rememberedValue();
            if (trackersChanged || playlistsTransform == empty) {
                playlistsTransform = new TabTransform(trackers, (byte) 1);
                composer.updateRememberedValue(playlistsTransform);
            }

            // Here the earlier << 3 shift carries the onPlaylistsClick slot (bits 13-15) into
            // 0x70000, the onClick slot.
            TabItem(
                    playlistsIcon,
                    "\ud50c\ub808\uc774\ub9ac\uc2a4\ud2b8",
                    playlistsSelected,
                    isShowLabels,
                    ComposeSizing.withTransform(playlistsModifier, (ArgAction) playlistsTransform),
                    onPlaylistsClick,
                    composer,
                    itemFlags | shifted & 0x70000
            );
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the same arguments and the original changed, not dirty,
            // so a later recomposition of just this scope recalls LibraryTabs with the caller's
            // flags.
            scope.block = new LibraryTabsRestart(
                    trackers,
                    selectedTab,
                    isShowLabels,
                    onFavoritesClick,
                    onPlaylistsClick,
                    changed
            );
        }
    }

    /**
     * Draws one tab as a RoundedPanel with a fixed minimum height of 36. selected, modifier and
     * onClick pass straight through, while key, showLabel and label go to the ItemBlock content
     * lambda.
     */
    public static final void TabItem(
            ColorKey key,
            String label,
            boolean selected,
            boolean showLabel,
            Modifier modifier,
            Action onClick,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(-283933334);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showLabel) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }

        // TabItem has six parameters, so its last slot sits at bits 16-18, flagged as 131072 when
        // changed and 65536 when the same.
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }

        // This is the six-slot version of the skip test. 0x12493 adds the onClick "same" bit, and
        // 74898 is 9362 + 65536.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ComposableLambda content = ComposeRememberLambda.rememberComposableLambda(
                    -1342442133,
                    new ItemBlock(key, showLabel, label, (byte) 3),
                    composer
            );
            // dirty >> 6 moves the selected slot (bits 7-9) to bits 1-3 and the onClick slot (bits
            // 16-18) to bits 10-12. dirty >> 9 moves the modifier slot (bits 13-15) to bits 4-6.
            // 0x6180 fills the minHeight and content slots, so RoundedPanel does not compare the
            // constant 36 or the remembered lambda.
            int shifted = dirty >> 6;
            RoundedPanel(
                    selected,
                    modifier,
                    36.0F,
                    onClick,
                    content,
                    composer,
                    dirty >> 9 & 0x70 | (shifted & 0xe | 0x6180) | shifted & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabItemRestart(
                    key,
                    label,
                    selected,
                    showLabel,
                    modifier,
                    onClick,
                    changed
            );
        }
    }

    /**
     * Renders a Surface that fills the width, is at least minHeight tall and is clickable through
     * onClick. Every shape slot uses the same 8-unit rounded corner. The fill color depends on
     * selected, and content is wrapped in a ContentBlock lambda.
     */
    public static final void RoundedPanel(
            boolean selected,
            Modifier modifier,
            float minHeight,
            Action onClick,
            ComposableLambda content,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(-1107202918);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(minHeight) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier panelModifier = ComposeSizing.minHeight(ComposeSizing.fillMaxWidth(modifier, 1.0F), minHeight);
            // One shape object is reused for all five slots of ClickableSurfaceShapes, so every
            // slot has identical corners.
            RoundedShape corner = Shapes.rounded(8.0F);
            ClickableSurfaceShapes shapes = new ClickableSurfaceShapes(corner, corner, corner, corner, corner);
            ClickableSurfaceScale scale = DisplayBoundsStrategy.createAlphaMatrix(1.0F);
            // Only the second color argument varies: Palette.highlight when selected and
            // Palette.panel otherwise. dirty >> 9 & 0xe moves the onClick slot (bits 10-12) down
            // to bits 1-3, the Surface's first parameter.
            SurfaceKt.Surface(
                    onClick,
                    panelModifier,
                    false,
                    shapes,
                    DisplayBoundsStrategy.createSpacing(ColorUtils.TRANSPARENT, selected ? Palette.highlight : Palette.panel,
                            Palette.muted, Palette.base, 0L, composer, 100663302, 240),
                    scale,
                    null,
                    null,
                    null,
                    ComposeRememberLambda.rememberComposableLambda(
                            584585115,
                            new ContentBlock(content, (byte) 3),
                            composer),
                    composer, dirty >> 9 & 0xe, 48, 1820);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RoundedPanelRestart(
                    selected,
                    modifier,
                    minHeight,
                    onClick,
                    content,
                    changed
            );
        }
    }

    /**
     * Shows the player panel through RoundedPanel. When isForceRollLabel is true it uses the
     * modifier unchanged and height 60. Otherwise it applies a once-remembered ResultMapper
     * transform and uses height 36. The content lambda receives the state and both flags.
     */
    public static final void MusicPanel(
            MusicPlayerState musicPlayerState,
            boolean isForceRollLabel,
            boolean isVisible,
            Modifier modifier,
            Action onClick,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(1744020504);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks the comparison for musicPlayerState: changed() when clear and
            // changedInstance() when set. MainScreen always sets it when calling here.
            dirty = (((changed & 8) == 0 ? composer.changed(musicPlayerState) : composer.changedInstance(musicPlayerState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isForceRollLabel) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isVisible) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Modifier modifier1;
            // Both branches open a replace group with its own key, even the empty one. This keeps
            // the ResultMapper's remembered slot tied to the false branch, so toggling
            // isForceRollLabel never reads it from the wrong position.
            if (isForceRollLabel) {
                composer.startReplaceGroup(966463680);
                composer.endGroup(false);
                modifier1 = modifier;
            } else {
                composer.startReplaceGroup(966464449);
                Object remembered = composer.rememberedValue();
                // The mapper depends on no parameter, so it is created on the first pass and
                // reused for as long as this group stays in the composition.
                if (remembered == ComposeEmptyState.EMPTY) {
                    remembered = new ResultMapper((byte) 6);
                    composer.updateRememberedValue(remembered);
                }

                modifier1 = ModifierTransforms.apply(modifier, (ArgAction) remembered);
                composer.endGroup(false);
            }

            float height = isForceRollLabel ? 60.0F : 36.0F;

            // dirty >> 3 & 0x1c00 moves the onClick slot (bits 13-15) to RoundedPanel's onClick
            // slot. 0x6006 fills the slots for the literal false and the content lambda. modifier1
            // and height are still compared.
            RoundedPanel(
                    false,
                    modifier1,
                    height,
                    onClick,
                    ComposeRememberLambda.rememberComposableLambda(
                            -1004981193,
                            new ComposeRetryBlock(musicPlayerState, isVisible, isForceRollLabel),
                            composer),
                    composer,
                    dirty >> 3 & 0x1c00 | 0x6006
            );
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MusicPanelRestart(musicPlayerState, isForceRollLabel, isVisible, modifier, onClick, changed);
        }
    }

    /**
     * Builds the navigation row. It holds an expanded flag that animates the row's width and
     * background. Its children, in order, are an optional MusicPanel, the home, search and saved
     * TabItems, and LibraryTabs. Each child gets slices of this function's change flags plus
     * remembered per-tab transforms that depend on trackerSet or musicPlayerState.
     */
    public static final void MainScreen(
            TrackerSet trackerSet,
            ComposeColorDefault colors,
            MusicPlayerState musicPlayerState,
            boolean isForceRollLabel,
            String currentScreen,
            Modifier modifier,
            Action onPanelClick,
            Action onHomeClick,
            Action onSearchClick,
            Action onLibraryClick,
            Action onFavoritesClick,
            Action onPlaylistsClick,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(-2093802827);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(trackerSet) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colors) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            // Bit 0x200 in changed marks musicPlayerState for instance comparison, mirroring the
            // bit-8 rule in MusicPanel.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(musicPlayerState) : composer.changedInstance(musicPlayerState)) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isForceRollLabel) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(currentScreen) ? 16384 : 8192;
        }

        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }

        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPanelClick) ? 1048576 : 524288;
        }

        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onHomeClick) ? 8388608 : 4194304;
        }

        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onSearchClick) ? 67108864 : 33554432;
        }

        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onLibraryClick) ? 536870912 : 268435456;
        }

        // The 11th and 12th parameters have no room in changed, so they get a second flag word. It
        // is always filled by fresh instance comparisons: bits 1-3 for favorites and bits 4-6 for
        // playlists.
        int dirty1 = (composer.changedInstance(onFavoritesClick) ? 4 : 2)
                | (composer.changedInstance(onPlaylistsClick) ? 32 : 16);

        // The body is skipped only when all ten slots of dirty read "same" (0x12492492 =
        // 306783378) and dirty1 also reads "same" for both callbacks (2 + 16 = 18).
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            // expanded is created once as false and then kept for the life of this group. Every
            // read below observes it, so changing it recomposes the row.
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposeEmptyState.EMPTY;
            if (remembered == empty) {
                remembered = FlowStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }

            ObservableState expanded = (ObservableState) remembered;

            // The menu widens and gets a background while expanded.
            Modifier menuModifier = FlowExtensions.padding(
                    BackgroundModifiers.background(
                            ComposeSizing.width(
                                    modifier,
                                    ((DpValue) ComposeSliderDefaults.animateFloat(
                                            ((Boolean) expanded.getValue()).booleanValue() ? 234.0F : 84.0F,
                                            ExtensionUtils.springSpec(200, null, 6),
                                            "musicMenuWidth",
                                            composer,
                                            432,
                                            8
                                    ).getValue()).value
                            ),
                            ((Boolean) expanded.getValue()).booleanValue()
                                    ? ColorUtils.copyAlpha(Palette.base, 0.95F)
                                    : ColorUtils.TRANSPARENT,
                            Shapes.rectangle
                    ),
                    48.0F,
                    16.0F,
                    0.0F,
                    0.0F,
                    12
            );

            // The toggle wraps only the remembered expanded state, so it is built once and never
            // rebuilt.
            Object toggle = composer.rememberedValue();
            if (toggle == empty) {
                toggle = new StateTransform(expanded, (byte) 11);
                composer.updateRememberedValue(toggle);
            }

            Modifier handledModifier = ComposeHelpers.applyHandler(menuModifier, (ArgAction) toggle);
            // 32 is the "changed" value of the colors slot (bits 4-6), which forces a new
            // ColorsTransform whenever colors changes.
            boolean colorsChanged = (dirty & 0x70) == 32;
            Object colorsTransform = composer.rememberedValue();
            if (colorsChanged || colorsTransform == empty) {
                colorsTransform = new ColorsTransform(colors, (byte) 3);
                composer.updateRememberedValue(colorsTransform);
            }

            Modifier rowModifier = MusicUtils.clipModifier(ComposeSizing.withTransform(handledModifier, (ArgAction) colorsTransform));
            // Children are laid out in a row with spacing 8.
            MeasurePolicy measurePolicy = RowLayout.measurePolicy(new SpacedAlignment(8.0F, new Errors((byte) 5)), DisplayBoundsStrategy.ZERO_OFFSET, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            // A row node is created on first insertion and reused afterwards. The measure policy,
            // composition locals, key hash and materialized modifier are then written onto it. The
            // node group is closed by endGroup(true) after the last child.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, measurePolicy);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHashValue);
            ComposeNodeApplier.updateNode(composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);

            // The MusicPanel appears only when the state reports a valid index. The else branch
            // opens an empty group under a different key, so positional slots stay aligned
            // whichever branch runs.
            if (musicPlayerState.isIndexValid()) {
                composer.startReplaceGroup(1924277066);
                Modifier panelModifier = ComposeColorDefault.focusRequester(IdentityModifier.INSTANCE, trackerSet.pendingStop);
                boolean trackersChanged = (dirty & 0xe) == 4;
                Object panelTransform = composer.rememberedValue();
                if (trackersChanged || panelTransform == empty) {
                    panelTransform = new TabTransform(trackerSet, (byte) 2);
                    composer.updateRememberedValue(panelTransform);
                }

                Modifier panelItemModifier = ComposeSizing.withTransform(panelModifier, (ArgAction) panelTransform);
                boolean isExpanded = (Boolean) expanded.getValue();
                // The panel shows the audible indicator only while the player is audible and
                // labels are not forced, for example audible true with isForceRollLabel false.
                boolean showAudible = musicPlayerState.audible && !isForceRollLabel;
                int shifted = dirty >> 6;
                // 8 selects instance comparison in MusicPanel. dirty >> 6 moves the state slot
                // (bits 7-9) to bits 1-3 and the onPanelClick slot (bits 19-21) to bits 13-15.
                MusicPanel(musicPlayerState, isExpanded, showAudible, panelItemModifier, onPanelClick, composer, 8 | shifted & 0xe | shifted & 0xe000);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1924454851);
                composer.endGroup(false);
            }

            ColorKey homeIcon = AppIcons.home;
            boolean homeSelected = currentScreen.equals("home");
            boolean homeExpanded = (Boolean) expanded.getValue();
            Modifier homeModifier = ComposeColorDefault.focusRequester(selectTabStyle(trackerSet, currentScreen, "home"), trackerSet.pendingPause);
            // stateChanged is 1 when the state slot reads 256 (changed), or when the
            // instance-comparison bit is set and changedInstance now reports a difference.
            // homeChanged also becomes 1 when trackers changed, and either case rebuilds the home
            // transform.
            int stateChanged = (dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(musicPlayerState)) ? 0 : 1;
            int trackersFlags = dirty & 0xe;
            int homeChanged = stateChanged | (trackersFlags == 4 ? 1 : 0);
            Object homeTransform = composer.rememberedValue();
            if (homeChanged != 0 || homeTransform == empty) {
                homeTransform = new MusicTransform(musicPlayerState, trackerSet, (byte) 6);
                composer.updateRememberedValue(homeTransform);
            }

            // dirty >> 6 & 0x70000 moves onHomeClick (bits 22-24) into TabItem's onClick slot.
            // 0x30 marks the constant label slot as not needing comparison.
            TabItem(
                    homeIcon,
                    "\ud648",
                    homeSelected,
                    homeExpanded,
                    ComposeSizing.withTransform(homeModifier, (ArgAction) homeTransform),
                    onHomeClick,
                    composer,
                    dirty >> 6 & 0x70000 | 0x30
            );

            ColorKey searchIcon = AppIcons.search;
            boolean searchSelected = currentScreen.equals("search");
            boolean searchExpanded = (Boolean) expanded.getValue();
            Modifier searchModifier = ComposeColorDefault.focusRequester(selectTabStyle(trackerSet, currentScreen, "search"), trackerSet.pendingResume);
            boolean searchChanged = trackersFlags == 4;
            Object searchTransform = composer.rememberedValue();
            if (searchChanged || searchTransform == empty) {
                searchTransform = new TabTransform(trackerSet, (byte) 3);
                composer.updateRememberedValue(searchTransform);
            }

            Modifier searchItemModifier = ComposeSizing.withTransform(searchModifier, (ArgAction) searchTransform);
            int shifted9 = dirty >> 9;

            // dirty >> 9 & 0x70000 moves onSearchClick (bits 25-27) into TabItem's onClick slot.
            TabItem(
                    searchIcon,
                    "\uc74c\uc545 \uac80\uc0c9",
                    searchSelected,
                    searchExpanded,
                    searchItemModifier,
                    onSearchClick,
                    composer,
                    shifted9 & 0x70000 | 0x30
            );

            ColorKey savedIcon = AppIcons.saved;
            boolean savedSelected = currentScreen.equals("saved");
            boolean savedExpanded = (Boolean) expanded.getValue();
            Modifier savedModifier = ComposeColorDefault.focusRequester(selectTabStyle(trackerSet, currentScreen, "saved"), trackerSet.pendingSeek);
            boolean savedChanged = trackersFlags == 4;
            Object savedTransform = composer.rememberedValue();
            if (savedChanged || savedTransform == empty) {
                savedTransform = new TabTransform(trackerSet, (byte) 4);
                composer.updateRememberedValue(savedTransform);
            }

            // The saved tab is wired to onLibraryClick. dirty >> 12 & 0x70000 moves that
            // callback's slot (bits 28-30) into TabItem's onClick slot.
            TabItem(
                    savedIcon,
                    "\ucc1c",
                    savedSelected,
                    savedExpanded,
                    ComposeSizing.withTransform(savedModifier, (ArgAction) savedTransform),
                    onLibraryClick,
                    composer,
                    dirty >> 12 & 0x70000 | 0x30
            );

            boolean libraryExpanded = (Boolean) expanded.getValue();
            int shifted1 = dirty1 << 9;
            // The flags map currentScreen (bits 13-15, shifted right by 9) to LibraryTabs'
            // selectedTab slot and keep the trackers slot in place. dirty1 << 9 places the two
            // callbacks in bits 10-15. isShowLabels gets no flags, so LibraryTabs compares it
            // itself.
            LibraryTabs(trackerSet, currentScreen, libraryExpanded, onFavoritesClick, onPlaylistsClick, composer,
                    shifted9 & 0x70 | trackersFlags | shifted1 & 0x1c00 | shifted1 & 0xe000);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRenderer2(trackerSet, colors, musicPlayerState, isForceRollLabel, currentScreen, modifier,
                    onPanelClick, onHomeClick, onSearchClick, onLibraryClick, onFavoritesClick, onPlaylistsClick, changed);
        }
    }

    /**
     * Reports a size for the span between firstChild and lastChild. Without isReverseLayout it is
     * an item count; with it, a pixel length measured by helper.
     */
    public static int countVisibleItems(
            RecyclerView.State state,
            OrientationHelper helper,
            View firstChild,
            View lastChild,
            RecyclerView.LayoutManager layoutManager,
            boolean isReverseLayout
    ) {
        // With no children, no items, or either bound view null, every metric here is 0.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstChild == null || lastChild == null) {
            return 0;
        }

        if (!isReverseLayout) {
            // Worked example: adapter positions 7 and 3 in either order give |7 - 3| + 1 = 5.
            return Math.abs(layoutManager.getPosition(firstChild) - layoutManager.getPosition(lastChild)) + 1;
        }

        // Pixel length from firstChild's decorated start to lastChild's decorated end, capped at
        // helper's total space. For example, 900 is capped to 800 when the total space is 800.
        int extend = helper.getDecoratedEnd(lastChild) - helper.getDecoratedStart(firstChild);
        return Math.min(helper.getTotalSpace(), extend);
    }

    /**
     * Estimates how far the list has scrolled. It counts the items outside the visible span,
     * before it or after it when startFromEnd is true. Without isReverseLayout that count is
     * returned as-is; with it, the count is turned into pixels using the average height of the
     * visible items.
     */
    public static int computeScrollOffset(
            RecyclerView.State state,
            OrientationHelper helper,
            View firstChild,
            View lastChild,
            RecyclerView.LayoutManager layoutManager,
            boolean isReverseLayout,
            boolean startFromEnd
    ) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstChild == null || lastChild == null) {
            return 0;
        }

        int minPosition = Math.min(layoutManager.getPosition(firstChild), layoutManager.getPosition(lastChild));
        int maxPosition = Math.max(layoutManager.getPosition(firstChild), layoutManager.getPosition(lastChild));

        int itemCount;
        if (startFromEnd) {
            // Worked example: 100 items with visible positions 10..14 give 100 - 14 - 1 = 85 items
            // after the span, or 10 items before it without startFromEnd.
            itemCount = Math.max(0, state.getItemCount() - maxPosition - 1);
        } else {
            itemCount = Math.max(0, minPosition);
        }

        if (!isReverseLayout) {
            return itemCount;
        }

        float laidOutArea = Math.abs(helper.getDecoratedEnd(lastChild) - helper.getDecoratedStart(firstChild));

        int itemsPerRow = Math.abs(layoutManager.getPosition(firstChild) - layoutManager.getPosition(lastChild)) + 1;
        float avgSizePerRow = laidOutArea / itemsPerRow;

        // Worked example: 500 px over 5 visible items averages 100 px each. 10 hidden items give
        // 1000, and a first child starting 30 px above the padded start adds 30, for 1030.
        return Math.round(itemCount * avgSizePerRow
                + (helper.getStartAfterPadding() - helper.getDecoratedStart(firstChild)));
    }

    /**
     * Total scroll extent. Without isReverseLayout it is just the item count; with it, it is the
     * average visible item size times the item count.
     */
    public static int computeScrollRange(
            RecyclerView.State state,
            OrientationHelper helper,
            View firstChild,
            View lastChild,
            RecyclerView.LayoutManager layoutManager,
            boolean isReverseLayout
    ) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstChild == null || lastChild == null) {
            return 0;
        }

        if (!isReverseLayout) {
            return state.getItemCount();
        }

        float laidOutArea = helper.getDecoratedEnd(lastChild) - helper.getDecoratedStart(firstChild);
        int itemsPerRow = Math.abs(layoutManager.getPosition(firstChild) - layoutManager.getPosition(lastChild)) + 1;

        // Worked example: 500 px over 5 items is 100 px per item, so 100 items give 10000. The
        // cast truncates any fraction.
        return (int) (laidOutArea / itemsPerRow * state.getItemCount());
    }

    /**
     * Wraps an exception so it can be passed around as a value. throwIfFailed recognizes it and
     * rethrows the exception.
     */
    public static final ResultFailure wrapFailure(Throwable exception) {
        return new ResultFailure(exception);
    }

    /**
     * Returns a focus-requester modifier bound to trackerSet.pendingStart only for the tab whose
     * id equals value. Every other tab gets the unchanged identity modifier.
     */
    public static final Modifier selectTabStyle(TrackerSet trackerSet, String value, String text) {
        if (value.equals(text)) {
            return ComposeColorDefault.focusRequester(IdentityModifier.INSTANCE, trackerSet.pendingStart);
        }

        return IdentityModifier.INSTANCE;
    }

    /**
     * Set equality by size plus containsAll, so iteration order is irrelevant: {1,2} equals {2,1},
     * and a non-Set object is never equal.
     */
    public static boolean setsEqual(Set set, Object object) {
        if (set == object) {
            return true;
        }

        if (object instanceof Set) {
            Set other = (Set) object;
            try {
                return set.size() == other.size() && set.containsAll(other);
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        }

        return false;
    }

    /**
     * Returns a filtered view of set. If set is already a FilteredSet, the old predicate and the
     * new filter are combined over the underlying unfiltered set instead of stacking wrappers.
     * Sorted inputs come back as FilteredSortedSet, so they keep SortedSet behavior.
     */
    public static FilteredSet filteredSet(Set set, Filter filter) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            if (sortedSet instanceof FilteredSet) {
                FilteredSet filtered = (FilteredSet) sortedSet;
                // The earlier predicate is listed first, then the new filter.
                CompositeFilter compositeFilter = new CompositeFilter(Arrays.asList(new Filter[]{filtered.predicate, filter}));
                return new FilteredSortedSet((SortedSet) filtered.unfiltered, compositeFilter);
            }

            return new FilteredSortedSet(sortedSet, filter);
        }

        if (set instanceof FilteredSet) {
            FilteredSet filtered = (FilteredSet) set;
            CompositeFilter compositeFilter = new CompositeFilter(Arrays.asList(new Filter[]{filtered.predicate, filter}));
            return new FilteredSet((Set) filtered.unfiltered, compositeFilter);
        }

        // A null set fails both instanceof tests and reaches this line, so a null argument throws
        // NullPointerException here.
        Objects.requireNonNull(set);
        return new FilteredSet(set, filter);
    }

    /**
     * True when the element carries the attribute in the Android resource namespace, whatever its
     * value, including an empty string.
     */
    public static boolean hasAndroidAttribute(XmlPullParser parser, String attrName) {
        final String androidUri = "http://schemas.android.com/apk/res/android";
        return parser.getAttributeValue(androidUri, attrName) != null;
    }

    /**
     * Sums the element hash codes, counting null as 0. The sum does not depend on iteration order,
     * so sets that setsEqual treats as equal hash alike, and int overflow simply wraps.
     */
    public static int setHashCode(Set set) {
        int total = 0;
        Iterator iterator = set.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            total += element != null ? element.hashCode() : 0;
            total = ~~total;
        }

        return total;
    }

    /**
     * Extracts the 5-bit field starting at bit shift. For data 0b1101100000 and shift 5 the result
     * is 0b11011 = 27.
     */
    public static final int readBits5(int data, int shift) {
        return data >> shift & 0x1f;
    }

    /**
     * Computes the same expression as readBits5, so both return the same value for the same
     * arguments.
     */
    public static final int readBits5Shifted(int data, int shift) {
        return data >> shift & 0x1f;
    }

    /**
     * Builds an array two slots longer than the input, with first at index and second at index +
     * 1. The copies run before the two assignments, so the new values are written last into their
     * slots.
     */
    public static final Object[] insertTwo(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        CollectionUtils.copyArray(0, index, 6, array, result);
        CollectionUtils.copyArrayTail(index + 2, index, array.length, array, result);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Both arguments are checked before the CombinedSet is constructed, so a null argument fails
     * here, tagged with its name.
     */
    public static CombinedSet combineSets(Set set1, ExtraCollection set2) {
        Preconditions.checkNotNull("set1", set1);
        Preconditions.checkNotNull("set2", set2);
        return new CombinedSet(set1, set2);
    }

    /**
     * Matches the event against keyCode by comparing with the upper 32 bits of the long that
     * KeyCodes.keyOf returns for the event's platform key code.
     */
    public static final boolean isKeyCode(int keyCode, KeyEvent event) {
        return (int) (KeyCodes.keyOf(event.getKeyCode()) >> 32) == keyCode;
    }

    /**
     * Substitutes each "%s" in template with the next argument, in order. A null template is
     * treated as the text "null". Placeholders without an argument stay literal, and arguments
     * without a placeholder are appended in brackets. A toString that throws is replaced by a
     * marker instead of failing the whole call.
     */
    public static String lenientFormat(String template, Object... args) {
        String text = String.valueOf(template);
        int argIndex = 0;

        // First pass: each argument becomes a String and is written back into args, so an array
        // passed explicitly as the varargs parameter is modified.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    // The fallback uses the class name and identity hash instead of toString, so
                    // it cannot throw the same exception again. The failure is logged at WARNING.
                    String objectToString = arg.getClass().getName() + '@'
                            + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }

            args[i] = arg;
        }

        // The capacity estimate is 16 characters per argument plus the template length. The
        // builder grows past it if needed.
        StringBuilder builder = new StringBuilder(args.length * 16 + text.length());
        int templateStart = 0;

        for (; argIndex < args.length; argIndex++) {
            int placeholderStart = text.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }

            builder.append(text, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
        }

        builder.append(text, templateStart, text.length());
        // Worked example: "a %s b" with (1, 2) gives "a 1 b [2]", while "%s %s" with (1) gives "1
        // %s".
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);

            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Moves the item with id itemId by amount positions and returns the reordered id list. The
     * items themselves are not returned. The result is null when the id is absent or the target
     * falls outside the list.
     */
    public static final ArrayList moveItem(int amount, long itemId, List items) {
        ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            ids.add(Long.valueOf(((IdItem) iterator.next()).id));
        }

        ArrayList reordered = new ArrayList<>(ids);
        // itemId is boxed to Long, so indexOf finds it through Long.equals against the boxed ids
        // added above.
        int from = reordered.indexOf(itemId);
        int to = amount + from;
        if (from >= 0 && to >= 0 && to < reordered.size()) {
            // Worked example: ids [5, 6, 7] with itemId 7 and amount -2 give from 2 and to 0, so
            // the result is [7, 5, 6]. Moving 5 by +2 removes it first and then inserts it at
            // index 2 of [6, 7], giving [6, 7, 5].
            reordered.add(to, reordered.remove(from));
            return reordered;
        }

        return null;
    }

    /**
     * Returns a normalized root URL, or null otherwise. The input qualifies only if, after
     * trimming trailing slashes and adding exactly one, it parses as an https URL with no
     * username, password, query or fragment and a path of just "/". A null input, a parse failure
     * or any extra part also gives null.
     */
    public static String normalizeUrlPath(String url) {
        String result = null;
        if (url != null) {
            // Any run of trailing slashes collapses to one, so inputs ending in "//" or "" both
            // become a single trailing slash before parsing.
            String prefix = StringUtils.trimEnd(url, '/');
            if (prefix != null) {
                String base = prefix.concat("/");
                ParsedUrl parsed = null;
                try {
                    HttpUrlBuilder builder = new HttpUrlBuilder();
                    builder.parse(null, base);
                    // IllegalArgumentException from the builder is swallowed, leaving parsed null
                    // so the method returns null.
                    parsed = builder.build();
                } catch (IllegalArgumentException ignored) {
                }

                if (parsed != null && parsed.username.length() == 0 && parsed.password.length() == 0) {
                    List segments = parsed.queryNamesAndValues;
                    String joined;
                    if (segments == null) {
                        joined = null;
                    } else {
                        StringBuilder builder = new StringBuilder();
                        ExtensionUtils.emitStringList(segments, builder);
                        joined = builder.toString();
                    }

                    if (joined == null && parsed.fragment == null && parsed.encodedPath().equals("/") && parsed.isHttps()) {
                        result = parsed.url;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Parses a container of size-prefixed blobs into VorbisSetup objects. The payload may be raw
     * or deflate-compressed. Only blobs tagged with meshTag are decoded; other tags are skipped.
     * Any bound violation or unknown top-level tag returns null rather than throwing.
     */
    public static ArrayList readCodebooks(Sample data) {
        if (data.readUnsignedByte() != 0) {
            return null;
        }

        data.skipBytes(7);

        // "dfl8": deflate-compressed payload
        final int compressedTag = 1684433976;
        // "raw ": uncompressed payload
        final int rawTag = 1918990112;
        // "mshp"
        final int meshTag = 1835365224;
        int tag = data.readLittleEndianInt();

        // Inflater(true) expects raw deflate data with no zlib header. On success the loop below
        // reads from the inflated buffer instead of the original.
        if (tag == compressedTag) {
            Sample inflated = new Sample();
            Inflater inflater = new Inflater(true);
            try {
                if (!ArrayUtils.inflate(data, inflated, inflater)) {
                    return null;
                }
            } finally {
                // end() runs in the finally block on every path, including an early return, so the
                // inflater's native resources are released.
                inflater.end();
            }
            data = inflated;
        } else if (tag != rawTag) {
            return null;
        }

        ArrayList<VorbisSetup> setups = new ArrayList<>();

        int position = data.position;
        int limit = data.limit;

        while (position < limit) {
            int blobSize = data.readLittleEndianInt();
            // blobSize counts from the blob's start, including its own size field. A size of 0 or
            // less, or one running past limit, fails the check below, which also guarantees the
            // loop always advances.
            int nextPosition = blobSize + position;

            if (nextPosition <= position || nextPosition > limit) return null;

            int codebookType = data.readLittleEndianInt();
            // For skipped blobs the only bytes read are the size and tag; setPosition jumps
            // straight to the next blob.
            if (codebookType != meshTag) {
                data.setPosition(nextPosition);
                position = nextPosition;
                continue;
            }

            int numberOfEntries = data.readLittleEndianInt();
            // Entry and vertex counts are capped at 10000 and 32000 before their arrays are
            // allocated.
            if (numberOfEntries > 10000) return null;

            float[] quantifierValue = new float[numberOfEntries];
            for (int i = 0; i < quantifierValue.length; i++) {
                quantifierValue[i] = Float.intBitsToFloat(data.readLittleEndianInt());
            }

            int numberOfVerts = data.readLittleEndianInt();
            if (numberOfVerts > 32000) return null;

            // Index width is ceil(log2(2 * entries)). With 100 entries, log2(200) is about 7.64,
            // so 8 bits are used per index.
            int bits = (int) Math.ceil(Math.log(numberOfEntries * 2.0) / Math.log(2.0));
            // The bit reader runs over the whole backing array starting at data's current byte.
            // Its reads do not move data's position, which is why setPosition resynchronizes data
            // at the end of each blob.
            BitReader bitReader = new BitReader(data.data, data.data.length);
            bitReader.skipBits(data.position * 8);

            float[] packed = new float[numberOfVerts * 5];
            int[] indices = new int[5];

            int out = 0;
            boolean indexOutOfBounds = false;
            loop: for (int i = 0; i < numberOfVerts; i++) {
                for (int j = 0; j < 5; j++) {
                    // Each of the five components keeps its own running index, carried from the
                    // previous vertex; all five start at 0.
                    int index = indices[j];
                    int read = bitReader.readBits(bits);
                    // Zigzag-decoded delta from the previous index.
                    index += (read >> 1) ^ -(read & 1);

                    // Worked example: a raw value of 5 decodes to (5 >> 1) ^ -1 = -3, and a raw 4
                    // decodes to +2. Any running index outside [0, entries) aborts the parse.
                    if (index >= numberOfEntries || index < 0) {
                        indexOutOfBounds = true;
                        break loop;
                    }

                    packed[out++] = quantifierValue[index];
                    indices[j] = index;
                }
            }

            if (indexOutOfBounds) return null;

            bitReader.skipBits((bitReader.getBitPosition() + 7) & -8);

            int numberOfModes = bitReader.readBits(32);
            VorbisMode[] vorbisModes = new VorbisMode[numberOfModes];

            for (int i = 0; i < numberOfModes; i++) {
                int minimumValue = bitReader.readBits(8);
                int deltaValue = bitReader.readBits(8);
                int numberOfBins = bitReader.readBits(32);
                if (numberOfBins > 128000) return null;

                // Vertex references use ceil(log2(2 * vertices)) bits. With 1000 vertices that is
                // 11.
                int bin = (int) Math.ceil(Math.log(numberOfVerts * 2.0) / Math.log(2.0));
                float[] position1 = new float[numberOfBins * 3];
                float[] index = new float[numberOfBins * 2];
                int referenceIndex = 0;

                for (int j = 0; j < numberOfBins; j++) {
                    int offset = bitReader.readBits(bin);
                    // The same zigzag delta scheme applies, with one running vertex index shared
                    // by all bins of a mode.
                    referenceIndex += offset >> 1 ^ -(offset & 1);

                    if (referenceIndex < 0 || referenceIndex >= numberOfVerts) return null;

                    // Each packed vertex holds 5 floats: the first three are copied into position1
                    // and the last two into index.
                    position1[j * 3 + 0] = packed[referenceIndex * 5 + 0];
                    position1[j * 3 + 1] = packed[referenceIndex * 5 + 1];
                    position1[j * 3 + 2] = packed[referenceIndex * 5 + 2];
                    index[j * 2 + 0] = packed[referenceIndex * 5 + 3];
                    index[j * 2 + 1] = packed[referenceIndex * 5 + 4];
                }

                vorbisModes[i] = new VorbisMode(minimumValue, deltaValue, position1, index);
            }

            VorbisSetup vorbisSetup = new VorbisSetup(vorbisModes);
            setups.add(vorbisSetup);

            data.setPosition(nextPosition);
            position = nextPosition;
        }

        // The list is empty when no blob carried meshTag; null is returned only on a failure.
        return setups;
    }

    /**
     * Converts raw "key=value" comment strings into metadata entries. METADATA_BLOCK_PICTURE
     * values are Base64-decoded and parsed as picture frames. Malformed comments and undecodable
     * pictures are logged and skipped, and null is returned when nothing usable remains.
     */
    public static Metadata parseVorbisComments(List comments) {
        ArrayList entries = new ArrayList();
        for (int i = 0; i < comments.size(); i++) {
            String comment = (String) comments.get(i);

            // The split limit of 2 splits only at the first '=', so "TITLE=a=b" yields key "TITLE"
            // and value "a=b", while "TITLE" alone is logged and dropped.
            String[] keyAndValue = comment.split("=", 2);
            if (keyAndValue.length != 2) {
                SessionLog.warn("VorbisUtil", "Failed to parse Vorbis comment: ".concat(comment));
            } else if (keyAndValue[0].equals("METADATA_BLOCK_PICTURE")) {
                try {
                    // Flag 0 is Base64.DEFAULT. Bad Base64 throws IllegalArgumentException, which
                    // the RuntimeException catch turns into a log entry.
                    byte[] pictureData = Base64.decode(keyAndValue[1], 0);
                    entries.add(PictureFrame.parse(new Sample(pictureData)));
                } catch (RuntimeException e) {
                    SessionLog.error("VorbisUtil", "Failed to parse vorbis picture", e);
                }
            } else {
                entries.add(new VorbisCommentField(keyAndValue[0], keyAndValue[1]));
            }
        }

        return entries.isEmpty() ? null : new Metadata(entries);
    }

    /**
     * Answers false for every candidate, including null.
     */
    public boolean accepts(Candidate candidate) {
        return false;
    }

    /**
     * Never returns; every call throws IllegalStateException with an empty message.
     */
    public Object unsupportedOperation() {
        throw new IllegalStateException("");
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown without a
     * throws clause at the call site. The RuntimeException return type only lets callers write
     * "throw sneakyThrow(e)"; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
