/*
 * Collects stateless helpers for the UI: two composables that draw a padded label and a selectable
 * lazy row, argument checks, mapping of update and PIN-server states to display values, a per-view
 * request manager lookup, and bit-level packing of values into longs. The composables follow the
 * composer protocol: a restart group, two change bits per parameter, skipping when nothing
 * changed, and a recomposer block that re-invokes them with the same arguments. The remaining
 * methods are independent and share no state.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.ExtractedText;

import com.talbenex.tv.R;

import java.util.List;

public abstract class UiUtils {
    public static final void drawLabel(int changed, Composer composer, Modifier modifier, String label) {
        composer.startRestartGroup(-798067651);
        // Each parameter contributes two bits: label sets 4 when changed or 2 when not, and
        // modifier sets 32 or 16. With both unchanged and bit 0 clear, dirty & 0x13 is 18 and the
        // body may be skipped.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // An empty label draws nothing but still opens a replace group under a different key,
            // so the composer keeps the two shapes apart.
            if (label.length() > 0) {
                composer.startReplaceGroup(1705645649);
                long color = Palette.primary;
                long fontSize = ComposeTextStyle.sp(24);
                // A background, a rounded shape and 12 of padding wrap the caller's modifier, and
                // dirty & 0xe forwards the label's change bits as drawText's first-parameter bits.
                ComposeTextRenderer.text(label,
                        PaddingModifiers.all(BackgroundModifiers.background(modifier, Palette.surface, Shapes.defaultShape), 12.0F),
                        color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        dirty & 0xe | 0xc00, 0, 131056);
            } else {
                composer.startReplaceGroup(1705757125);
            }
            composer.endGroup(false);
        } else {
            composer.skipCurrentGroup();
        }
        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a block that re-runs drawLabel with the same label, modifier and changed mask
            // when this scope is recomposed.
            scope.block = new LabelRecomposer(label, modifier, changed, (byte) 0);
        }
    }

    public static final void drawSelectableList(List items, Transform2 itemContent, Transform2 leadingContent, Action onSelect, ComposeColorDefault normalBackgroundResId, ComposeColorDefault selectedBackgroundResId, Composer composer, int changed) {
        composer.startRestartGroup(905073507);
        int dirty = changed | (composer.changed(items) ? 4 : 2)
                | (composer.changedInstance(itemContent) ? 32 : 16)
                | (composer.changedInstance(leadingContent) ? 256 : 128)
                | (composer.changedInstance(onSelect) ? 2048 : 1024);

        // The mask 0x12493 also covers the bits of the fifth and sixth parameters, which this
        // function never sets. Skipping therefore requires the caller's changed to report them as
        // unchanged, along with items and the three lambdas.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The three rememberedValue calls read successive slots in a fixed order, so
            // reordering them or making one conditional would hand each call its neighbour's
            // value.
            Object selectedId = composer.rememberedValue();
            EmptyMarker empty = DefaultHolder.DEFAULT_INSTANCE;
            if (selectedId == empty) {
                // First slot: an observable Boolean state starting at false, kept across
                // recompositions and passed to both the effect job and the row content.
                selectedId = FlowStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(selectedId);
            }

            ObservableState selectedId2 = (ObservableState) selectedId;
            int itemsBits = dirty & 0xe;
            int itemsChanged = itemsBits != 4 ? 0 : 1;
            Object rememberedValue2 = composer.rememberedValue();

            // The effect job is rebuilt only when items changed (its bits equal 4) or on first
            // composition; launchedEffect is keyed on items.
            if (itemsChanged != 0 || rememberedValue2 == empty) {
                LibraryActionJob job = new LibraryActionJob(items, normalBackgroundResId, selectedBackgroundResId, selectedId2, null, (byte) 7);
                composer.updateRememberedValue(job);
                rememberedValue2 = job;
            }

            Equality.launchedEffect((ComposeFunction) rememberedValue2, composer, items);
            ContentPadding contentPadding = new ContentPadding(48.0F, 12.0F, 48.0F, 12.0F);
            SpacedAlignment horizontalArrangement = new SpacedAlignment(8.0F, new Errors((byte) 5));

            // Row content is rebuilt only when items or any of the three lambdas report a change;
            // the two background resources are not part of this test.
            int contentChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (itemsBits != 4 ? 0 : 1)
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object content = composer.rememberedValue();

            if (contentChanged != 0 || content == empty) {
                SelectableContent selectableItem = new SelectableContent(items, onSelect, selectedId2, selectedBackgroundResId, normalBackgroundResId, itemContent, leadingContent);
                composer.updateRememberedValue(selectableItem);
                content = selectableItem;
            }

            // Row padding is 48 horizontally and 12 vertically, with 8 between items.
            LayoutHelpers.lazyRow(null, null, contentPadding, horizontalArrangement,
                        null, null, false, null, (Transform2) content, composer, 24960, 491);

        } else {
            composer.skipCurrentGroup();
        }

        ComposeScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SelectableListRecomposer(items, itemContent, leadingContent, onSelect, normalBackgroundResId, selectedBackgroundResId, changed);
        }
    }

    public static void checkNotNullElements(int size, Object[] array) {
        // Only the first size entries are checked; the message names the first null index found.
        for (int i = 0; i < size; i++) {
            if (array[i] == null) {
                throw new NullPointerException(FloatHashing.formatIndex("at index ", i));
            }
        }
    }

    public static void requireNonNull(String message, Object obj) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (expression) {
            return;
        }
        Errors.failArgument(message);
    }

    public static UpdateStatus createUpdateStatus(UpdateState state, boolean forceDisplay) {
        // Busy states allow no action. A new version, a ready download or an error carrying a
        // retry action allow Install, and every other state allows Check.
        boolean busy = state instanceof CheckingState || state instanceof DownloadingState || state instanceof InstallingState;
        boolean newVersion = state instanceof NewVersionAvailable;
        boolean couldInstall = newVersion || state instanceof ReadyState ||
                (state instanceof UpdateFailed && ((UpdateFailed) state).retryAction != null);

        String status = null;
        UpdateAction allowedAction;
        if (busy) {
            allowedAction = null;
        } else if (couldInstall) {
            allowedAction = UpdateAction.Install;
        } else {
            allowedAction = UpdateAction.Check;
        }

        String title;
        if (allowedAction == UpdateAction.Install) {
            title = "업데이트";
        } else {
            title = "업데이트 확인";
        }

        // error is true for the latest-version state and for errors without a retry action.
        boolean error = Equality.areEqual(state, LatestState.INSTANCE) ||
                (state instanceof UpdateFailed && ((UpdateFailed) state).retryAction == null);

        // Idle leaves status null. Every other state maps to its own message, and an unknown type
        // reaches Assertions.unreachable and returns null.
        if (!Equality.areEqual(state, IdleState.INSTANCE)) {
            if (Equality.areEqual(state, CheckingState.INSTANCE)) {
                status = "확인하고 있습니다…";
            } else if (Equality.areEqual(state, LatestState.INSTANCE)) {
                status = "최신 버전입니다";
            } else if (newVersion) {
                UpdateInfo upd = ((NewVersionAvailable) state).artifact;
                status = "새 버전 " + upd.versionName + " (" + upd.versionCode + ")";
            } else if (state instanceof DownloadingState) {
                // Progress is a fraction scaled to a whole percent and truncated, so 0.457 becomes
                // 45.
                status = StringFormat.format((int) (((DownloadingState) state).progress * 100.0F), "받는 중 ", "%");
            } else if (state instanceof ReadyState) {
                UpdateInfo upd = ((ReadyState) state).artifact;
                status = "새 버전 " + upd.versionName + " (" + upd.versionCode + ") — 받아 둠";
            } else if (state instanceof InstallingState) {
                status = "설치하고 있습니다…";
            } else {
                if (!(state instanceof UpdateFailed)) {
                    Assertions.unreachable();
                    return null;
                }
                status = ((UpdateFailed) state).message;
            }
        }

        // Even when forced, the latest-version state is never displayed.
        boolean display = forceDisplay && !Equality.areEqual(state, LatestState.INSTANCE);
        return new UpdateStatus(status, allowedAction, title, display, error);
    }

    public static SpoilerException errorFromCode(String pinServerErrorCode, int statusCode) {
        if (pinServerErrorCode != null)
        {
            // Known server codes override the HTTP status: invalid maps to 401, locked to 429,
            // required to 403, and logout to 401 with the flag set. Null or unknown codes keep
            // statusCode with the flag clear.
            switch (pinServerErrorCode) {
                case "spoiler_pin_invalid":
                    return new SpoilerException(401, false);
                case "spoiler_pin_locked":
                    return new SpoilerException(429, false);
                case "spoiler_pin_logout":
                    return new SpoilerException(401, true);
                case "spoiler_pin_required":
                    return new SpoilerException(403, false);
                default:
                    break;
            }
        }
        return new SpoilerException(statusCode, false);
    }

    public static final boolean isNotSingleLine(TextLayoutData result) {
        LineCount line;
        LayoutMetrics layoutInput = result.layoutMetrics;
        LineInfo metrics;
        if (layoutInput != null && (metrics = layoutInput.lineInfo) != null)
            line = new LineCount(metrics.count);
        else
            line = null;
        // Returns true unless line metrics exist and report exactly one line, so missing layout
        // data counts as not single-line.
        return !(line != null && line.count == 1);
    }

    public static final RequestManager getRequestManager(View view) {
        Object tag = view.getTag(R.id.coil3_request_manager);
        RequestManager created = null;
        // The fast path reads the tag without locking. On a miss, the tag is read again inside
        // synchronized(view), so concurrent callers end up sharing one manager.
        RequestManager existing = tag instanceof RequestManager ? (RequestManager) tag : null;
        if (existing == null) {
            synchronized (view) {
                Object current = view.getTag(R.id.coil3_request_manager);
                if (current instanceof RequestManager) {
                    created = (RequestManager) current;
                }
                if (created == null) {
                    created = new RequestManager(view);
                    // The manager is registered for attach-state events before it is stored in the
                    // tag.
                    view.addOnAttachStateChangeListener(created);
                    view.setTag(R.id.coil3_request_manager, created);
                }
            }
            return created;
        }
        return existing;
    }

    public static final boolean hasUrlSpan(StyledText styled) {
        int end = styled.text.length();
        List spans = styled.spans;
        if (spans != null) {
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                SpanData span = (SpanData) spans.get(i);
                // Only UrlSpan entries overlapping the range from 0 to the text length count; a
                // null span list yields false.
                if (span.span instanceof UrlSpan && StyledOverlap.overlaps(0, end, span.start, span.end)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static final boolean hasFeature(FeatureHost host) {
        SemanticsConfig features = host.getFeatures();
        FeatureKey key = FeatureKeys.ACCESSIBILITY;
        return features.entries.contains(key);
    }

    public static final String getTitleWithoutSuffix(CueRecord config) {
        String title = config.title;
        // After the suffix is removed, leading characters from the six delimiters are skipped, so
        // a remainder of "| Chill" becomes "Chill"; if only delimiters or blanks remain, the
        // untouched title is returned.
        String clean = StringUtils.removeSuffix(title, "음악");

        char[] delimiters = new char[]{' ', '|', '\uFF5C', '\u23D0', '\u00b7', '-'};
        int length = clean.length();
        int index = 0;
        CharSequence trimmed;
        // Skips leading delimiter characters.
        while (true) {
            if (index >= length) {
                trimmed = "";
                break;
            }
            char current = clean.charAt(index);
            int found = 0;
            while (true) {
                if (found >= 6) {
                    // -1 signals that current matched none of the six delimiters, which ends the
                    // skip.
                    found = -1;
                    break;
                }
                if (current == delimiters[found]) {
                    break;
                }
                found++;
            }
            if (found < 0) {
                trimmed = clean.subSequence(index, clean.length());
                break;
            }
            index++;
        }

        String result = trimmed.toString();
        if (StringUtils.isBlank(result)) {
            return title;
        }
        return result;
    }

    // Packs four 15-bit values into one long with the top bit set.
    public static long packComponents(int first, int second, int third, int fourth) {
        // Layout: first in bits 0-14, second in 15-29, third in 30-44, fourth in 45-59, and bit 63
        // always set. Inputs are masked, so 0x8001 is stored as 1.
        return (long) (second & 0x7fff) << 15 | first & 0x7fff | (long) (third & 0x7fff) << 30
                | (long) (fourth & 0x7fff) << 45 | 0x8000000000000000L;
    }

    // Multiplies two pairs of floats packed into longs, component by component.
    public static final long multiplyPacked(long first, long second) {
        // The high 32 bits hold one float and the low 32 bits another; (4.0, 0.5) times (2.0, 3.0)
        // gives (8.0, 1.5).
        float firstHigh = Float.intBitsToFloat((int) (first >> 32));
        float high = Float.intBitsToFloat((int) (second >> 32)) * firstHigh;
        float firstLow = Float.intBitsToFloat((int) (first & 0xffffffffL));
        float low = Float.intBitsToFloat((int) (second & 0xffffffffL)) * firstLow;
        long highBits = Float.floatToRawIntBits(high);
        // Masking the low result with 0xffffffffL stops sign extension from overwriting the high
        // half.
        return Float.floatToRawIntBits(low) & 0xffffffffL | highBits << 32;
    }

    public static final ExtractedText toExtractedText(TextInput input) {
        ExtractedText extracted = new ExtractedText();
        String text = input.annotated.text;
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialEndOffset = text.length();
        // A partialStartOffset of -1 tells the input method that the whole text is being reported,
        // and startOffset 0 with partialEndOffset at the length covers all of it.
        extracted.partialStartOffset = -1;
        long selection = input.selection;
        // min and max keep selectionStart no greater than selectionEnd, even for a reversed
        // selection.
        extracted.selectionStart = TextRanges.min(selection);
        extracted.selectionEnd = TextRanges.max(selection);
        // 1 marks text without line breaks as single-line.
        extracted.flags = !StringUtils.containsChar(input.annotated.text, '\n') ? 1 : 0;
        return extracted;
    }

    public void noop() {}
}
