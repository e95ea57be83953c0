/*
 * Collects static helpers for a music TV app. parseUriIndices splits a URI into scheme, path,
 * query and fragment offsets; resolveUrl combines a base and a reference by RFC 3986 rules on
 * those offsets, and normalizePath then folds "." and ".." segments in place. The composable
 * methods share one pattern: they pack each parameter's change state into 3-bit slots of an int,
 * skip work when every slot reads unchanged, cache lambdas with rememberedValue, and register a
 * restart block that calls them again with the same arguments. The parse* methods read MP4 "data"
 * atoms from a ParsableBuffer and turn them into artwork or ID3-style frames, logging a warning
 * and returning null or -1 on bad input. The rest are small helpers for text offsets, view-tree
 * lookup, sharing, timestamps and request bodies.
 */
package unnamed;

import kotlin.Pair;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import androidx.savedstate.SavedStateRegistryOwner;

import com.talbenex.tv.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

public abstract class MusicUtils {
    // Removes "." and ".." segments from the path part between start and end.
    public static String normalizePath(StringBuilder str, int start, int end) {
        // An empty or inverted range means there is no path to fold, so the builder's text comes
        // back unchanged. The range is live: every deletion below shrinks end by the number of
        // characters removed.
        if (start >= end) {
            return str.toString();
        }

        int i = start;

        // A leading slash is kept and moved past, so a ".." can never delete the root slash.
        // Example: "/../a" keeps its "/" and folds to "/a".
        if (str.charAt(start) == '/') {
            i++;
            start++;
        }

        // segmentStart marks the first character of the current segment; i scans forward until it
        // reaches a slash or end.
        int segmentStart = start;

        // The test is <= rather than < so that the last segment, which has no trailing slash, is
        // still checked when i reaches end.
        while (i <= end) {
            int segmentEnd;
            if (i == end) {
                segmentEnd = i;
            } else {
                if (str.charAt(i) != '/') {
                    i++;
                    continue;
                }

                // segmentEnd takes in the slash, so deleting a "./" or "x/../" segment also
                // removes its separator.
                segmentEnd = i + 1;
            }

            // A single-dot segment is deleted in place and i goes back to segmentStart, because
            // the following characters have moved left into that position.
            if (i == segmentStart + 1 && str.charAt(segmentStart) == '.') {
                str.delete(segmentStart, segmentEnd);
                end -= segmentEnd - segmentStart;
                i = segmentStart;
            } else if (i == segmentStart + 2 && str.charAt(segmentStart) == '.' && str.charAt(segmentStart + 1) == '.') {
                segmentStart -= 2;
                i = str.lastIndexOf("/", segmentStart) + 1;
                // The deletion never starts before start. A leading ".." with nothing above it is
                // therefore dropped: "../c" becomes "c".
                int delStart = i > start ? i : start;
                str.delete(delStart, segmentEnd);
                end -= segmentEnd - delStart;
            } else {
                i++;
            }

            // Every branch leaves i at the start of the next segment to scan, so segmentStart
            // follows it.
            segmentStart = i;
        }

        return str.toString();
    }

    public static String resolveUrl(String base, String reference) {
        StringBuilder builder = new StringBuilder();
        if (base == null) {
            base = "";
        }

        String string = reference;
        if (reference == null) {
            string = "";
        }

        int[] refI = parseUriIndices(string);
        // A scheme in the reference makes it absolute, so the base is ignored and only the
        // reference's own path gets normalized.
        if (refI[0] != -1) {
            builder.append(string);
            return normalizePath(builder, refI[1], refI[2]);
        } else {
            int[] baseI = parseUriIndices(base);
            // A fragment offset of 0 means the reference is empty or starts with '#': the whole
            // base up to its own fragment is kept, so an empty reference returns the base without
            // its fragment.
            if (refI[3] == 0) {
                return builder.append(base, 0, baseI[3]).append(string).toString();
            } else if (refI[2] == 0) {
                return builder.append(base, 0, baseI[2]).append(string).toString();
            } else if (refI[1] != 0) {
                int baseLimit = baseI[0] + 1;
                builder.append(base, 0, baseLimit).append(string);
                // The reference's offsets are moved by baseLimit because the reference now sits
                // after the base's scheme in the builder.
                return normalizePath(builder, baseLimit + refI[1], baseLimit + refI[2]);
            } else if (string.charAt(refI[1]) == '/') {
                builder.append(base, 0, baseI[1]).append(string);
                return normalizePath(builder, baseI[1], baseI[1] + refI[2]);
            } else if (baseI[0] + 2 < baseI[1] && baseI[1] == baseI[2]) {
                builder.append(base, 0, baseI[1]).append('/').append(string);
                return normalizePath(builder, baseI[1], baseI[1] + refI[2] + 1);
            } else {
                // Otherwise the reference replaces everything after the base path's last "/"
                // before its query. If the base path has no "/", the reference follows directly
                // after the authority.
                int pathEnd = base.lastIndexOf('/', baseI[2] - 1);
                int baseLimit = pathEnd == -1 ? baseI[1] : pathEnd + 1;
                builder.append(base, 0, baseLimit).append(string);
                return normalizePath(builder, baseI[1], baseLimit + refI[2]);
            }
        }
    }

    public static Uri resolveUri(String base, String reference) {
        return Uri.parse(resolveUrl(base, reference));
    }

    /**
     * Builds the feature set in this order: the given initial set (empty if null), then the
     * FpsFeature items of baseConfig, then each of configs merged in array order.
     */
    public static void applyConfigs(int mode, FeatureSet baseConfig, FormatFeatures acquisitionStatus, FeatureSet initial, FeatureSet... configs) {
        if (initial == null) {
            initial = new FeatureSet();
        }

        if (baseConfig != null) {
            ItemListBuilder builder = ItemList.builder();
            FeatureItem[] items = baseConfig.items;
            int length = items.length;

            for (int index = 0; index < length; index++) {
                FeatureItem item = items[index];
                // Only items whose runtime class is FpsFeature or a subclass of it are copied;
                // everything else in baseConfig is dropped.
                if (FpsFeature.class.isAssignableFrom(item.getClass())) {
                    builder.add((FeatureItem) FpsFeature.class.cast(item));
                }
            }

            ItemListIterator iterator = builder.build().listIterator(0);

            while (iterator.hasNext()) {
                FpsFeature feature = (FpsFeature) iterator.next();
                // the capture frame rate is only carried over in mode 2
                if (feature.name.equals("com.android.capture.fps") && mode != 2) {
                    continue;
                }
                initial = initial.with(feature);
            }
        }

        // Each merge works on the result of the one before, so for any clash the later entries in
        // configs act last.
        for (FeatureSet featureSet : configs) {
            initial = initial.merge(featureSet);
        }

        // The target is only written when there is something to store; with no items, whatever
        // acquisitionStatus.features held before stays in place.
        if (initial.items.length > 0) {
            acquisitionStatus.features = initial;
        }
    }

    public static final EffectScope createEffectScope(Action action) {
        return new EffectScope(new EffectScopeBody(action, null), (byte) 0);
    }

    /**
     * Rebuilds streamUrl with three playback query parameters taken from item. The existing values
     * are removed first, so the values set below take their place.
     */
    public static String buildPlaybackUrl(PlaybackStart item, MediaPlayerHolder streamState, String streamUrl) {
        Set security = PlaybackResolver.forbiddenHeaders;
        // streamState.secondary is cast to String and passed to the parser together with the URL;
        // the result is turned into an editable builder.
        HttpUrlBuilder builder = PlaybackResolver.parseSafeUrl(streamUrl, (String) streamState.secondary, true).newBuilder();
        Iterator iterator = ArrayIterables.listOf(new String[]{"playback_context_token", "library_view_id", "view_item_id"}).iterator();
        while (iterator.hasNext()) {
            builder.removeAllQueryParameters((String) iterator.next());
        }
        builder.setQueryParameter("library_view_id", String.valueOf(item.view.libraryId));
        builder.setQueryParameter("view_item_id", String.valueOf(item.item.createdAt));
        builder.setQueryParameter("playback_context_token", item.decision.contextToken);
        ParsedUrl url = builder.build();
        return LangUtils.concat(StringUtils.removeSuffix(url.withoutQuery(), "/"), "?", url.query());
    }

    /**
     * Maps one chart entry into the row model shown in the UI. Album and duration are filled only
     * when includeDurationOnly is true; artwork is passed on only when the entry has a view.
     */
    public static final DisplayItem toDisplayItem(MusicTopEntry entry, int index, boolean peerMode, boolean includeDurationOnly) {
        CueRecord view = entry.view;
        Long rank = entry.rank;
        // The rank is shown when it is present; otherwise the position is 1-based from index, so
        // index 0 gives "1".
        String position = String.valueOf(rank != null ? rank.longValue() : index + 1L);
        String title = entry.title;
        String artist = entry.artist;
        boolean hasPart = entry.part != null;
        // Section key: "main" when there is no view or the view is the main one; "spoiler:" plus
        // the name for spoiler views; a "peer:" key otherwise. Outside peerMode, that peer key is
        // also built with view.libraryId and a ":" separator.
        String section = "main";
        if (view != null) {
            String viewName = view.serverId;
            if (view.isSpoiler) {
                section = StringFormat.concat("spoiler:", viewName);
            } else if (!view.isMain()) {
                section = peerMode ? StringFormat.concat("peer:", viewName) : StringFormat.concatWith(view.libraryId, "peer:", viewName, ":");
            }
        }

        String artwork = entry.artwork;
        String duration = null;
        Pair target = new Pair(section, view == null ? null : artwork);
        String album = includeDurationOnly ? entry.album : null;
        Number durationSec = entry.durationSec;
        // durationSec is cleared when durations are not wanted, so the formatter runs only when
        // includeDurationOnly is true and a duration exists.
        if (durationSec != null) {
            if (!includeDurationOnly) {
                durationSec = null;
            }
            if (durationSec != null) {
                // Seconds are turned into whole milliseconds for the formatter, with the fraction
                // cut off: 185.5 s becomes 185500 ms.
                duration = PlaybackComposables.formatDuration((long) (durationSec.doubleValue() * 1000.0));
            }
        }

        return new DisplayItem(position, title, artist, hasPart, target, album, duration);
    }

    /**
     * Walks the semantics tree below root depth-first and hands each visible, non-empty node that
     * has ACTION and a scroll range with a positive max value to block as a
     * ScrollCaptureCandidate. Such a node's subtree is walked by a recursive call at depth+1;
     * other nodes have their children pushed and are searched at the same depth.
     */
    public static final void collectSemanticsNodes(SemanticsNodeInfo root, int depth, ActionCallback block) {
        // The explicit stack starts with room for 16 nodes. Children are pushed at the end and
        // popped from the end, so the last child is visited first.
        NodeStack stack = new NodeStack(new SemanticsNodeInfo[16]);
        List children = root.getChildren(false, false);

        while (true) {
            stack.addAll(stack.size, children);

            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return;
                }

                // The outer loop pushes the children of the node that ended the inner loop; the
                // walk ends only when the stack is empty.
                size--;
                SemanticsNodeInfo node = (SemanticsNodeInfo) stack.removeAt(size);
                boolean hidden = CommonUtils.isHidden(node);
                SemanticsConfig config = node.config;
                SemanticsProps props = config.props;
                // Hidden or INVISIBLE nodes are skipped together with their whole subtree, because
                // their children are never pushed.
                if (hidden || props.contains(SemanticsProperties.INVISIBLE)) {
                    continue;
                }

                // A node that reaches this point without a layout coordinator is treated as a
                // broken state and throws, which stops the whole walk.
                LayoutCoordinatesNode coordinator = node.getCoordinator();
                if (coordinator == null) {
                    throw LangUtils.illegalState("Expected semantics node to have a coordinator.");
                }

                Rect bounds = RectUtils.asRect(ComposeSizing.boundsOf(coordinator, true));
                // Zero-width or zero-height bounds, as well as inverted ones, drop the node and
                // its subtree.
                if (bounds.left >= bounds.right || bounds.top >= bounds.bottom) {
                    continue;
                }

                ComposeFunction action = (ComposeFunction) config.props.get(SemanticsKeys.ACTION);
                ScrollAxisRange range = (ScrollAxisRange) props.get(SemanticsProperties.SCROLL_AXIS);
                // The scroll range's max value is read through a function call at visit time, so a
                // container that can't scroll yet (max 0) is not reported, and its children are
                // searched at the current depth instead.
                if (action != null && range != null && ((Number) range.maxValue.invoke()).floatValue() > 0.0F) {
                    int childDepth = depth + 1;
                    block.invoke(new ScrollCaptureCandidate(node, childDepth, bounds, coordinator));
                    // After recursing into its subtree, the candidate's children are not pushed
                    // again, so no node is visited twice.
                    collectSemanticsNodes(node, childDepth, block);
                    continue;
                }

                children = node.getChildren(false, false);
                break;
            }
        }
    }

    /**
     * A clickable rounded card surface that draws content for theme. Bits in defaults choose
     * parameter defaults: 2 means an identity modifier, 4 means radius 8, 8 means scale 1.08.
     */
    public static final void CardItem(Action onClick, Modifier modifier, int radius, float scale, ColorTheme theme, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-770293689);
        int dirty;
        // Each parameter has a 3-bit slot in dirty starting at bit 1 (onClick at bits 1-3,
        // modifier at 4-6, and so on). 4 or 2 in onClick's slot records changed or unchanged; the
        // slot is only worked out when the caller left it at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // A defaulted parameter's slot is filled with both low bits (0x30 here), so its low bit
        // reads as unchanged in the skip test below and the caller's value is never compared.
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }

        int radiusDefault = defaults & 4;
        if (radiusDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(radius) ? 256 : 128;
        }

        int scaleDefault = defaults & 8;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(scale) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(theme) ? 16384 : 8192;
        }

        // The mask picks bit 0 and the low bit of each of the five slots. 9362 is
        // 2+16+128+1024+8192, the unchanged values of all five, so the body can only be skipped
        // when every parameter is unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are set only here, inside the executing branch, so a skipped call keeps the
            // values it was given.
            currentModifier = modifierDefault != 0 ? IdentityModifier.INSTANCE : currentModifier;
            if (radiusDefault != 0) {
                radius = 8;
            }

            if (scaleDefault != 0) {
                scale = 1.08F;
            }

            RoundedShape shape = Shapes.rounded(radius);
            RoundedCorners corners = new RoundedCorners(shape, shape, shape, shape, shape);
            ClickableSurfaceScale surfaceScale = DisplayBoundsStrategy.createAlphaMatrix(scale);
            // dirty & 0x7e hands on only the onClick and modifier slots, which sit in the same
            // places as Surface's first two parameters.
            SurfaceKt.Surface(onClick, currentModifier, false, corners,
                    DisplayBoundsStrategy.createSpacing(Palette.surface, 0L, ComposeFontWeight.COLOR_C, 0L, 0L, composer, 100663302, 250),
                    surfaceScale,
                    DisplayBoundsStrategy.createDefaultSpacing(new EdgeBorder(CommonUtils.stroke(ComposeFontWeight.COLOR_H, 3.0F), shape), composer, 29),
                    null, null,
                    ComposeRememberLambda.composableLambda(-496271224, new CardContentLambda(theme, (byte) 4), composer), composer,
                    dirty & 0x7e, 48, 1564);
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns a scope only when one is needed; the stored block calls CardItem
        // again with the resolved modifier and values and the original changed and defaults masks.
        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutUpdater(onClick, currentModifier, radius, scale, theme, changed, defaults);
        }
    }

    /**
     * Collects the saved albums and artists, the title color, a navigator and a spacer-based
     * derived flag, then draws the home section content below a 50 dp padding modifier. Every slot
     * in dirtyAll is worked out by comparison, apart from focused, which keeps the caller's slot
     * when one is given.
     */
    public static final void AlbumSection(HomeStateHolder homeState, HomeViewModel viewModel, boolean focused, List items, MusicSavedLists savedLists, MultiRoleHolder roles, Composer composer, int changed) {
        composer.startRestartGroup(-1211239661);
        int dirty = (composer.changedInstance(homeState) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16);
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changed(focused) ? 256 : 128) : dirty)
                | (composer.changed(items) ? 2048 : 1024)
                | (composer.changedInstance(savedLists) ? 16384 : 8192)
                | (composer.changedInstance(roles) ? 131072 : 65536);
        // With six parameter slots, the unchanged sum gains 65536 for the sixth: 9362 + 65536 =
        // 74898.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            MusicHomeState state = homeState.state;
            // Remembered values are read in call order, so the album cache, the artist cache, the
            // effect, the derived state and the scope below must keep this order; swapping them
            // would hand each one another's cached value.
            boolean albumsChanged = composer.changed(savedLists.items);
            Object albums = composer.rememberedValue();
            EmptyMarker empty = ComposeEmptyState.EMPTY;
            if (albumsChanged || albums == empty) {
                albums = savedLists.getAlbums();
                composer.updateRememberedValue(albums);
            }

            List albumList = (List) albums;
            // Artists are cached against the same savedLists.items key as albums, so both lists
            // are rebuilt together whenever that item list changes.
            boolean artistsChanged = composer.changed(savedLists.items);
            Object artists = composer.rememberedValue();
            if (artistsChanged || artists == empty) {
                artists = savedLists.getArtists();
                composer.updateRememberedValue(artists);
            }

            List artistList = (List) artists;
            MusicTypography typography = (MusicTypography) composer.consume(SettingsComposables.LocalTitle);
            ComposeColorDefault color = typography != null ? typography.color : null;
            Transform2 navigator = (Transform2) composer.consume(NavigationTabs.LargeShape);
            ComposeSpacer spacer = ComposeSpacerFactory.rememberSpacer(0, composer, 3);
            boolean spacerChanged = composer.changed(spacer);
            Object hostEffect = composer.rememberedValue();
            if (spacerChanged || hostEffect == empty) {
                hostEffect = new SpacerEffectLambda(spacer, null, (byte) 1);
                composer.updateRememberedValue(hostEffect);
            }

            NavigationTabs.HostEffect((Transform2) hostEffect, composer, 0);
            // The derived state is rebuilt only when the spacer changes, and its Boolean is read
            // at once so that this composition depends on it.
            boolean derivedChanged = composer.changed(spacer);
            Object derived = composer.rememberedValue();
            if (derivedChanged || derived == empty) {
                derived = FlowStates.derivedStateOf(new SpacerLambda(spacer, (byte) 5));
                composer.updateRememberedValue(derived);
            }

            ComposeStateFlow derivedState = (ComposeStateFlow) derived;
            Boolean value = (Boolean) derivedState.getValue();
            // The launched effect is recreated when the navigator or the derived state object
            // changes, and it is restarted when the Boolean value passed to launch changes.
            boolean effectChanged = composer.changed(navigator) | composer.changed(derivedState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new EffectLambda(navigator, derivedState, null, (byte) 3);
                composer.updateRememberedValue(effect);
            }

            Equality.launch((ComposeFunction) effect, composer, value);
            // The coroutine scope is created only the first time and kept after that, since its
            // remembered slot has no key.
            SizeValue padding = MediaComposeUtils.rememberDp(50.0F, composer);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Equality.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }

            RememberedScope coroutineScope = (RememberedScope) scopeValue;
            FlowExtensions.renderContent(PaddingHolder.INSTANCE.toModifier(padding),
                    ComposeRememberLambda.composableLambda(-1504623021, new SectionLambda(roles, coroutineScope, color, spacer, homeState, viewModel, state, savedLists, items, albumList, artistList, focused), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeferredComposable(homeState, viewModel, focused, items, savedLists, roles, changed);
        }
    }

    /**
     * Draws a column with a section title, a row of albums when there are any, and a
     * content-status view whose reload action calls viewModel.reloadHome().
     */
    public static final void HomeContent(List albums, ContentState contentState, boolean focused, HomeViewModel viewModel, ComposeColorDefault color, Composer composer, int changed) {
        composer.startRestartGroup(357284756);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in a slot chooses an identity check through changedInstance over changed;
            // albums and viewModel use this, while contentState is compared by its ordinal.
            dirty = (((changed & 8) == 0 ? composer.changed(albums) : composer.changedInstance(albums)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentState.ordinal()) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focused) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(color) ? 16384 : 8192;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The measure policy, composite key hash, composition-local map and modifier are
            // applied to the node in this order after it is created or reused;
            // ComposeUtils.commitKeyHash runs between the key hash and the modifier.
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, DisplayBoundsStrategy.START_EDGE, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, IdentityModifier.INSTANCE);
            composer.startReusableNode();
            // While inserting, the layout node is newly created; otherwise the existing node at
            // this spot is reused.
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, measurePolicy);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHashValue);
            ComposeNodeApplier.updateNode(composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
            // The section title string is passed as is; the 6, 6 flags are passed unchanged to
            // SectionTitle.
            PlaybackComposables.SectionTitle("새로 들어온 앨범", null, null, composer, 6, 6);
            boolean empty = albums.isEmpty();
            EmptyMarker emptyMarker = ComposeEmptyState.EMPTY;
            // The two branches open replace groups with different keys, so switching between empty
            // and non-empty swaps the row group instead of confusing its remembered slots.
            if (!empty) {
                composer.startReplaceGroup(-363938995);
                // The row lambda is rebuilt if any input changed: albums (slot value 4, or a
                // changed identity when bit 8 is set), focused (256), viewModel (2048 or
                // identity), or color (16384).
                int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(albums)) ? 0 : 1)
                        | ((dirty & 0x380) == 256 ? 1 : 0)
                        | ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1)
                        | ((0xe000 & dirty) == 16384 ? 1 : 0);
                Object rowContent = composer.rememberedValue();
                if (invalid != 0 || rowContent == emptyMarker) {
                    ArgBoundFunction function = new ArgBoundFunction(albums, focused, viewModel, color, (byte) 8);
                    composer.updateRememberedValue(function);
                    rowContent = function;
                }

                Transform2 content = (Transform2) rowContent;
                MediaComposeUtils.renderTitledRow(0.0F, content, composer, 0, 1);
                composer.end(false);
            } else {
                // The empty branch opens and closes a group at once, so the group count matches
                // the non-empty branch.
                composer.startReplaceGroup(-363363356);
                composer.end(false);
            }

            // The reload reference is remembered per viewModel instance, so ContentStatus gets a
            // stable action object across recompositions.
            int reloadInvalid = (dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(viewModel) ? 1 : 0;
            Object reload = composer.rememberedValue();
            if (reloadInvalid != 0 || reload == emptyMarker) {
                reload = new BoundMethodRef(0, viewModel, HomeViewModel.class, "reloadHome", "reloadHome()V", 0, (byte) 1);
                composer.updateRememberedValue(reload);
            }

            // dirty >> 3 & 0xe moves contentState's slot (bits 4-6) into the first-parameter slot
            // (bits 1-3) that ContentStatus expects for it.
            PlaybackComposables.ContentStatus(contentState, (Action) (FunctionRef) reload, null, composer, dirty >> 3 & 0xe, 4);
            // end(true) closes the node started with startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeBlock(albums, contentState, focused, viewModel, color, changed);
        }
    }

    /**
     * Draws a column with the recent-items title and a row built from items, focus, color and the
     * click handler, rebuilding the row lambda only when one of them changes.
     */
    public static final void RecentSection(List items, boolean focused, ComposeColorDefault color, Transform2 onItemClick, Composer composer, int changed) {
        composer.startRestartGroup(-1242215778);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focused) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 2048 : 1024;
        }

        // Four slots, so the unchanged sum is 2+16+128+1024 = 1170.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, DisplayBoundsStrategy.START_EDGE, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, IdentityModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, measurePolicy);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHashValue);
            ComposeNodeApplier.updateNode(composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
            PlaybackComposables.SectionTitle("최근 재생", null, null, composer, 6, 6);
            // Each term tests one slot for its changed value: focused 32, items 4 or a new
            // identity, onItemClick 2048, color 256.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(items)) ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            Object rowContent = composer.rememberedValue();
            if (invalid != 0 || rowContent == ComposeEmptyState.EMPTY) {
                ArgBoundFunction function = new ArgBoundFunction(items, focused, onItemClick, color, (byte) 9);
                composer.updateRememberedValue(function);
                rowContent = function;
            }

            MediaComposeUtils.renderTitledRow(0.0F, (Transform2) rowContent, composer, 0, 1);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecentSectionBlock(items, focused, color, onItemClick, changed, (byte) 0);
        }
    }

    /**
     * Draws a starred-albums or starred-artists section: the title depends on kind, a header
     * action is built from viewModel and kind, and a row is built from both lists.
     */
    public static final void CollectionSection(CollectionKind kind, List starred, List queued, boolean focused, ComposeColorDefault color, HomeViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(2108603396);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(kind.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(starred) : composer.changedInstance(starred)) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(queued) : composer.changedInstance(queued)) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(focused) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(color) ? 16384 : 8192;
        }

        if ((0x30000 & changed) == 0) {
            dirty |= ((changed & 0x40000) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 131072 : 65536;
        }

        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, DisplayBoundsStrategy.START_EDGE, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, IdentityModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, measurePolicy);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHashValue);
            ComposeNodeApplier.updateNode(composer);
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized);
            // The title picks the album string only for CollectionKind.Album; any other kind shows
            // the artist string.
            PlaybackComposables.SectionTitle(kind == CollectionKind.Album ? "찜한 앨범" : "찜한 가수", null,
                    ComposeRememberLambda.composableLambda(1276189701, new HeaderActionLambda(viewModel, kind, (byte) 6), composer), composer, 384, 2);
            // The row cache is dropped when either list, focused, color or viewModel changed. kind
            // is left out, since the lambda does not capture it.
            int listsInvalid = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(starred)) ? 0 : 1)
                    | ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(queued)) ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0);
            int invalid = ((0x70000 & dirty) != 131072 && ((dirty & 0x40000) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1) | listsInvalid;
            Object rowContent = composer.rememberedValue();
            if (invalid != 0 || rowContent == ComposeEmptyState.EMPTY) {
                RowContentLambda function = new RowContentLambda((byte) 5, starred, queued, color, viewModel, focused);
                composer.updateRememberedValue(function);
                rowContent = function;
            }

            MediaComposeUtils.renderTitledRow(0.0F, (Transform2) rowContent, composer, 0, 1);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeferredComposable(kind, starred, queued, focused, color, viewModel, changed);
        }
    }

    /**
     * Draws a tall row of list pages with a "more" action; the chunked pages are cached so
     * re-slicing happens only when the list changes.
     */
    public static final void ListSection(List list, boolean focused, ComposeColorDefault color, Action onMore, Transform2 onItemClick, Composer composer, int changed) {
        composer.startRestartGroup(218097060);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(focused) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onMore) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 16384 : 8192;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Only the list's slot is tested here; the paging does not depend on the other
            // parameters.
            int listInvalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(list)) ? 0 : 1;
            Object chunkValue = composer.rememberedValue();
            EmptyMarker empty = ComposeEmptyState.EMPTY;
            if (listInvalid != 0 || chunkValue == empty) {
                // at most 5 pages of 20 entries
                chunkValue = CollectionUtils.take(5, CollectionUtils.chunked(list, 20));
                composer.updateRememberedValue(chunkValue);
            }

            List chunks = (List) chunkValue;
            // changedInstance(chunks) catches a newly cached page list even when the list's slot
            // itself read as unchanged.
            boolean invalid = composer.changedInstance(chunks) | (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32
                    | (0xe000 & dirty) == 16384 | (dirty & 0x380) == 256;
            Object rowContent = composer.rememberedValue();
            if (invalid || rowContent == empty) {
                RowContentLambda function = new RowContentLambda(chunks, onMore, focused, onItemClick, color);
                composer.updateRememberedValue(function);
                rowContent = function;
            }

            // Unlike the other sections, this row is given 300.0F and flags 6, 0 instead of 0.0F
            // and 0, 1.
            MediaComposeUtils.renderTitledRow(300.0F, (Transform2) rowContent, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeBlock(list, focused, color, onMore, onItemClick, changed);
        }
    }

    /**
     * Gathers the inputs for AlbumSection: it collects four flows, filters the recently played
     * entries, starts two effects and builds the playback flags, then passes all of these on with
     * a recomputed changed mask.
     */
    public static final void MusicTopSection(HomeStateHolder homeState, HomeViewModel viewModel, MusicViewModel musicViewModel, boolean focused, MultiRoleHolder roles, Composer composer, int changed) {
        // entries is read before the restart group opens and may later be replaced by the filtered
        // list.
        Iterable entries = homeState.state.recentlyPlayed;
        composer.startRestartGroup(-262192610);
        int dirty = changed | (composer.changedInstance(homeState) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16)
                | (composer.changedInstance(musicViewModel) ? 256 : 128) | (composer.changed(focused) ? 2048 : 1024)
                | (composer.changed(roles) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // collectAsState is called unconditionally and in a fixed order so that its remembered
            // slots line up on every pass.
            ComposeStateFlow savedState = FlowStates.collectStateOf(viewModel.state.flow, composer, 0);
            ComposeStateFlow playerState = FlowStates.collectStateOf(musicViewModel.playerState, composer, 0);
            ComposeStateFlow pendingState = FlowStates.collectStateOf(musicViewModel.tvApp.getState().pendingState, composer, 0);
            ComposeStateFlow screenState = FlowStates.collectStateOf(musicViewModel.session.screenFlow, composer, 0);
            MusicLyricsTrackKey lyricsTrack = ((MusicPlayerState) playerState.getValue()).lyricsTrack;
            // The filtered list is cached against both the source entries and the current lyrics
            // track, so a track change refilters even when entries stay the same.
            boolean entriesChanged = composer.changed(entries) | composer.changed(lyricsTrack);
            Object filtered = composer.rememberedValue();
            EmptyMarker empty = ComposeEmptyState.EMPTY;
            if (entriesChanged || filtered == empty) {
                MusicLyricsTrackKey track = ((MusicPlayerState) playerState.getValue()).lyricsTrack;
                if (track != null) {
                    // leave out the entry that the lyrics track already shows
                    ArrayList list = new ArrayList<>();
                    for (Object element : entries) {
                        MusicTopEntry entry = (MusicTopEntry) element;
                        CueRecord view = entry.view;
                        // An entry is dropped only when its view key and its formatted part both
                        // equal the track's. An entry with a null view or part compares as null
                        // and is kept unless the track's value is null too.
                        if (Equality.equal(view != null ? view.id : null, track.viewKey)) {
                            AccountId part = entry.part;
                            if (Equality.equal(part != null ? part.format() : null, track.part.format())) {
                                continue;
                            }
                        }
                        list.add(element);
                    }
                    entries = list;
                }
                // When there is no lyrics track, the unfiltered source is cached as is.
                composer.updateRememberedValue(entries);
                filtered = entries;
            }

            List visibleEntries = (List) filtered;
            // The sync effect is rebuilt when either view model changes, using the slot value when
            // it is known and an identity check otherwise.
            int musicInvalid = (dirty & 0x380) != 256 && !composer.changedInstance(musicViewModel) ? 0 : 1;
            int viewModelBits = dirty & 0x70;
            int syncInvalid = musicInvalid | (viewModelBits != 32 && !composer.changedInstance(viewModel) ? 0 : 1);
            Object syncEffect = composer.rememberedValue();
            if (syncInvalid != 0 || syncEffect == empty) {
                syncEffect = new ViewModelSyncEffect(musicViewModel, viewModel, null, (byte) 22);
                composer.updateRememberedValue(syncEffect);
            }

            ComposeFunction syncBlock = (ComposeFunction) syncEffect;
            int shifted = dirty >> 3;
            // The sync block is keyed on both view models, so replacing either one restarts it.
            Equality.effectKeys(viewModel, musicViewModel, syncBlock, composer);
            int refreshInvalid = viewModelBits != 32 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object refreshEffect = composer.rememberedValue();
            if (refreshInvalid != 0 || refreshEffect == empty) {
                refreshEffect = new HomeRefreshEffect(viewModel, null, (byte) 13);
                composer.updateRememberedValue(refreshEffect);
            }

            Equality.launch((ComposeFunction) refreshEffect, composer, viewModel);
            PendingState pending = (PendingState) pendingState.getValue();
            // The screen value is read twice; a null screen and the Home screen are passed on as
            // two separate flags.
            boolean onHome = (SearchScreen) screenState.getValue() == SearchScreen.Home;
            boolean noScreen = (SearchScreen) screenState.getValue() == null;
            MusicSearchViewModel session = musicViewModel.session;
            boolean sessionChanged = composer.changedInstance(session);
            Object startFrom = composer.rememberedValue();
            // The startFrom reference is bound to the session and cached per session instance.
            if (sessionChanged || startFrom == empty) {
                StartFromReference reference = new StartFromReference(1, session, MusicSearchViewModel.class, "startFrom",
                        "startFrom(Lcom/talbenex/core/music/MusicTopEntry;)V", 0, (byte) 9);
                composer.updateRememberedValue(reference);
                startFrom = reference;
            }

            Transform2 startFromAction = (Transform2) (FunctionRef) startFrom;
            ChartFlags flags = new ChartFlags(onHome, noScreen, startFromAction);
            MultiRoleHolder sectionRoles = new MultiRoleHolder(pending, musicViewModel, roles, flags);
            // The mask is rebuilt for AlbumSection's slots: homeState (dirty & 0xe) and viewModel
            // (0x70) keep their places, while focused moves down from bits 10-12 to bits 7-9 via
            // >> 3. 0x48 and 0x48000 set bit 8 in the homeState, viewModel, savedLists and roles
            // slots, the bit that elsewhere picks identity checks.
            AlbumSection(homeState, viewModel, focused, visibleEntries, (MusicSavedLists) savedState.getValue(), sectionRoles, composer,
                    shifted & 0x380 | (viewModelBits | (dirty & 0xe | 0x48)) | 0x48000);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MusicTopSectionBlock(homeState, viewModel, musicViewModel, focused, roles, changed, (byte) 1);
        }
    }

    /**
     * Draws a clickable rounded text surface. Defaults bits: 4 means an identity modifier, 8 makes
     * selected false, 0x10 uses 16 sp font size, 0x20 makes highlighted false.
     */
    public static final void TextBlock(String text, Action onClick, Modifier modifier, boolean selected, long fontSize, boolean highlighted, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1737060776);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }

        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }

        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }

        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(fontSize) ? 16384 : 8192;
        }

        int highlightDefault = defaults & 0x20;
        if (highlightDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(highlighted) ? 131072 : 65536;
        }

        // currentSize carries the resolved font size into the restart block; on a skip it stays
        // the caller's fontSize.
        long currentSize;
        // Six slots are tested against 74898, so a skip needs every parameter, the defaulted ones
        // included, to read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            currentModifier = modifierDefault != 0 ? IdentityModifier.INSTANCE : currentModifier;
            if (selectedDefault != 0) {
                selected = false;
            }

            long size = sizeDefault != 0 ? ComposeTextStyle.sp(16) : fontSize;
            highlighted = highlightDefault != 0 ? false : highlighted;
            RoundedShape shape = Shapes.rounded(8.0F);
            RoundedCorners corners = new RoundedCorners(shape, shape, shape, shape, shape);
            ClickableSurfaceScale surfaceScale = DisplayBoundsStrategy.createAlphaMatrix(1.0F);
            currentSize = size;
            // Container and content colors switch on selected. dirty >> 3 & 0x7e moves onClick's
            // and the modifier's slots (bits 4-9) into Surface's first two slots.
            SurfaceKt.Surface(onClick, currentModifier, false, corners,
                    DisplayBoundsStrategy.createSpacing(selected ? ComposeFontWeight.COLOR_C : Palette.surface,
                            selected ? ComposeFontWeight.COLOR_E : ComposeFontWeight.COLOR_F,
                            ComposeFontWeight.COLOR_E, ComposeFontWeight.COLOR_A, 0L, composer, 100663296, 240),
                    surfaceScale, null, null, null,
                    ComposeRememberLambda.composableLambda(441732791, new TextBlockLambda(highlighted, text, size), composer), composer,
                    dirty >> 3 & 0x7e, 48, 1820);
        } else {
            composer.skipToGroupEnd();
            currentSize = fontSize;
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextBlockScope(text, onClick, currentModifier, selected, currentSize, highlighted, changed, defaults);
        }
    }

    /**
     * Builds a fixed color scheme from shared color constants and scheme tokens and applies it
     * around content drawn for theme.
     */
    public static final void ThemePreview(ColorTheme theme, Composer composer, int changed) {
        composer.startRestartGroup(1565286316);
        // With one parameter, the mask 3 covers bit 0 and theme's low slot bit; 2 means unchanged
        // and not forced, which lets the body be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long colorA = ComposeFontWeight.COLOR_A;
            long colorB = ComposeFontWeight.COLOR_B;
            long colorC = ComposeFontWeight.COLOR_C;
            long colorE = ComposeFontWeight.COLOR_E;
            long colorF = ComposeFontWeight.COLOR_F;
            long colorH = ComposeFontWeight.COLOR_H;
            long colorI = ComposeFontWeight.COLOR_I;
            Object typography = null; // the default typography; the theme stand-in keeps none
            long primaryContainer = ThemeColors.c;
            long onPrimaryContainer = ThemeColors.d;
            long inversePrimary = ThemeColors.e;
            long secondary = ThemeColors.f;
            long onSecondary = ThemeColors.g;
            long secondaryContainer = ThemeColors.h;
            long onSecondaryContainer = ThemeColors.i;
            long tertiary = ThemeColors.j;
            long onTertiary = ThemeColors.k;
            long tertiaryContainer = ThemeColors.l;
            long onTertiaryContainer = ThemeColors.m;
            long inverseSurface = ThemeColors.t;
            long inverseOnSurface = ThemeColors.u;
            long error = ThemeColors.v;
            long onError = ThemeColors.w;
            long errorContainer = ThemeColors.x;
            long onErrorContainer = ThemeColors.y;
            long outlineVariant = ThemeColors.A;
            long scrim = ThemeColors.B;
            // The order of the constructor arguments fixes which role each color fills; several
            // constants are used for more than one role (colorH three times, colorE twice).
            Equality.applyTheme(new ThemeColorsValue(colorH, colorI, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                            onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                            onTertiaryContainer, colorA, colorE, colorB, colorE, colorC, colorF, colorH, inverseSurface,
                            inverseOnSurface, error, onError, errorContainer, onErrorContainer, colorH, outlineVariant, scrim),
                    null, null, ComposeRememberLambda.composableLambda(-362944424, new ThemeContentLambda(theme), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemeContentLambda(theme, changed, (byte) 5);
        }
    }

    /**
     * Adds one share entry for each resolved target app, placed between two separator markers. An
     * unknown position or an empty URL adds nothing, and so does an empty target list.
     */
    public static final void shareToApps(ShareSheet sheet, Context context, boolean asLink, String mediaUrl, long position) {
        if (!DurationChecks.isUnknown(position) && mediaUrl.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List resolveInfos = (List) ShareTargets.RESOLVER.load(context);
            if (!resolveInfos.isEmpty()) {
                ShareItems items = sheet.items;
                SharedMarkers separator = SharedMarkers.SEPARATOR;
                items.add(separator);
                int size = resolveInfos.size();

                for (int i = 0; i < size; i++) {
                    ResolveInfo resolveInfo = (ResolveInfo) resolveInfos.get(i);
                    // Each entry's order key is its index in the resolver list, so entries keep
                    // that list's order.
                    ShareOrderKey orderKey = new ShareOrderKey(i);
                    String label = resolveInfo.loadLabel(packageManager).toString();
                    // Every click action gets the context, its own target, the link flag, the URL
                    // and the position, so tapping an entry shares with that app.
                    ShareClickAction clickAction = new ShareClickAction(context, resolveInfo, asLink, mediaUrl, position);
                    items.add(new ShareItem(orderKey, label, 0, clickAction));
                }

                items.add(separator);
            }
        }
    }

    /**
     * Builds a descriptor for a non-class kind. Blank names and StructureKind.CLASS are refused
     * through Errors.fail.
     */
    public static SerialDescriptorImpl createDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        if (!StringUtils.isBlank(serialName)) {
            if (!kind.equals(StructureKind.CLASS.INSTANCE)) {
                ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
                // No elements are added to the builder, so the element count passed on is whatever
                // size its elementNames list has right after construction.
                return new SerialDescriptorImpl(serialName, kind, builder.getElementNames$kotlinx_serialization_core().size(), ArrayConversions.toList(typeParameters), builder);
            }
            Errors.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        Errors.fail("Blank serial names are prohibited");
        return null;
    }

    /**
     * Rounds up to the next whole number: 2.1 gives 3 and -2.5 gives -2. Math.round on a float
     * limits the result to the int range.
     */
    public static final int ceilToInt(float value) {
        return Math.round((float) Math.ceil(value));
    }

    /**
     * Matcher.find(int) resets the matcher before searching from from, so any earlier match state
     * is lost; a missing match gives null instead of a result.
     */
    public static final RegexMatchResult findMatch(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new RegexMatchResult(matcher, input);
    }

    /**
     * Returns the index of the first '\n' at or after startIndex, or the text length when there is
     * none. Example: "ab\ncd" from 0 gives 2.
     */
    public static final int indexOfLineEnd(CharSequence text, int startIndex) {
        int length = text.length();
        for (; startIndex < length; startIndex++) {
            if (text.charAt(startIndex) == '\n') {
                return startIndex;
            }
        }

        return text.length();
    }

    /**
     * Returns the index just after the nearest '\n' before startIndex, or 0. Example: "ab\ncd"
     * from 4 tests index 3, then index 2 ('\n'), and returns 3.
     */
    public static final int indexOfLineStart(CharSequence text, int startIndex) {
        for (; startIndex > 0; startIndex--) {
            if (text.charAt(startIndex - 1) == '\n') {
                return startIndex;
            }
        }

        return 0;
    }

    /**
     * Looks for a SavedStateOwner tag, first on the view and then on each ancestor; the first
     * match wins, and null comes back once a parent is not a View.
     */
    public static final SavedStateRegistryOwner findSavedStateOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner owner = tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
            if (owner != null) {
                return owner;
            }

            ViewParent parent = view.getParent();
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }

        return null;
    }

    // Returns {scheme colon index, path start, query start, fragment start}.
    public static int[] parseUriIndices(String uri) {
        // An empty or null string gives {-1, 0, 0, 0}, which callers read as "no scheme" with all
        // sections empty.
        int[] indices = new int[4];
        if (TextUtils.isEmpty(uri)) {
            indices[0] = -1;
            return indices;
        } else {
            int length = uri.length();
            // 35, 63, 47 and 58 are the char codes of '#', '?', '/' and ':'. A fragment cuts the
            // usable length, so a '?' after '#' is not taken as a query.
            int fragmentIndex = uri.indexOf(35);
            if (fragmentIndex != -1) {
                length = fragmentIndex;
            }

            int queryIndex = uri.indexOf(63);
            if (queryIndex == -1 || queryIndex > length) {
                queryIndex = length;
            }

            // Without a '/' before the query, the path start falls back to the query start.
            int pathStartIndex = uri.indexOf(47);
            if (pathStartIndex == -1 || pathStartIndex > queryIndex) {
                pathStartIndex = queryIndex;
            }

            int schemeIndex = uri.indexOf(58);
            // A ':' after the first '/' belongs to the path, as in "a/b:c", so it is not a scheme.
            if (schemeIndex > pathStartIndex) {
                schemeIndex = -1;
            }

            int pathIndex;
            if (schemeIndex + 2 < queryIndex && uri.charAt(schemeIndex + 1) == '/' && uri.charAt(schemeIndex + 2) == '/') {
                pathIndex = uri.indexOf(47, schemeIndex + 3);
                if (pathIndex == -1 || pathIndex > queryIndex) {
                    pathIndex = queryIndex;
                }
            } else {
                // Without an authority, the path starts right after the colon, or at 0 when there
                // is no scheme.
                pathIndex = schemeIndex + 1;
            }

            indices[0] = schemeIndex;
            indices[1] = pathIndex;
            indices[2] = queryIndex;
            indices[3] = length;
            return indices;
        }
    }

    public static final Modifier clipModifier(Modifier modifier) {
        return ModifierUtils.unwrap(ComposeSizing.applyElement(modifier, new ModifierTransform((byte) 10)));
    }

    /**
     * Makes sure the node has a ReadObserver, creating and storing one on first use so later calls
     * reuse it, then runs readCallback through the owner's snapshot observer.
     */
    public static final void observeReads(ModifierNode node, Action readCallback) {
        ReadObserver observer = node.observer;
        if (observer == null) {
            observer = new ReadObserver((ObservableNode) node);
            node.observer = observer;
        }

        // The owner found for the node is cast to OwnerView; an owner of another type causes a
        // ClassCastException.
        SnapshotObserver snapshotObserver = ((OwnerView) NodeOwners.findOwner(node)).getSnapshotObserver();
        ObserverCallback onReads = ReadObserver.OBSERVE_READS;
        snapshotObserver.delegate.observe(observer, onReads, readCallback);
    }

    /**
     * Parses a three-part colon-separated value into an AccountId, and returns it only when its
     * format() output equals the input exactly; any other input gives null.
     */
    public static AccountId parseTimestamp(String value) {
        Iterable parts = StringUtils.split(value, new char[]{':'}, 0, 6);
        ArrayList numbers = new ArrayList<>();
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            Long number = null;
            Long parsed = NumberParsing.toLongOrNull((String) iterator.next());
            // Parts that are not numbers or are zero or negative are dropped, so "0:2:3" leaves
            // only two numbers and fails the size check.
            if (parsed != null && parsed.longValue() > 0L) {
                number = parsed;
            }
            if (number != null) {
                numbers.add(number);
            }
        }

        if (numbers.size() == 3) {
            AccountId token = new AccountId(((Number) numbers.get(0)).longValue(), ((Number) numbers.get(1)).longValue(),
                    ((Number) numbers.get(2)).longValue());
            if (token.format().equals(value)) {
                return token;
            }
        }

        return null;
    }

    // 1684108385 is the "data" atom type.
    public static ArtworkData parseCoverArt(ParsableBuffer data) {
        // Atom layout read here: size, type, version and flags, then 4 skipped bytes, so the image
        // starts 16 bytes into the atom and atomSize must be at least 16.
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385 && atomSize >= 16) {
            int fullVersionInt = data.readInt();
            byte[] emptyBytes = MetadataDefaults.EMPTY_BYTES;
            // The low 24 bits hold the flags; only 13 (JPEG) and 14 (PNG) are accepted, and any
            // other value is logged and gives null.
            int flags = fullVersionInt & 0xffffff;
            String mimeType;
            if (flags == 13) {
                mimeType = "image/jpeg";
            } else if (flags == 14) {
                mimeType = "image/png";
            } else {
                mimeType = null;
            }

            if (mimeType == null) {
                LangUtils.warnWithCode(flags, "Unrecognized cover art flags: ", "MetadataUtil");
                return null;
            }

            data.skipBytes(4);
            // The image takes the rest of the atom: an atomSize of 1040 gives 1024 image bytes.
            atomSize -= 16;
            byte[] bytes = new byte[atomSize];
            data.readBytes(bytes, 0, atomSize);
            return new ArtworkData(mimeType, null, 3, bytes);
        }

        CollectionArrays.warn("MetadataUtil", "Failed to parse cover art attribute");
        return null;
    }

    /**
     * Reads a number/total pair, such as track or disc, into a text frame. The 22-byte minimum is
     * the 8-byte size and type, the 10 skipped bytes, and two 2-byte fields.
     */
    public static TextInfoFrame parseIndexCount(int type, ParsableBuffer data, String id) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385 && atomSize >= 22) {
            data.skipBytes(10);
            int index = data.readUnsignedShort();
            // An index of 0 counts as missing and fails the parse; a count of 0 is left out, so
            // index 3 gives "3", while count 12 gives "3/12".
            if (index > 0) {
                String value = LangUtils.appendInt("", index);
                int count = data.readUnsignedShort();
                String text = count > 0 ? new StringBuilder(value).append("/").append(count).toString() : value;
                return new TextInfoFrame(id, null, ItemList.of(text));
            }
        }

        CollectionArrays.warn("MetadataUtil", "Failed to parse index/count attribute: ".concat(AtomNames.name(type)));
        return null;
    }

    /**
     * Returns the atom's value as a non-negative int, or -1 on failure. The payload length is
     * atomSize minus 16; only 1 to 4 bytes are accepted. Example: atomSize 18 reads one unsigned
     * short.
     */
    public static int parseIntData(ParsableBuffer data) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            data.skipBytes(8);
            atomSize -= 16;
            if (atomSize == 1) {
                return data.readUnsignedByte();
            }
            if (atomSize == 2) {
                return data.readUnsignedShort();
            }
            if (atomSize == 3) {
                return data.readUnsignedInt24();
            }
            // A 4-byte value is taken only when its top bit is clear, so the result fits in a
            // non-negative int and can't be mistaken for the -1 failure value.
            if (atomSize == 4 && (data.peekByte() & 0x80) == 0) {
                return data.readUnsignedIntToInt();
            }
        }

        CollectionArrays.warn("MetadataUtil", "Failed to parse data atom to int");
        return -1;
    }

    public static Id3Frame parseUint8Attribute(int type, String id, ParsableBuffer data, boolean isTextInformationFrame, boolean isBoolean) {
        int value = parseIntData(data);
        if (isBoolean) {
            // Boolean atoms are capped at 1 (5 becomes 1), while the -1 failure value stays below
            // 0 and is still caught by the check below.
            value = Math.min(1, value);
        }

        if (value >= 0) {
            if (isTextInformationFrame) {
                return new TextInfoFrame(id, null, ItemList.of(Integer.toString(value)));
            }
            // Non-text-information ids become a localized frame with the "und" language code and
            // the number as text.
            return new LocalizedTextFrame("und", id, Integer.toString(value));
        }

        CollectionArrays.warn("MetadataUtil", "Failed to parse uint8 attribute: ".concat(AtomNames.name(type)));
        return null;
    }

    public static TextInfoFrame parseTextAttribute(int type, ParsableBuffer data, String id) {
        int atomSize = data.readInt();
        // The string takes every byte after the 16-byte header, so an atomSize of exactly 16 gives
        // an empty string.
        if (data.readInt() == 1684108385 && atomSize >= 16) {
            data.skipBytes(8);
            atomSize -= 16;
            String value = data.readString(atomSize);
            return new TextInfoFrame(id, null, ItemList.of(value));
        }

        CollectionArrays.warn("MetadataUtil", "Failed to parse text attribute: ".concat(AtomNames.name(type)));
        return null;
    }

    /**
     * Builds a JSON body with the same three playback keys that buildPlaybackUrl writes, plus
     * reason, credential generation and upstream status.
     */
    public static JsonObject buildRequestParams(String form, long libraryViewId, long viewItemId, String generation, String reason, Integer statusCode) {
        JsonBuilder builder = new JsonBuilder();
        // Only the three listed reasons are accepted; any other reason, null included, goes to
        // Errors.fail("Failed requirement.").
        if (ArrayConversions.toSet(new String[]{"scheduled", "auth_error", "resume"}).contains(reason)) {
            builder.put(JsonElementKt.JsonPrimitive(form), "playback_context_token");
            builder.put("library_view_id", libraryViewId);
            builder.put("view_item_id", viewItemId);
            builder.put(JsonElementKt.JsonPrimitive(reason), "reason");
            builder.put(JsonElementKt.JsonPrimitive(generation), "credential_generation");
            builder.put("upstream_status", statusCode);
            return builder.build();
        }

        Errors.fail("Failed requirement.");
        return null;
    }

    /** DeferredComposable's replay of AlbumSection (its restart lambda), under the slot types it keeps. */
    public static void itemPanel(PanelState homeState, ScreenController viewModel, boolean focused, List items, PanelCallbacks savedLists,
            ButtonSpec roles, Composer composer, int changed) {
        AlbumSection((HomeStateHolder) homeState, (HomeViewModel) viewModel, focused, items, (MusicSavedLists) savedLists, (MultiRoleHolder) roles,
                composer, changed);
    }

    /** DeferredComposable's replay of CollectionSection (its restart lambda), under the slot types it keeps. */
    public static void listPanel(PanelHeader kind, List starred, List queued, boolean focused, InputOptions color, ScreenController viewModel,
            Composer composer, int changed) {
        CollectionSection((CollectionKind) kind, starred, queued, focused, (ComposeColorDefault) color, (HomeViewModel) viewModel, composer, changed);
    }

    /** The banner image (content, modifier, corner radius, scale, content scale); the stand-in draws no image. */
    public static void image(Object content, Modifier modifier, int cornerRadius, float scale, Object contentScale,
            Composer composer, int changed, int defaults) {
    }
}
