/*
 * Dispatches a single-argument callback to one of many view-model, navigation and input actions,
 * chosen by the kind byte fixed at construction. The receiver inherited from CodeBinding is the
 * object acted on. invoke casts both the argument and the receiver to the types its branch
 * expects, so a handler built with a mismatched kind, receiver or argument fails with a
 * ClassCastException. Most branches perform a side effect and return UnitValue.INSTANCE, while
 * kinds 0, 7 and 15 return a Boolean answer. Branches that change screen state read the current
 * value from a MutableStateFlow, build a modified copy and publish it through setValue.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ControlActionHandler extends CodeBinding implements Transform2 {
    /**
     * Selects the branch in invoke; values above 26 fall through to the default branch, which
     * behaves like 25 and 26.
     */
    public final byte kind;

    /**
     * Passes the binding metadata to CodeBinding unchanged and keeps only kind for itself.
     */
    public ControlActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.Unit u = UnitValue.INSTANCE;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0: {
                // Maps a codec name to its MIME type; unknown codecs count as supported
                String codec = (String) p;
                // Lowercasing with Locale.ROOT keeps matching independent of the device language,
                // so "HEVC" and "hevc" reach the same case.
                String c = codec != null ? codec.toLowerCase(Locale.ROOT) : null;
                String mime = null;
                if (c != null) {
                    switch (c) {
                        case "mpeg2":      case "mpeg2video": mime = "video/mpeg2"; break;
                        case "avc": case "avc1": case "h264": mime = "video/avc"; break;
                        case "hevc": case "hvc1": case "h265": case "hev1": mime = "video/hevc"; break;
                        case "vp9":  mime = "video/x-vnd.on2.vp9"; break;
                        case "av01": case "av1": mime = "video/av01"; break;
                    }
                }
                // A null codec or a name not listed above leaves mime null and is reported as
                // supported. For example, "H265" becomes "video/hevc" and is true only if that
                // MIME type is in the supported set.
                if (mime == null) return Boolean.TRUE;
                return Boolean.valueOf(((Set) AudioSettings.supportedMimeTypes.getValue()).contains(mime));
            }
            case 1: {
                CatalogViewModel this_ = (CatalogViewModel) receiver;
                String seasonKey = (String) p;
                MutableStateFlow flow = this_.state;
                ItemRef id = (ItemRef) ((CatalogState) flow.getValue()).source;
                // Selection changes are ignored while the state has no source item, because the
                // saved selections are keyed by its id.
                if (id != null) {
                    List<String> old = ((CatalogState) flow.getValue()).selectedKeys;
                    // Toggles the key: if "s2" is already selected it is removed, otherwise it is
                    // added.
                    List<String> mode = old.contains(seasonKey) ? CollectionUtils.minus(old, seasonKey) : CollectionUtils.plus(old, seasonKey);
                    // The same toggled list is stored per source id and then published in the
                    // state copy, so the saved and shown selections agree.
                    this_.savedSelections.put(id.id, mode);
                    flow.setValue(CatalogState.copy((CatalogState) flow.getValue(), null, null, null, null, null, false, null, null, 0, mode, null,
                            null, null, null, 15871));
                    // The reload starts only after the new selection has been published to the
                    // flow.
                    this_.reload(false);
                }
                return u;
            }
            case 2: {
                int size = ((Number) p).intValue();
                CatalogViewModel this_ = (CatalogViewModel) receiver;
                // Clamps the requested size into 0..8, so 12 becomes 8 and -1 becomes 0.
                int safe = MediaComposeUtils.clamp(size, 0, 8);
                MutableStateFlow flow = this_.state;
                // Nothing is updated or persisted when the clamped size equals the current one,
                // which avoids redundant emissions and preference writes.
                if (safe != ((CatalogState) flow.getValue()).posterSize) {
                    flow.setValue(CatalogState.copy((CatalogState) flow.getValue(), null, null, null, null, null, false, null, null, safe, null, null,
                            null, null, null, 16127));
                    PlayerPrefsStore store = this_.preferenceStore;
                    // Persistence is skipped when no preference store is attached, but the
                    // in-memory state has already been updated.
                    if (store != null) {
                        String prefix = this_.keyPrefix;
                        // The key is the prefix followed by "|posterSize", and a null prefix is
                        // treated as empty. The stored value is clamped again to the same 0..8
                        // range.
                        store.preferences.edit().putInt((prefix == null ? "" : prefix).concat("|posterSize"), MediaComposeUtils.clamp(safe, 0, 8)).apply();
                    }
                }
                return u;
            }
            case 3: {
                long seasonId = ((Number) p).longValue();
                SeasonPickerViewModel this_ = (SeasonPickerViewModel) receiver;
                MutableStateFlow flow = this_.state;
                // Linear search for the first season whose id equals the requested one.
                Iterator it = ((SeasonPickerState) flow.getValue()).seasons.iterator();
                Object found = null;
                while (it.hasNext()) {
                    Object item = it.next();
                    if (((SeasonEntry) item).id == seasonId) {
                        found = item;
                        break;
                    }
                }
                SeasonEntry match = (SeasonEntry) found;
                // An unknown id leaves both currentValue and the state untouched.
                if (match != null) {
                    // currentValue is set before the state is published with the new selected
                    // season id.
                    this_.currentValue = match.value;
                    flow.setValue(SeasonPickerState.copy((SeasonPickerState) flow.getValue(), null, null, null, null, null, null, seasonId, null, null,
                            895));
                }
                return u;
            }
            case 4: {
                String groupId = (String) p;
                LiveTvViewModel this_ = (LiveTvViewModel) receiver;
                MutableStateFlow flow = this_.getMutableState();
                // The group id is published in the state before refresh is called, so it is
                // already in place when refresh starts.
                LiveTvState s4 = (LiveTvState) flow.getValue();
                flow.setValue(s4.copy(s4.loading, s4.error, s4.groups, groupId, s4.query, s4.channels, s4.sportsSchedule, s4.playing, s4.status,
                        s4.playerVisible, s4.nowPlaying, s4.upcoming, s4.leagues, s4.selectedLeague, s4.timeline));
                this_.refresh();
                return u;
            }
            case 5: {
                String id = (String) p;
                ((LiveTvViewModel) receiver).selectGroup(id);
                return u;
            }
            case 6: {
                int index = ((Number) p).intValue();
                // Plays the shown row at index; an index outside the rows does nothing.
                List<ChannelItem> rows = ((LiveTvState) ((LiveTvViewModel) receiver).getState().getValue()).channels;
                if (index >= 0 && index < rows.size()) ((LiveTvViewModel) receiver).play(rows.get(index).channel);
                return u;
            }
            case 7: {
                // Resolves a typed number to a channel, by its own number or by its position
                String number = (String) p;
                // Throws NullPointerException on a null number before any state is read.
                number.getClass();
                LiveTvViewModel this_ = (LiveTvViewModel) receiver;
                LiveTvState s = (LiveTvState) this_.getState().getValue();
                List<ChannelInfo> all = this_.getChannels();
                Iterable names = s.channels;
                // Collects the channels behind the currently visible items, in display order; this
                // list serves the positional lookup.
                ArrayList target = new ArrayList(CollectionSizes.sizeOrDefault(names, 10));
                Iterator v = names.iterator();
                while (v.hasNext()) {
                    target.add(((ChannelItem) v.next()).channel);
                }
                all.getClass();
                // A non-numeric string yields null, and the branch then returns false without
                // switching.
                Integer n = StringReplacer.parseIntOrNull(number);
                Object desired = null;
                if (n != null) {
                    // Zero and negative numbers are treated the same as unparsable input.
                    if (n.intValue() <= 0) {
                        n = null;
                    }
                    if (n != null) {
                        int numVal = n.intValue();
                        if (!all.isEmpty()) {
                            Iterator it = all.iterator();
                            // Scans for any channel with a positive parsed number. If one exists,
                            // lookup is by channel number across all channels; only when none has
                            // one does it fall back to position in the visible list. For example,
                            // "5" picks the channel numbered 5 when numbers exist, otherwise the
                            // fifth visible channel (index 4), or nothing if fewer than five are
                            // visible.
                            while (true) {
                                if (!it.hasNext()) {
                                    desired = CollectionUtils.getOrNull(numVal - 1, target);
                                    break;
                                }
                                Object next = it.next();
                                Integer tv = StringReplacer.parseIntOrNull(((ChannelInfo) next).number);
                                if ((tv != null ? tv : 0) > 0) {
                                    Iterator sit = all.iterator();
                                    while (sit.hasNext()) {
                                        Object e = sit.next();
                                        Integer nn = StringReplacer.parseIntOrNull(((ChannelInfo) e).number);
                                        if (nn != null && nn.intValue() == numVal) { desired = e; break; }
                                    }
                                    // Stops after the numbered search whether or not a match was
                                    // found, with no positional fallback in this case.
                                    break;
                                }
                            }
                        } else {
                            // With no channels loaded at all, the number is used directly as a
                            // 1-based position in the visible list.
                            desired = CollectionUtils.getOrNull(numVal - 1, target);
                        }
                    }
                }
                ChannelInfo desiredChannel = (ChannelInfo) desired;
                boolean switched = false;
                if (desiredChannel != null) {
                    List<ChannelItem> curList = s.channels;
                    boolean inList = false;
                    if (!curList.isEmpty()) {
                        Iterator lit = curList.iterator();
                        while (lit.hasNext()) {
                            Object item = lit.next();
                            if (((ChannelItem) item).channel.id == desiredChannel.id) { inList = true; break; }
                        }
                    }
                    // A channel outside the visible items has its group selected before
                    // play is called.
                    if (!inList) this_.selectGroup(desiredChannel.groupId);
                    this_.play(desiredChannel);
                    switched = true;
                }
                // True only when a channel was resolved and handed to play.
                return Boolean.valueOf(switched);
            }
            case 8: {
                RequestData rating = (RequestData) p;
                rating.getClass();
                ((RequestDispatcher) receiver).dispatch(rating);
                return u;
            }
            case 9: {
                MusicTopEntry entry = (MusicTopEntry) p;
                entry.getClass();
                GridNavigator this_ = (GridNavigator) receiver;
                ItemAccess item = entry.access;
                // Entries without access data are ignored.
                if (item != null) {
                    ItemRef container = entry.ref;
                    long home = item.targetId;
                    DataRepository repository = this_.repository;
                    long seed = repository.seed;
                    SeededProvider provider = new SeededProvider(repository, seed, (byte)2);
                    NavigatorCallback launch = new NavigatorCallback(this_, (byte)8);
                    // Opens the Home destination for the entry's container, starting from the
                    // access target id, with a provider seeded from the repository's own seed.
                    this_.open(Destination.Home, container, home, provider, launch);
                }
                return u;
            }
            case 10: {
                MediaItem m = (MediaItem) p;
                m.getClass();
                ((ItemClickHandler) receiver).listener.onItemClick(m);
                return u;
            }
            case 11: {
                MediaItem s = (MediaItem) p;
                s.getClass();
                ((ItemClickHandler) receiver).listener.onItemClick(s);
                return u;
            }
            case 12: {
                TrackId id = (TrackId) p;
                id.getClass();
                FavoriteSongManager this_ = (FavoriteSongManager) receiver;
                // The toggle is handed to the manager's launch as a separate job rather than run
                // inline.
                this_.launch(new FavoriteToggler(this_, id, null));
                return u;
            }
            case 13: {
                BrowseEvent id = (BrowseEvent) p;
                id.getClass();
                FlowHolder this_ = (FlowHolder) receiver;
                // Publishes the event object itself as the new flow value, replacing the previous
                // one.
                this_.flow.setValue(id);
                return u;
            }
            case 14: {
                long arg = ((Number) p).longValue();
                MusicViewModel this_ = (MusicViewModel) receiver;
                this_.sendEvent(new LongPayload(arg, (byte)3));
                return u;
            }
            case 15: {
                KeyEvent key = ((KeyEventWrapper) p).nativeEvent;
                key.getClass();
                BackTracker tracker = (BackTracker) receiver;
                long code = KeyCodes.keyOf(key.getKeyCode());
                // Only one key is remembered at a time. Any later event carrying the same key code
                // is consumed.
                KeyId pressed = tracker.pressedKey;
                if (pressed == null) {
                    int unspecified = KeyId.UNSPECIFIED;
                } else if (code == pressed.code) {
                    // The release of the remembered key clears it; the event is consumed either way
                    if (KeyEvents.typeOf(key) == 1) {
                        tracker.pressedKey = null;
                    }
                    return Boolean.TRUE;
                }
                // For any other key, only events of type 2 can change anything; all other types
                // return false.
                Set handled = KeySets.handledKeys;
                boolean contains = handled.contains(new KeyId(KeyCodes.keyOf(key.getKeyCode())));
                boolean consumed = false;
                if (KeyEvents.typeOf(key) == 2) {
                    // A type 2 event is consumed only when the tracker is enabled and the key is
                    // in handledKeys. The key is then remembered, so its following events are
                    // consumed too.
                    if (tracker.isEnabled() && contains) {
                        consumed = true;
                    }
                    if (consumed) {
                        tracker.pressedKey = new KeyId(KeyCodes.keyOf(key.getKeyCode()));
                    }
                    // Disables the tracker and increments pressCounter when the tracker was
                    // already disabled or the key is handled. An enabled tracker with an unhandled
                    // key leaves both unchanged.
                    if (!tracker.isEnabled() || contains) {
                        tracker.enabledState.setValue(Boolean.FALSE);
                        IntState counter = tracker.pressCounter;
                        counter.setInt(counter.getInt() + 1);
                    }
                }
                return Boolean.valueOf(consumed);
            }
            case 16: {
                int outcome = ((Number) p).intValue();
                MusicViewModel this_ = (MusicViewModel) receiver;
                this_.sendEvent(new IntPayload(outcome, (byte)9));
                return u;
            }
            case 17: {
                RequestData rating = (RequestData) p;
                rating.getClass();
                ((RequestDispatcher) receiver).dispatch(rating);
                return u;
            }
            case 18: {
                String query = (String) p;
                query.getClass();
                ((SearchViewModel) receiver).onQueryChanged(query, true);
                return u;
            }
            case 19: {
                SearchFilter filter = (SearchFilter) p;
                filter.getClass();
                SearchViewModel this_ = (SearchViewModel) receiver;
                MutableStateFlow flow = this_.mutableState;
                // Compare-and-set loop: if another writer changes the state between the read and
                // the write, the copy is rebuilt from the newer value, so concurrent updates are
                // not lost.
                while (true) {
                    Object old = flow.getValue();
                    Object next = SearchState.copy((SearchState) old, filter, false, null, 61);
                    if (flow.compareAndSet(old, next)) break;
                }
                return u;
            }
            case 20: {
                ScreenAction info = (ScreenAction) p;
                info.getClass();
                ((ScreenController) receiver).handle(info);
                return u;
            }
            case 21: {
                int dir = ((Number) p).intValue();
                SubtitlePlaybackController this_ = (SubtitlePlaybackController) receiver;
                PlaybackController of = this_.playbackController;
                MutableStateFlow flow = of.state;
                // The index is applied only when playback settings are unlocked and dir lies
                // within 0..ENTRIES.size()-1. With three entries, 3 and -1 are both ignored.
                if (!of.lockState.locked && dir >= 0) {
                    List langs = PlaybackSettings.ENTRIES;
                    if (dir < langs.size()) {
                        // The new index goes into the controller's settings and into the subtitle
                        // settings of the published state. The settings are then saved for the
                        // current profile.
                        of.currentItem = PlaybackSettings.copy(of.currentItem, dir, 0.0F, 0, 0, 0, false, false, null, false, 0, 0, 0, false, false,
                                16382);
                        flow.setValue(PlayerUiState.copy((PlayerUiState) flow.getValue(), false, null, null,
                                TrackState.copy(((PlayerUiState) flow.getValue()).track, null, dir, 0, 0, false, 0.0F, null, 0L, false, 509),
                                of.currentOptions(), null, null, null, null, 487));
                        PlaybackController store = of;
                        store.saveSettings();
                    }
                }
                // The overlay's font scale is refreshed from the view model's state even when the
                // index was rejected. A cleared view reference leaves only the stored scale
                // updated.
                SubtitleOverlayController overlay = this_.player.listener;
                if (overlay != null) {
                    float scale = overlay.fontScale = ((PlayerUiState) this_.uiState.getValue()).style.getFontScale();
                    SubtitleView controller = (SubtitleView) (overlay.overlayView.get());
                    if (controller != null) controller.setFontScale(scale);
                }
                return u;
            }
            case 22: {
                String q = (String) p;
                q.getClass();
                SearchViewModel2 this_ = (SearchViewModel2) receiver;
                this_.submitSearch(q, true);
                return u;
            }
            case 23: {
                String q = (String) p;
                q.getClass();
                SearchViewModel2 this_ = (SearchViewModel2) receiver;
                this_.submitSearch(q, false);
                return u;
            }
            case 24: {
                String section = (String) p;
                section.getClass();
                SearchViewModel2 this_ = (SearchViewModel2) receiver;
                this_.submitSearch(section, true);
                return u;
            }
            case 25: {
                // Kinds 25, 26 and the default branch all forward the boolean to setExpanded.
                boolean b = (Boolean) p;
                ExpandableState this_ = (ExpandableState) receiver;
                this_.setExpanded(b);
                return u;
            }
            case 26: {
                boolean b = (Boolean) p;
                ExpandableState this_ = (ExpandableState) receiver;
                this_.setExpanded(b);
                return u;
            }
            default: {
                boolean b = (Boolean) p;
                ExpandableState this_ = (ExpandableState) receiver;
                this_.setExpanded(b);
                return u;
            }
        }
    }
}
