/*
 * Gathers many small no-argument actions into one class. The kind byte picks a branch in run, and
 * first and second hold that branch's two inputs, which are cast when used. Some branches compute
 * and return a value: kinds 0, 6, 9, 14, 19, 21 and 25. The rest return Unit after side effects
 * such as launching coroutines, releasing a player, unregistering a preference listener, opening a
 * link or updating observable state. If the stored types do not match the kind, the cast in run
 * throws ClassCastException.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import com.talbenex.tv.TvApp;

import java.util.ArrayList;
import java.util.Map;

public final class ActionRunnable implements Action {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * General constructor; the caller must pick a kind that matches the types stored in first and
     * second.
     */
    public ActionRunnable(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Link constructor: it always sets kind 10 and stores the link and the context holder.
     */
    public ActionRunnable(KeyHolder keyHolder, SearchHolder link, ContextHolder contextHolder) {
        this.kind = (byte) 10;
        this.first = link;
        this.second = contextHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (this.kind) {
            case 0:
                SourceHolder srcHolder = (SourceHolder) firstArg;
                String query = (String) secondArg;
                // Kind 0 returns the boxed result of comparing the holder's current value with the
                // query through Equality.areEqual.
                return Equality.areEqual(srcHolder.value(), query);
            case 1:
                TvApp tvApp = (TvApp) firstArg;
                Action action = (Action) secondArg;
                // Kind 1 releases the global player handle if there is one, then bumps the
                // repository version, and runs the follow-up action last.
                androidx.media3.common.Player playerHandle = DeviceUtils.handle;
                if (playerHandle != null) {
                    playerHandle.release();
                }
                ((CounterRepository) tvApp.repositoryHolder.getValue()).incrementVersion();
                action.invoke();
                return unit;
            case 2:
                MediaSession2 mediaSession2 = (MediaSession2) firstArg;
                RunnableAction runnableAction = (RunnableAction) secondArg;
                // Kind 2 runs the action only while the session's active count is exactly zero.
                if (((AtomicCounter) mediaSession2.activeCount).get() == 0) {
                    runnableAction.invoke();
                }
                return unit;
            case 3:
                SubtitlePlaybackController subtitlePlaybackController = (SubtitlePlaybackController) firstArg;
                String url = (String) secondArg;
                // Kind 3 stores the newly launched playback job in the controller's playbackJob
                // field.
                // The controller keeps its startPlayback job in loadJob.
                subtitlePlaybackController.loadJob = BuildersUtils.launch(BuildersUtils.scopeOf(subtitlePlaybackController), null, null, new PlaybackStarter(subtitlePlaybackController, url, null, (byte) 0), 3);
                return unit;
            case 4:
                PreferenceHolder preferenceHolder = (PreferenceHolder) firstArg;
                PreferenceChangeListener listener = (PreferenceChangeListener) secondArg;
                // Kind 4 detaches the listener from the holder's SharedPreferences.
                preferenceHolder.prefs.unregisterOnSharedPreferenceChangeListener(listener);
                return unit;
            case 5:
                ObjectSet indexedSet = (ObjectSet) firstArg;
                Sink sink = (Sink) secondArg;
                // Kind 5 walks an open-addressed set. Each long in metadata holds eight one-byte
                // slot markers, and the marker for slot s of group g belongs to elements[g*8 + s].
                // Each occupied element goes to the sink.
                Object[] elements = indexedSet.elements;
                long[] metadata = indexedSet.metadata;
                // lastGroup is metadata.length - 2. A metadata array shorter than 2 therefore
                // visits nothing, and a length of 3 visits groups 0 and 1.
                int lastGroup = metadata.length - 2;
                if (lastGroup < 0) {
                    return unit;
                }
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // A group whose word fails this bitmask test is skipped as a whole, without
                    // looking at its slots.
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                        // slots is 8 for every group before lastGroup and 7 at lastGroup, because
                        // the shifted sign bit is 1 only when group equals lastGroup. With
                        // lastGroup 1, group 0 reads 8 slots and group 1 reads 7.
                        int slots = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // a metadata byte below 0x80 marks an occupied slot
                            if ((255 & word) < 128) {
                                sink.process(elements[(group << 3) + slot]);
                            }
                            // Shifting by 8 brings the next slot's marker into the low byte.
                            word >>= 8;
                        }
                        // Fewer than 8 slots happens only at lastGroup, so the walk ends here.
                        if (slots != 8) {
                            return unit;
                        }
                    }
                    // Otherwise the walk moves to the next group. Reaching lastGroup ends it even
                    // when that group failed the bitmask test.
                    if (group != lastGroup) {
                        group++;
                    } else {
                        return unit;
                    }
                }
            case 6:
                SpanData spanData = (SpanData) firstArg;
                StoredBytes storedBytes = (StoredBytes) secondArg;
                // Kind 6 returns the entry stored under the bytes' key in the span data's map.
                return spanData.entries.get(storedBytes.key);
            case 7:
                Context context = (Context) firstArg;
                TextClassification textClassification = (TextClassification) secondArg;
                String text = textClassification.getText();
                // A null text gives request code 0; otherwise the text's hashCode is used, so
                // different texts usually get different PendingIntent request codes.
                int hashCode = text != null ? text.hashCode() : 0;
                Intent intent = textClassification.getIntent();
                ComposeNodeApplier.dispatch(PendingIntent.getActivity(context, hashCode, intent, 201326592));
                return unit;
            case 8:
                CoroutineScope coroutineScope = (CoroutineScope) firstArg;
                Transform2 transform2 = (Transform2) secondArg;
                // Kind 8 launches with CoroutineStart.UNDISPATCHED, so the ScopedAction begins
                // running in the caller's thread before its first suspension.
                BuildersUtils.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new ScopedAction(transform2, null), 1);
                return unit;
            case 9:
                ViewportHolder viewportHolder = (ViewportHolder) firstArg;
                ObservableState observableState = (ObservableState) secondArg;
                // Kind 9 builds a packed offset for the dragged selection handle, with x in the
                // high 32 bits and y in the low 32 bits. It keeps the fallback value when any
                // needed input is missing.
                long containerSize = ((SizeHolder) observableState.getValue()).packedValue;
                PackedOffset dragPosition = viewportHolder.currentDragPosition();
                // packed offset used when no position can be computed
                long position = 9205357640488583168L;
                if (dragPosition != null) {
                    long rawPosition = dragPosition.packed;
                    StyledText transformedText = viewportHolder.transformedText();
                    if (transformedText != null && transformedText.text.length() != 0) {
                        TextHandle handle = (TextHandle) viewportHolder.draggingHandle.getValue();
                        // A null dragging handle maps to -1 and keeps the fallback; otherwise the
                        // handle's ordinal is translated as the switch map did (Cursor 1, start 2, end 3).
                        int handleIndex = handle == null ? -1 : handle.ordinal() + 1;
                        if (handleIndex != -1) {
                            long offsetBits;
                            // Indices 1 and 2 take the selection's high 32 bits and index 3 takes
                            // its low 32 bits. For selection 0x0000000500000009 that gives 5 and
                            // 9. Any other index reaches throwNoWhenBranch.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    Assertions.throwNoWhenBranch();
                                    return null;
                                }
                                long selection = viewportHolder.textValue().selection;
                                int rangeMarker = SpanIndex.DEFAULT;
                                offsetBits = selection & 4294967295L;
                            } else {
                                long selection = viewportHolder.textValue().selection;
                                int rangeMarker = SpanIndex.DEFAULT;
                                offsetBits = selection >> 32;
                            }
                            int offset = (int) offsetBits;
                            ScrollHolder scrollHolder = viewportHolder.layoutState;
                            if (scrollHolder != null) {
                                LayoutHolder layout = scrollHolder.layoutResult();
                                if (layout != null) {
                                    ScrollHolder scrollHolder2 = viewportHolder.layoutState;
                                    if (scrollHolder2 != null) {
                                        StyledText sourceText = (StyledText) scrollHolder2.delegate.text;
                                        if (sourceText != null) {
                                            // The mapped offset is clamped to 0..text length so
                                            // lineIndex always gets a valid position; an offset of
                                            // 12 in a 10-character text becomes 10.
                                            int clampedOffset = RangeUtils.coerceInInt(viewportHolder.offsetMap.map(offset), 0, sourceText.text.length());
                                            // Only x is taken from the translated drag position.
                                            // It is clamped to the line's horizontal span, and
                                            // min/max makes this work whichever of lineLeft and
                                            // lineRight is larger.
                                            float x = Float.intBitsToFloat((int) (layout.translate(rawPosition) >> 32));
                                            LayoutResult layoutResult = layout.result;
                                            ParagraphLines lines = layoutResult.lines;
                                            int line = lines.lineIndex(clampedOffset);
                                            float lineLeft = layoutResult.lineLeft(line);
                                            float lineRight = layoutResult.lineRight(line);
                                            float clampedX = RangeUtils.coerceInFloat(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // The computed position is used when the container
                                            // size is zero, or when clamping moved x by no more
                                            // than half the container width (the size's high 32
                                            // bits). With a width of 100, a shift of up to 50
                                            // still counts.
                                            if (SizeHolder.areEqual(containerSize, 0L)
                                                    || !(Math.abs(x - clampedX) > ((int) (containerSize >> 32)) / 2)) {
                                                float lineTop = lines.lineTop(line);
                                                // y is the vertical midpoint of the line: top plus
                                                // half of bottom minus top.
                                                float centerY = ((lines.lineBottom(line) - lineTop) / 2.0f) + lineTop;
                                                // Packs the raw float bits, with x shifted into the
                                                // high half and y masked into the low half.
                                                position = ((long) Float.floatToRawIntBits(clampedX) << 32)
                                                        | (Float.floatToRawIntBits(centerY) & 4294967295L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new PackedOffset(position);
            case 10:
                SearchHolder link = (SearchHolder) firstArg;
                ContextHolder contextHolder = (ContextHolder) secondArg;
                LinkTarget linkTarget = (LinkTarget) link.target;
                if (linkTarget instanceof UrlLink) {
                    try {
                        // Kind 10 acts only on UrlLink targets, opening them with an ACTION_VIEW
                        // intent; any other target does nothing.
                        String url2 = ((UrlLink) linkTarget).url;
                        contextHolder.getClass();
                        try {
                            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(url2));
                            Context context2 = contextHolder.context;
                            context2.startActivity(intent2);
                        } catch (ActivityNotFoundException e) {
                            // A missing activity is rethrown as IllegalArgumentException, which
                            // the outer catch then swallows, so a link with no handler ends
                            // quietly.
                            throw new IllegalArgumentException("Can't open " + url2 + ".", e);
                        }
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return unit;
            case 11:
                ((Transform2) firstArg).invoke((NavTab) secondArg);
                return unit;
            case 12:
                SettingsState settingsState = (SettingsState) firstArg;
                ComposeColorDefault composeColorDefault = ((ControlState) secondArg).color;
                // Kind 12 first clears the enabled flag and then stores the control's color.
                settingsState.enabled.setValue(Boolean.FALSE);
                settingsState.value.setValue(composeColorDefault);
                return unit;
            case 13:
                PlayerHolder playerHolder = (PlayerHolder) firstArg;
                Action action2 = (Action) secondArg;
                Job job = playerHolder.job;
                // Kind 13 cancels any running job, then replaces the state with a masked copy of
                // the current ChannelState, and runs the follow-up action last.
                if (job != null) {
                    job.cancel(null);
                }
                MutableStateFlow uiStateHolder = playerHolder.state;
                uiStateHolder.setValue(CatalogState.copy((CatalogState) uiStateHolder.getValue(), null, null, null, null, null, false, null, null, 0, null, null, null, null, null, 15359));
                action2.invoke();
                return unit;
            case 14:
                IntPair pair = (IntPair) firstArg;
                Map map = (Map) secondArg;
                // Kind 14 collects, in visible order, the Long value of each visible item's credit
                // entry; items with no entry, or with a null value, are skipped.
                Iterable visibleItems = pair.layoutInfo().visibleItems;
                ArrayList arrayList = new ArrayList();
                for (VisibleItem visibleItem : (Iterable<VisibleItem>) visibleItems) {
                    CreditEntry credits = (CreditEntry) map.get(visibleItem.key);
                    Long key = credits != null ? credits.value : null;
                    if (key != null) {
                        arrayList.add(key);
                    }
                }
                return arrayList;
            case 15:
                CoroutineScope coroutineScope2 = (CoroutineScope) firstArg;
                ComposeSpacer composeSpacer2 = (ComposeSpacer) secondArg;
                // Kind 15 launches a SpacerLauncher for the spacer in the given scope.
                BuildersUtils.launch(coroutineScope2, null, null, new SpacerLauncher(composeSpacer2, null, (byte) 0), 3);
                return unit;
            case 16:
                DiscoverItem discoverItem = (DiscoverItem) firstArg;
                Transform2 transform22 = (Transform2) secondArg;
                // Kind 16 forwards the item when it is enabled or not visible, so a visible but
                // disabled item is dropped.
                if (discoverItem.isEnabled() || !discoverItem.visible) {
                    transform22.invoke(discoverItem);
                }
                return unit;
            case 17:
                PendingCheck pendingCheck = (PendingCheck) firstArg;
                ObservableState observableState2 = (ObservableState) secondArg;
                ObservableState mutableValue = pendingCheck.stateFlow;
                // Kind 17 writes the current value back unchanged, records in pending whether that
                // value is non-null, and then sets the flag state to true.
                Object value2 = mutableValue.getValue();
                mutableValue.setValue(value2);
                pendingCheck.pending = value2 != null;
                observableState2.setValue(Boolean.TRUE);
                return unit;
            case 18:
                ((LambdaStep) firstArg).invoke((Episode) secondArg);
                return unit;
            case 19:
                ComposeSpacer composeSpacer = (ComposeSpacer) firstArg;
                Map map2 = (Map) secondArg;
                // Kind 19 returns the credit entries of the visible items in visible order,
                // leaving out items that have no entry in the map.
                Iterable itemRefs = composeSpacer.layoutInfo().visibleItems;
                ArrayList arrayList2 = new ArrayList();
                for (ItemRef itemRef : (Iterable<ItemRef>) itemRefs) {
                    CreditEntry credits2 = (CreditEntry) map2.get(itemRef.key);
                    if (credits2 != null) {
                        arrayList2.add(credits2);
                    }
                }
                return arrayList2;
            case 20:
                ExpandableState expandableState = (ExpandableState) firstArg;
                ObservableState observableState3 = (ObservableState) secondArg;
                // Kind 20 collapses the state, marks it pending and increments the counter by one,
                // so 3 becomes 4.
                expandableState.setExpanded(false);
                expandableState.pending.setValue(Boolean.TRUE);
                observableState3.setValue(Integer.valueOf(((Number) observableState3.getValue()).intValue() + 1));
                return unit;
            case 21:
                ComposeSpacer composeSpacer3 = (ComposeSpacer) firstArg;
                ComposeSpacer composeSpacer4 = (ComposeSpacer) secondArg;
                // Kind 21 is true when either spacer has a positive width or height.
                return Boolean.valueOf((composeSpacer3.getWidth() > 0 || composeSpacer3.getHeight() > 0 || composeSpacer4.getWidth() > 0 || composeSpacer4.getHeight() > 0) ? true : false);
            case 22:
                LiveTvViewModel liveTvViewModel = (LiveTvViewModel) firstArg;
                ((CounterRef) secondArg).reset(0);
                // Back to a 180-minute timeline window at no offset.
                liveTvViewModel.setTimelineMinutes(180);
                liveTvViewModel.setTimelineOffset(0);
                liveTvViewModel.refreshState();
                return unit;
            case 23:
                UpdateHandler updateHandler = (UpdateHandler) firstArg;
                UpdateAction value3 = ((UpdateStatus) ((ComposeStateFlow) secondArg).getValue()).status;
                // Kind 23 falls back to UpdateAction.Check when the observed action is null.
                updateHandler.startUpdate(value3 == null ? UpdateAction.Check : value3);
                return unit;
            case 24:
                ((Transform2) firstArg).invoke((ItemEvent) secondArg);
                return unit;
            case 25:
                CountHolder subscriptionController = (CountHolder) firstArg;
                DispatchAction priceCallback = (DispatchAction) secondArg;
                // Kind 25: a count of zero or less returns FALSE without running the callback; a
                // positive count runs it and returns TRUE.
                if (subscriptionController.count <= 0) {
                    return Boolean.FALSE;
                }
                priceCallback.run();
                return Boolean.TRUE;
            case 26:
                MenuItemModel storeHolder = (MenuItemModel) firstArg;
                TrackId price = (TrackId) secondArg;
                storeHolder.source.register(price);
                return unit;
            case 27:
                TrackId trackId = (TrackId) firstArg;
                FavoriteSongManager favoriteSongManager = (FavoriteSongManager) secondArg;
                // Kind 27 does nothing for a null track id.
                if (trackId != null) {
                    favoriteSongManager.refreshFavorites(new FavoriteToggler(favoriteSongManager, trackId, null));
                }
                return unit;
            case 28:
                SearchLoader searchLoader = (SearchLoader) firstArg;
                ItemGroup itemGroup = (ItemGroup) secondArg;
                // Kind 28 queues the group before running the refresher, so that refresh can see
                // it.
                searchLoader.pendingGroups.add(itemGroup);
                searchLoader.refresher.run();
                return unit;
            default:
                // Any kind not matched above, including values beyond 28, lands here and hands the
                // request handler to the loader.
                SearchLoader searchLoader2 = (SearchLoader) firstArg;
                RequestHandler requestHandler = (RequestHandler) secondArg;
                searchLoader2.handle(requestHandler);
                return unit;
        }
    }
}
