/*
 * One Action type that runs one of 27 small tasks, chosen by the kind byte. Each task reads the
 * three untyped slots first, second and third and casts them to its own types. Two constructors
 * fix the kind: 12 for a nullable string callback and 5 for composer re-entry; the general
 * constructor takes the kind as an argument. Each case returns its own result, often Unit and
 * sometimes a Boolean, a rectangle, a long or null. Any Throwable, checked ones included, leaves
 * invoke unchanged through sneakyThrow. The slots are final, so the same instance always runs the
 * same task on the same inputs.
 */
package unnamed;
import kotlin.Pair;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Ref;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.MediaItem;
import kotlin.Unit;
import android.view.View;

import com.talbenex.shared.music.MusicPlaybackService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunnable implements Action {
    /**
     * Selects the branch in invoke. Values 0 to 25 have their own cases, and any other value falls
     * to the view-detach default.
     */
    public final byte kind;
    /**
     * The meaning of first, second and third depends on kind. A slot of the wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The first string parameter is stored in third and the second in second; case 12 reads them
     * back so the callback gets them in constructor order.
     */
    public TaskRunnable(ComposeFunction callback, String third, String second) {
        this.kind = 12;
        this.first = callback;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            // z starts true and is the default result of the boolean cases 9 and 18.
            boolean z = true;
            switch (this.kind) {
                case 0: {
                    RequestSender requestSender = (RequestSender) this.first;
                    UpdateInfo updateInfo = (UpdateInfo) this.second;
                    String str = (String) this.third;
                    // Case 0 records the failed install first (a day's back-off), then publishes an
                    // UpdateFailed pairing the string with the same update, to retry.
                    requestSender.update(updateInfo);
                    requestSender.updateState.setValue(new UpdateFailed(str, updateInfo));
                    return Unit.INSTANCE;
                }
                case 1: {
                    Gate gate = (Gate) this.first;
                    HttpRequestBuilder builder = (HttpRequestBuilder) this.second;
                    Token token = (Token) this.third;
                    gate.open();
                    AtomicInteger counter = (PermitCounter) builder.permits;
                    // Bits 27 to 30 of the counter hold a level. With level 2 and a counter of
                    // (2<<27)+5, the loop stores (2<<27)+4; with level 3, the same value is
                    // written back. compareAndSet retries if another thread changed the counter in
                    // between.
                    int level = token.level;
                    int current;
                    // Decrements only while the counter's top bits still match the token's level
                    do {
                        current = counter.get();
                    } while (!counter.compareAndSet(current, ((current >>> 27) & 15) == level ? current - 1 : current));
                    return Unit.INSTANCE;
                }
                case 2: {
                    ModifierNode modifierNode = (ModifierNode) this.first;
                    // Case 2 returns null when no local rectangle exists. Otherwise it returns
                    // that rectangle translated by the container's relocation offset.
                    BoxRect localRect = ModifierNode.localRect(modifierNode, (LayoutNodeState) this.second, (Bounds) this.third);
                    Object rect = null;
                    if (localRect != null) {
                        ModifierNodeElement modifierNodeElement = modifierNode.containerNode;
                        // A viewport size of -1 marks an unplaced container, which the message
                        // passed to DebugLog.fail states.
                        if (ValueCheck.same(modifierNodeElement.viewportSize, -1L)) {
                            DebugLog.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        rect = localRect.translate(modifierNodeElement.relocationOffset(localRect, modifierNodeElement.containerSize(), 0L) ^ 0x8000000080000000L);
                    }
                    return rect;
                }
                case 3: {
                    Provider provider = (Provider) this.first;
                    ListSource listSource = (ListSource) this.second;
                    Holder holder = (Holder) this.third;
                    Equality equality = provider.delegate;
                    equality.getClass();
                    // Case 3 passes the holder's state key and the source's current items to the
                    // delegate's update and returns its result.
                    List list = listSource.getItems();
                    return equality.update(holder.state.key, list);
                }
                case 4: {
                    ModifierNodeElement element = (ModifierNodeElement) this.first;
                    ResultHolder resultHolder = (ResultHolder) this.second;
                    ScrollRequest request = (ScrollRequest) this.third;
                    // Case 4 drains pending requests from the tail. Each request whose bounds are
                    // unknown or already in view is removed and resumed with Unit.
                    RequestQueue queue = element.requests;
                    while (true) {
                        MutableVector pending = queue.items;
                        int size = pending.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            Assertions.throwNoSuchElement("MutableVector is empty.");
                            return null;
                        }
                        size--;
                        BoxRect bounds = (BoxRect) ((PendingRequest) pending.content[size]).bounds.invoke();
                        // Stops at the last request whose bounds are known but not yet in view
                        if (bounds == null ? false : !ModifierNodeElement.isInView(element, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        MutableVector remaining = queue.items;
                        ((PendingRequest) remaining.removeAt(remaining.size - 1)).continuation.resume(Unit.INSTANCE);
                    }
                    // Focused-child tracking turns off once that child's bounds are in view.
                    if (element.trackingFocusedChild) {
                        BoxRect focused = (BoxRect) element.focusedChildBounds.invoke();
                        if (focused != null && ModifierNodeElement.isInView(element, focused, 0L, 0L, 3)) {
                            element.trackingFocusedChild = false;
                        }
                    }
                    // The scroll delta for this request is the task's output; it is stored in
                    // resultHolder instead of being returned.
                    resultHolder.value = element.scrollDelta(request, 0L);
                    return Unit.INSTANCE;
                }
                case 5: {
                    Composer composer = (Composer) this.first;
                    ChangeBatch changes = (ChangeBatch) this.second;
                    SlotTableReader reader = (SlotTableReader) this.third;
                    // Case 5 swaps in the given change list and reader, clears the node-count
                    // overrides and provider updates, and composes. It then restores every saved
                    // value. The nested try blocks also restore each value when composeContent
                    // throws, so the composer and writer are left as they were before the call
                    // either way.
                    ChangeWriter writer = composer.changeListWriter;
                    ChangeBatch previousChanges = writer.changeList;
                    try {
                        writer.changeList = changes;
                        SlotTableReader previousReader = composer.reader;
                        int[] previousOverrides = composer.nodeCountOverrides;
                        ProviderUpdateMap previousUpdates = composer.providerUpdates;
                        composer.nodeCountOverrides = null;
                        composer.providerUpdates = null;
                        try {
                            composer.reader = reader;
                            boolean previousRootStart = writer.implicitRootStart;
                            try {
                                writer.implicitRootStart = false;
                                composer.composeContent(null, null);
                                writer.implicitRootStart = previousRootStart;
                                composer.reader = previousReader;
                                composer.nodeCountOverrides = previousOverrides;
                                composer.providerUpdates = previousUpdates;
                                writer.changeList = previousChanges;
                                return Unit.INSTANCE;
                            } catch (Throwable th) {
                                writer.implicitRootStart = previousRootStart;
                                throw th;
                            }
                        } catch (Throwable th2) {
                            composer.reader = previousReader;
                            composer.nodeCountOverrides = previousOverrides;
                            composer.providerUpdates = previousUpdates;
                            throw th2;
                        }
                    } catch (Throwable th3) {
                        writer.changeList = previousChanges;
                        throw th3;
                    }
                }
                case 6: {
                    LazyValue latestContent = (LazyValue) this.first;
                    ScrollListState listState = (ScrollListState) this.second;
                    ItemScopeImpl itemScope = (ItemScopeImpl) this.third;
                    // Case 6 builds an item provider from the list state, current interval content
                    // and item scope. It adds a pair of the scroll position's nearest range and
                    // that content.
                    IntervalContent content = (IntervalContent) latestContent.getValue();
                    IntRange intRangeImpl = (IntRange) listState.scrollPosition.nearestRange.getValue();
                    Pair valuePair = new Pair(intRangeImpl, content);
                    return new ItemProviderImpl(listState, content, itemScope, valuePair);
                }
                case 7: {
                    ComposeFunction function = (ComposeFunction) this.first;
                    Ref.ObjectRef context = (Ref.ObjectRef) this.second;
                    ScopeKey key = (ScopeKey) this.third;
                    // Case 7 creates the owner's entry map and the ScopeEntry for the key on first
                    // use. It then clears active and calls function with the entry and the key.
                    ScopeOwner owner = (ScopeOwner) context.element;
                    HashObjectMap entries = owner.entries;
                    if (entries == null) {
                        long[] emptyGroup = Defaults.EMPTY_GROUP;
                        entries = new HashObjectMap();
                        owner.entries = entries;
                    }
                    Object entry = entries.get(key);
                    if (entry == null) {
                        entry = new ScopeEntry(owner);
                        entries.set(key, entry);
                    }
                    ScopeEntry scopeEntry = (ScopeEntry) entry;
                    scopeEntry.active = false;
                    function.invoke(scopeEntry, key);
                    return Unit.INSTANCE;
                }
                case 8: {
                    KRoute kRoute = (KRoute) this.first;
                    // Media3's DataSource and DataSpec (the live TV StreamSource is another class).
                    androidx.media3.datasource.DataSource source = (androidx.media3.datasource.DataSource) this.second;
                    androidx.media3.datasource.DataSpec spec = (androidx.media3.datasource.DataSpec) this.third;
                    // Case 8 returns the long from source.open. A ResponseCodeException closes the
                    // route's stream and becomes an HttpException with the same status code; if
                    // the close fails, the task logs and returns null instead. An HttpException is
                    // rethrown unchanged. Other IOExceptions and IllegalArgumentExceptions are
                    // logged and yield null.
                    long opened;
                    try {
                        opened = source.open(spec);
                    } catch (androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException e) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            ((MusicStream) kRoute.stream).close();
                        } catch (IOException e2) {
                            Log2.error("음악 스트림 닫기 실패");
                            return null;
                        }
                        int statusCode = e.responseCode;
                        throw new HttpStatusException(statusCode, false);
                    } catch (HttpStatusException e3) {
                        throw e3;
                    } catch (IOException e4) {
                        Log2.error("음악 스트림 열기 실패");
                        return null;
                    } catch (IllegalArgumentException e5) {
                        Log2.error("음악 티켓 형식 오류");
                        return null;
                    }
                    return opened;
                }
                case 9: {
                    MusicPlaybackService service = (MusicPlaybackService) this.first;
                    MediaItem mediaItem = (MediaItem) this.second;
                    PlaybackAttempt timedItem = (PlaybackAttempt) this.third;
                    // Case 9 throws when the player was never set.
                    ExoPlayer player = service.player;
                    if (player == null) {
                        Equality.throwUninitializedProperty("player");
                        throw null;
                    }
                    // Case 9 returns false when the current item is not mediaItem by reference, or
                    // when timedItem is set and DeviceUtils.isActive() is true; otherwise it
                    // returns true.
                    return player.getCurrentMediaItem() != mediaItem || timedItem != null && DeviceUtils.isActive() ? false : z;
                }
                case 10: {
                    Transform2 block = (Transform2) this.first;
                    LayoutNodeState node = (LayoutNodeState) this.second;
                    Ref.BooleanRef boundsChanged = (Ref.BooleanRef) this.third;
                    // Case 10 runs the block on the shared measureScope and rebuilds the outline.
                    // It records in boundsChanged whether the outline bounds differ from the
                    // cached ones.
                    MeasureState measureState = LayoutNodeState.measureScope;
                    block.invoke(measureState);
                    boolean sameShape = Equality.areEqual(node.lastShape, measureState.shape);
                    boolean clipChanged = false;
                    if (node.lastClip != measureState.clip) {
                        clipChanged = true;
                    }
                    ComposeTextStyle outline = measureState.outline = measureState.shape.createOutline(measureState.size, measureState.layoutDirection, measureState.density);
                    boolean sameBounds = Equality.areEqual(node.lastBounds, outline.bounds());
                    boundsChanged.element = !sameBounds;
                    // The cached shape, clip and bounds change only when one of the three differs.
                    // The rounded bounds fall back to BoxRect.ZERO when there is no outline.
                    if (!sameShape || clipChanged || !sameBounds) {
                        node.lastShape = measureState.shape;
                        node.lastClip = measureState.clip;
                        ComposeTextStyle composeTextStyle = measureState.outline;
                        BoxRect rounded = BoxRect.ZERO;
                        BoxRect bounds;
                        if (composeTextStyle == null || (bounds = composeTextStyle.bounds()) == null) {
                            bounds = rounded;
                        }
                        node.lastBounds = bounds;
                        ComposeTextStyle composeTextStyle2 = measureState.outline;
                        if (composeTextStyle2 != null) {
                            BoxRect latestBounds = composeTextStyle2.bounds();
                            if (latestBounds != null) {
                                IntBox intBox = RectMath.roundToIntBox(latestBounds);
                                rounded = new BoxRect(intBox.left, intBox.top, intBox.right, intBox.bottom);
                            }
                        }
                        node.lastRoundedBounds = rounded;
                        // The layer is invalidated only after the first run, and only when the
                        // clip changed or clipping is on and the shape changed.
                        if (node.initialized && (clipChanged || node.lastClip && !sameShape)) {
                            node.layoutNode.invalidateLayer();
                        }
                    }
                    node.initialized = true;
                    return Unit.INSTANCE;
                }
                case 11: {
                    Composer2 composer2 = (Composer2) this.first;
                    ListCursor cursor = (ListCursor) this.second;
                    PagedSource source = (PagedSource) this.third;
                    // Case 11 first scrolls the cursor to composer2's index minus the offset when
                    // composer2 is non-null. It then builds entries from the cursor.
                    if (composer2 != null) {
                        cursor.scrollTo(cursor.indexOf(composer2) - cursor.offset);
                    }
                    List list = MusicScreensKt2.buildEntries(cursor, null, cursor.offset, null);
                    TabEntry last = (TabEntry) CollectionUtils.lastOrNull(list);
                    Integer group = last != null ? last.group : null;
                    List more = source.entriesFor(group);
                    // The first entry the source returns for the last group is replaced by a
                    // TabEntry carrying its id and that group. For example, group 3 with [A, B]
                    // becomes [TabEntry(A.id, null, 3), B].
                    if (group != null && !more.isEmpty()) {
                        TabEntry head = (TabEntry) CollectionUtils.first(more);
                        List rest = CollectionUtils.dropFirst(more);
                        int id = head.id;
                        more = CollectionUtils.plus(ComposeLazyRow.listOf(new TabEntry(id, null, group)), rest);
                    }
                    ArrayList combined = CollectionUtils.plus(list, more);
                    boolean hasMore = source.hasMore();
                    return new EntryList(combined, hasMore);
                }
                case 12: {
                    ComposeFunction callback = (ComposeFunction) this.first;
                    String str = (String) this.third;
                    String str2 = (String) this.second;
                    // Case 12 does nothing when the callback is null.
                    if (callback != null) {
                        callback.invoke(str, str2);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    Transform2 onToggle = (Transform2) this.first;
                    SettingsState settingsState = (SettingsState) this.second;
                    ControlState controlState = (ControlState) this.third;
                    // Case 13 turns the toggle off first, then moves the settings focus target to
                    // the Library section's focus requester.
                    onToggle.invoke(Boolean.FALSE);
                    ComposeColorDefault focus = controlState.focusFor(Section.Library);
                    settingsState.focusTarget.setValue(focus);
                    return Unit.INSTANCE;
                }
                case 14:
                    ((EpisodesViewModel) this.first).requestPlayback((Episode) this.second, (Transform2) this.third);
                    return Unit.INSTANCE;
                case 15: {
                    BackStack backStack = (BackStack) this.first;
                    Action onEmpty = (Action) this.second;
                    ItemWriter itemWriter = (ItemWriter) this.third;
                    // Case 15: with one entry left the stack is not popped, and onEmpty runs.
                    // Otherwise the writer drops the content keyed by the last index before that
                    // entry is removed, so both calls use the same size.
                    if (backStack.size() == 1) {
                        onEmpty.invoke();
                    } else {
                        itemWriter.removeAt(backStack.size() - 1);
                        backStack.remove(backStack.size() - 1);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    Transform2 callback = (Transform2) this.first;
                    ContinueWatchingAction action = (ContinueWatchingAction) this.second;
                    ((ObservableState) this.third).setValue(null);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
                case 17: {
                    UiState uiState = (UiState) this.first;
                    ScreenRequest screenRequest = (ScreenRequest) this.second;
                    Callback callback = (Callback) this.third;
                    // Case 17 navigates to the request's route, passing the callback through.
                    uiState.navigate(screenRequest.route, callback);
                    return Unit.INSTANCE;
                }
                case 18: {
                    ComposeColorDefault focus = (ComposeColorDefault) this.first;
                    ScreenRequest screenRequest = (ScreenRequest) this.second;
                    LazyItemScope itemScope = (LazyItemScope) this.third;
                    // Case 18 returns true when focus is already held. Otherwise it activates the
                    // item scope and returns true when the request's depth is above 0, and returns
                    // false when it is not.
                    if (!SettingsComposables.hasFocus(focus)) {
                        if (screenRequest.depth > 0) {
                            itemScope.activate();
                        } else {
                            z = false;
                        }
                    }
                    return z;
                }
                case 19: {
                    MediaSession2 session = (MediaSession2) this.first;
                    LibraryScope scope = (LibraryScope) this.second;
                    UiState uiState = (UiState) this.third;
                    // Cases 19 and 20 both reset to home and clear the scope's selection before
                    // dismissing it. Case 19 also selects the Album tab and resets the browser,
                    // and case 20 shows the dialog.
                    LibraryScreen.resetToHome(session, scope);
                    scope.select(null);
                    uiState.tabs.select(LibraryTab.Album);
                    uiState.browser.reset();
                    scope.dismiss();
                    return Unit.INSTANCE;
                }
                case 20: {
                    MediaSession2 session = (MediaSession2) this.first;
                    LibraryScope scope = (LibraryScope) this.second;
                    LibraryViewModel viewModel = (LibraryViewModel) this.third;
                    LibraryScreen.resetToHome(session, scope);
                    scope.select(null);
                    viewModel.dialogVisible.setValue(Boolean.TRUE);
                    scope.dismiss();
                    return Unit.INSTANCE;
                }
                case 21: {
                    Action action = (Action) this.first;
                    ListState listState = (ListState) this.second;
                    TimeStamp timeStamp = (TimeStamp) this.third;
                    // Case 21 runs the action first, then launches a scroll task on the list state
                    // to the stamped time.
                    action.invoke();
                    long time = timeStamp.value;
                    listState.getClass();
                    listState.launch(new ScrollToTask(listState, time, null));
                    return Unit.INSTANCE;
                }
                case 22: {
                    ComposeStateHolder holder = (ComposeStateHolder) this.first;
                    Transform2 callback = (Transform2) this.second;
                    ContinueWatchingAction action = (ContinueWatchingAction) this.third;
                    // Case 22 clears the selection before the callback receives the action.
                    holder.selection.setValue(null);
                    callback.invoke(action);
                    return Unit.INSTANCE;
                }
                case 23: {
                    ComposeStateHolder holder = (ComposeStateHolder) this.first;
                    ContinueWatchingAction action = (ContinueWatchingAction) this.second;
                    Action onDone = (Action) this.third;
                    HomeViewModel trackState = (HomeViewModel) holder.trackState;
                    // Case 23 launches the hide (ResumeTask kind 0) when the section has its home's
                    // model; onDone runs in every case.
                    if (trackState != null) {
                        BuildersUtils.launch(BuildersUtils.scopeOf(trackState), null, null, new ResumeTask(trackState, action, null, (byte) 0), 3);
                    }
                    onDone.invoke();
                    return Unit.INSTANCE;
                }
                case 24: {
                    PlaybackUiState playbackState = (PlaybackUiState) this.first;
                    QueryStateHolder queryState = (QueryStateHolder) this.second;
                    ComposeTrackState trackState = (ComposeTrackState) this.third;
                    // Case 24 submits the query when playback has a current item; with a null
                    // state or no current item, it clears the track state.
                    if ((playbackState != null ? playbackState.current : null) != null) {
                        queryState.submit();
                    } else {
                        trackState.clear();
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    ComposeTrackState composeTrackState = (ComposeTrackState) this.first;
                    ContinueWatchingAction continueWatchingAction = (ContinueWatchingAction) this.second;
                    ReadyContent readyContent = (ReadyContent) this.third;
                    composeTrackState.getClass();
                    continueWatchingAction.getClass();
                    MediaItemInfo doc = readyContent.doc;
                    CueRecord cueRecord = readyContent.library;
                    // Case 25 treats a disabled cue record as absent, and then nothing is
                    // selected.
                    if (!cueRecord.isSpoiler) {
                        cueRecord = null;
                    }
                    if (cueRecord != null) {
                        Long parentId = cueRecord.localLibraryId;
                        // The doc's start time as a string keys both the item key, which has the
                        // parent id, and the ref, which has none; a start time of 120 gives "120".
                        String valueOf = String.valueOf(doc.startTime);
                        ItemKind itemKind = ItemKind.Item;
                        ItemKey itemKey = new ItemKey(itemKind, parentId, valueOf);
                        ItemRef itemRef = new ItemRef(itemKind, null, valueOf);
                        long id = cueRecord.libraryId;
                        String title = doc.title;
                        String label = continueWatchingAction.label;
                        composeTrackState.selectItem(cueRecord, itemKey, new LibraryItem(itemRef, id, title, null, label, null));
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    View view = (ComposeViewHost) this.first;
                    AttachListener listener = (AttachListener) this.second;
                    ViewRef viewRef = (ViewRef) this.third;
                    // The default case detaches the listener from the view and removes the view
                    // reference from the view's pooling-container listeners.
                    view.removeOnAttachStateChangeListener(listener);
                    PlaybackUtils.getPoolingContainerListener(view).listeners.remove(viewRef);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow is declared to return RuntimeException only so this throw compiles; it
            // always throws before returning.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 5 constructor; the tag only selects this overload and is not stored.
     */
    public TaskRunnable(Composer composer, ChangeBatch changes, SlotTableReader reader, ConstructorTag tag) {
        this.kind = 5;
        this.first = composer;
        this.second = changes;
        this.third = reader;
    }

    public TaskRunnable(Object obj, Object obj2, Object obj3, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, whether
        // checked or not.
        throw (T) thrown;
    }
}
