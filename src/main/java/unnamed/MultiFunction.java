/*
 * Implements a one-argument callback whose work is chosen by the kind byte fixed at construction.
 * invoke switches on kind, casts the stored receiver and the argument to the types that case
 * expects, and then either delegates to the receiver or does the work inline. The inline cases do
 * the following: flush queued stream starts, filter video formats and derive episode labels. They
 * also parse album, artist, track and album-page JSON, load server info through a cache with a
 * bounded wait, prepare music queue items, and turn key presses into text commits or editing
 * commands. Every throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Pair;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Format;
import kotlin.Unit;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;

import android.os.BaseBundle;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.talbenex.shared.music.MusicPlaybackService;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class MultiFunction extends CodeBinding implements Transform2 {
    /**
     * Selects the branch of invoke; 0 to 28 have their own cases and any other value runs the
     * position-reporting default, so the receiver must be of the type that branch casts it to or a
     * ClassCastException is thrown.
     */
    public final byte kind;

    /**
     * arity, receiver, owner class, name, signature and flags go to CodeBinding as given; only
     * kind is kept here.
     */
    public MultiFunction(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, byte kind) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.kind = kind;
    }

    @Override // unnamed.Transform2
    public final Object invoke(Object obj) {
        // One try covers every case, so failed casts, delegated calls and the wrapped exceptions
        // of the loader case all reach sneakyThrow.
        try {
            switch (this.kind) {
                case 0:
                    PlayerHost playerHost = (PlayerHost) this.receiver;
                    SlotMap slotMap = playerHost.slots;
                    // A true argument only starts a session; false flushes any pending stream
                    // starts and then always clears the slots, drops the last callback and
                    // resumes.
                    if (((Boolean) obj).booleanValue()) {
                        playerHost.startSession();
                    } else {
                        // Queued callbacks are relaunched only while pending is set; the clearing
                        // further down runs either way.
                        if (playerHost.pending != null) {
                            Object[] slots = slotMap.values;
                            long[] controls = slotMap.controls;
                            // The scan stops at controls.length - 2, so a control array of length
                            // 3 scans groups 0 and 1, and an array shorter than 2 scans nothing.
                            int lastGroup = controls.length - 2;
                            if (lastGroup >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long groupBits = controls[groupIndex];
                                    // each control word holds eight one-byte slots; skip words with no full slot
                                    if ((((~groupBits) << 7) & groupBits & -9187201950435737472L) != -9187201950435737472L) {
                                        // Gives 8 for every group before the last and 7 for the
                                        // last: at groupIndex 0 with lastGroup 1, ~(-1) is 0 and
                                        // shifts to 0; at groupIndex 1, ~0 is -1 and its top bit
                                        // shifts down to 1.
                                        int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            // A control byte below 128 marks a full slot; the
                                            // shift at the end of the loop brings the next slot's
                                            // byte into the low eight bits.
                                            if ((255 & groupBits) < 128) {
                                                // Each group covers eight consecutive entries of
                                                // values, so group 1 slot 2 reads index 10.
                                                NoOpCallback pendingCallback = (NoOpCallback) slots[(groupIndex << 3) + slot];
                                                BuildersUtils.launch(playerHost.getScope(), null, null, new StreamStartCoroutine(
                                                        playerHost, pendingCallback, null, (byte) 0), 3);
                                            }
                                            groupBits >>= 8;
                                        }
                                        // Only the last group is scanned with seven slots, so
                                        // leaving here ends the loop right after that group.
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    // Reached as the exit when the last group held no full slot
                                    // and its scan was skipped.
                                    if (groupIndex == lastGroup) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                            // The most recent callback is launched after all queued ones and with
                            // mode byte 1 instead of 0.
                            NoOpCallback callback = playerHost.lastCallback;
                            if (callback != null) {
                                BuildersUtils.launch(playerHost.getScope(), null, null, new StreamStartCoroutine(
                                        playerHost, callback, null, (byte) 1), 3);
                            }
                        }
                        // Clearing comes after the scan so the loop still reads every entry;
                        // resetting lastCallback keeps a later flush from launching it again.
                        slotMap.clear();
                        playerHost.lastCallback = null;
                        playerHost.resumeSync();
                    }
                    return Unit.INSTANCE;
                case 1:
                    Format videoFormat = (Format) obj;
                    videoFormat.getClass();
                    ((MediaFilter) this.receiver).getClass();
                    boolean supported = true;
                    // Only Matroska formats are tested: one is rejected when classifyKoreanMatch
                    // returns null for its language and label, and every other container is
                    // accepted.
                    if (Equality.matches(videoFormat.containerMimeType, "video/x-matroska")
                            && SubtitleTrackUtils.classifyKoreanMatch(videoFormat.language, false, false, true, videoFormat.label) == null) {
                        supported = false;
                    }
                    return Boolean.valueOf(supported);
                case 2:
                    JsonElement data = (JsonElement) obj;
                    data.getClass();
                    ((KeyLookup) this.receiver).getClass();
                    // Cases 2 and 3 differ only in the key whose string list is read.
                    return KeyLookup.getStringList(data, "country");
                case 3:
                    JsonElement data2 = (JsonElement) obj;
                    data2.getClass();
                    ((KeyLookup) this.receiver).getClass();
                    return KeyLookup.getStringList(data2, "genre");
                case 4:
                    ContinueWatchingAction action = (ContinueWatchingAction) obj;
                    action.getClass();
                    ScreenConfig config = (ScreenConfig) this.receiver;
                    config.getClass();
                    String contentKey = action.contentKey;
                    long season = action.seasonNumber;
                    long episode = action.episodeNumber;
                    String episodeLabel = null;
                    ComposeStateFlow composeStateFlow = config.insets;
                    // Without the insets flow no label is computed and null is returned.
                    if (composeStateFlow != null) {
                        Map counts = (Map) composeStateFlow.getValue();
                        List watched = config.state.items;
                        // Labels are made only for shows with positive season and episode numbers;
                        // other media types or zero numbers return null.
                        if (action.type == MediaType.Show && episode > 0 && season > 0) {
                            boolean isNew = isRewatching(watched, contentKey, season, episode, action.sequence);
                            // The count key joins content key, season and episode with colons,
                            // e.g. "abc:2:5" for season 2 episode 5.
                            Long count = (Long) counts.get(contentKey + ":" + season + ":" + episode);
                            // A match in the watched list wins over the count; otherwise a count
                            // of 3 yields "3" followed by a fixed suffix character, and a null or
                            // zero count leaves the label null.
                            if (isNew) {
                                episodeLabel = "새 회차";
                            } else if (count != null && count.longValue() > 0) {
                                episodeLabel = count + "\ud654";
                            }
                        }
                    }
                    return episodeLabel;
                case 5:
                    ((JobNode) this.receiver).handleException((Throwable) obj);
                    return Unit.INSTANCE;
                case 6:
                    ChildStreamState childStreamState = (ChildStreamState) obj;
                    childStreamState.getClass();
                    ChildHolder childHolder = (ChildHolder) this.receiver;
                    ChildEntry childEntry = (ChildEntry) childHolder.entries.get(childStreamState);
                    // A value is created only for a known entry that has none yet; unknown states
                    // and already filled entries return without change.
                    if (childEntry != null && childEntry.value == null) {
                        // Pinned states keep their empty entry; the factory is not called for
                        // them.
                        if (childStreamState.pinned) {
                            return Unit.INSTANCE;
                        }
                        ChildValue childValue = (ChildValue) childHolder.factory.create();
                        // The entry is filled before store runs, so it already holds the value
                        // during that call.
                        childEntry.value = childValue;
                        childHolder.store(childStreamState, childValue);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                case 7:
                    ChildStreamState childStreamState2 = (ChildStreamState) obj;
                    childStreamState2.getClass();
                    ((ChildHolder) this.receiver).release(childStreamState2);
                    return Unit.INSTANCE;
                case 8:
                    Command command = (Command) obj;
                    command.getClass();
                    ((CommandRouter) this.receiver).route(command);
                    return Unit.INSTANCE;
                case 9:
                    JsonElement attributeKey = (JsonElement) obj;
                    attributeKey.getClass();
                    ((MetadataParser) this.receiver).getClass();
                    // Input that is not a JSON object skips parsing, reports an error and yields
                    // null.
                    JsonObject jsonObject = attributeKey instanceof JsonObject ? (JsonObject) attributeKey : null;
                    if (jsonObject != null) {
                        Long year = JsonUtils.getLong(jsonObject, "year");
                        // The year is kept as text only when positive, e.g. 2019 becomes "2019",
                        // while 0 or a missing year gives null.
                        String yearText = (year == null || year.longValue() <= 0) ? null : String.valueOf(year.longValue());
                        String summary = MetadataParser.cleanText(JsonUtils.getString(jsonObject, "summary"));
                        String releasedAt = JsonUtils.getString(jsonObject, "released_at");
                        String releaseDate = null;
                        if (releasedAt != null) {
                            String trimmed = StringUtils.trim(releasedAt).toString();
                            // A trimmed value that DATE_PATTERN accepts keeps its first ten
                            // characters with dashes turned into dots, e.g. "2021-03-05" becomes
                            // "2021.03.05".
                            if (MetadataParser.DATE_PATTERN.matches(trimmed)) {
                                releaseDate = trimmed.substring(0, 10).replace('-', '.');
                            }
                        }
                        // The formatted release date is preferred and the bare year is the
                        // fallback; both may be null.
                        String date = releaseDate == null ? yearText : releaseDate;
                        List genres = MetadataParser.stringList(JsonUtils.getObject(jsonObject, "extra"), "genres");
                        Long artistId = JsonUtils.getLong(jsonObject, "artist_id");
                        String artistTitle = JsonUtils.getString(jsonObject, "artist_title");
                        String artistMode = JsonUtils.getString(jsonObject, "artist_mode");
                        // Artist id passes only when positive and title only when non-blank; the
                        // last flag is true for the "va_album" and "dummy_artist" modes.
                        return new AlbumInfo(summary, date, genres,
                                artistId != null && artistId.longValue() > 0 ? artistId : null,
                                artistTitle != null && !StringUtils.isBlank(artistTitle) ? artistTitle : null,
                                Equality.matches(artistMode, "va_album") || Equality.matches(artistMode, "dummy_artist"));
                    }
                    Errors.reportError("앨범 상세 형식");
                    return null;
                case 10:
                    JsonElement attributeKey2 = (JsonElement) obj;
                    attributeKey2.getClass();
                    ((MetadataParser) this.receiver).getClass();
                    JsonObject jsonObject2 = attributeKey2 instanceof JsonObject ? (JsonObject) attributeKey2 : null;
                    if (jsonObject2 != null) {
                        JsonObject extra = JsonUtils.getObject(jsonObject2, "extra");
                        String thumbnailUrl = MetadataParser.thumbnailUrl(JsonUtils.getString(jsonObject2, "thumb_url"));
                        String summary2 = MetadataParser.cleanText(JsonUtils.getString(jsonObject2, "summary"));
                        // Countries are the "countries" list followed by the "country" list, so
                        // values under both keys are kept in that order.
                        ArrayList countries = CollectionUtils.plus(MetadataParser.stringList(extra, "countries"),
                                MetadataParser.stringList(extra, "country"));
                        List genres2 = MetadataParser.stringList(extra, "genres");
                        Long albumCount = JsonUtils.getLong(jsonObject2, "album_count");
                        // Counts are narrowed to int with a plain cast and stay null when the key
                        // is absent.
                        Integer albumCountValue = albumCount != null ? Integer.valueOf((int) albumCount.longValue()) : null;
                        Long trackCount = JsonUtils.getLong(jsonObject2, "track_count");
                        Integer trackCountValue = trackCount != null ? Integer.valueOf((int) trackCount.longValue()) : null;
                        Iterable similar = JsonUtils.getArray(jsonObject2, "similar");
                        // A missing "similar" array is read as empty, so the detail gets an empty
                        // list rather than null.
                        if (similar == null) {
                            similar = EmptyList.INSTANCE;
                        }
                        ArrayList arrayList = new ArrayList();
                        for (Object element : similar) {
                            MetadataParser metadataParser = MetadataParser.INSTANCE;
                            // An element becomes a SimilarArtist only if it is an object with a
                            // positive id and a non-blank name; anything else is skipped without
                            // an error report.
                            JsonObject jsonObject3 = element instanceof JsonObject ? (JsonObject) element : null;
                            SimilarArtist similarArtist = null;
                            if (jsonObject3 != null) {
                                Long artistId3 = JsonUtils.getLong(jsonObject3, "id");
                                if (artistId3 != null && artistId3.longValue() > 0) {
                                    String name3 = JsonUtils.getString(jsonObject3, "name");
                                    if (name3 != null) {
                                        if (StringUtils.isBlank(name3)) {
                                            name3 = null;
                                        }
                                        if (name3 != null) {
                                            similarArtist = new SimilarArtist(artistId3.longValue(), name3, MetadataParser.thumbnailUrl(
                                                    JsonUtils.getString(jsonObject3, "thumb_url")), 4);
                                        }
                                    }
                                }
                            }
                            if (similarArtist != null) {
                                arrayList.add(similarArtist);
                            }
                        }
                        // drop repeated artists, keeping the first of each id
                        HashSet hashSet = new HashSet();
                        ArrayList arrayList2 = new ArrayList();
                        for (Object artist : arrayList) {
                            if (hashSet.add(((SimilarArtist) artist).id)) {
                                arrayList2.add(artist);
                            }
                        }
                        return new ArtistDetail(thumbnailUrl, summary2, countries, genres2, albumCountValue, trackCountValue, arrayList2);
                    }
                    Errors.reportError("가수 상세 형식");
                    return null;
                case 11:
                    JsonElement attributeKey3 = (JsonElement) obj;
                    attributeKey3.getClass();
                    ((MetadataParser) this.receiver).getClass();
                    JsonObject jsonObject4 = attributeKey3 instanceof JsonObject ? (JsonObject) attributeKey3 : null;
                    if (jsonObject4 != null) {
                        // A track context needs a positive album_id: without it one error is
                        // reported, a non-object input reports another, and both return null.
                        Long albumId = JsonUtils.getLong(jsonObject4, "album_id");
                        if (albumId != null && albumId.longValue() > 0) {
                            String albumTitle = JsonUtils.getString(jsonObject4, "album_title");
                            // The title falls back from album_title to album and then to an empty
                            // string, so AlbumContext always gets a non-null title.
                            if (albumTitle == null) {
                                albumTitle = JsonUtils.getString(jsonObject4, "album");
                                if (albumTitle == null) {
                                    albumTitle = "";
                                }
                            }
                            String coverUrl = TrackSets.coverUrl(JsonUtils.getString(jsonObject4, "thumb_url"));
                            Long artistId4 = JsonUtils.getLong(jsonObject4, "artist_id");
                            String artistName = JsonUtils.getString(jsonObject4, "artist");
                            // As in the album case, the artist id must be positive and the name
                            // non-blank, otherwise null is passed for each.
                            return new AlbumContext(albumId.longValue(), albumTitle, coverUrl,
                                    artistId4 != null && artistId4.longValue() > 0 ? artistId4 : null,
                                    artistName != null && !StringUtils.isBlank(artistName) ? artistName : null);
                        }
                        Errors.reportError("곡 context 앨범");
                    } else {
                        Errors.reportError("곡 context 형식");
                    }
                    return null;
                case 12:
                    String key = (String) obj;
                    key.getClass();
                    CacheHolder cacheHolder = (CacheHolder) this.receiver;
                    // A cached entry is returned at once; the loader is asked for a future only on
                    // a miss.
                    ServerInfo entry = cacheHolder.findEntry(key);
                    if (entry != null) {
                        return entry;
                    }
                    Future future = (Future) cacheHolder.loader.load(key);
                    // IOException is checked once as a usable checked exception type, then remembered
                    CopyOnWriteArraySet validated = CheckedClassCache.VALIDATED;
                    Iterator validatedIterator = validated.iterator();
                    boolean alreadyValidated = false;
                    while (validatedIterator.hasNext()) {
                        if (IOException.class.equals(((WeakReference) validatedIterator.next()).get())) {
                            alreadyValidated = true;
                            break;
                        }
                    }
                    // The two checkArgument calls run only until IOException.class has been
                    // recorded in the shared set, after which later calls skip them.
                    if (!alreadyValidated) {
                        Checks.checkArgument(!RuntimeException.class.isAssignableFrom(IOException.class),
                                "Futures.getChecked exception type (%s) must not be a RuntimeException",
                                IOException.class);
                        boolean constructible = true;
                        try {
                            ExceptionWrapper.wrap(new Exception());
                        } catch (Throwable e) {
                            constructible = false;
                        }
                        Checks.checkArgument(constructible, "Futures.getChecked exception type (%s) must be an accessible class with an accessible constructor whose parameters (if any) must be of type String and/or Throwable",
                                IOException.class);
                        // The set is emptied once it holds more than 1000 references, so it cannot
                        // grow without bound.
                        if (validated.size() > 1000) {
                            validated.clear();
                        }
                        validated.add(new WeakReference<>(IOException.class));
                    }
                    try {
                        // The caller blocks for at most 30 seconds waiting for the loaded value.
                        return (ServerInfo) future.get(30L, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored before wrapping, so callers further up
                        // still see the interrupt.
                        Thread.currentThread().interrupt();
                        throw ExceptionWrapper.wrap(e);
                    } catch (TimeoutException e2) {
                        throw ExceptionWrapper.wrap(e2);
                    } catch (ExecutionException e3) {
                        // The cause picks the wrapper: an Error goes into ErrorWrapper, a
                        // RuntimeException into RuntimeWrapper, and any other throwable through
                        // ExceptionWrapper.wrap.
                        Throwable cause = e3.getCause();
                        if (cause instanceof Error) {
                            throw new ErrorWrapper((Error) cause);
                        }
                        if (!(cause instanceof RuntimeException)) {
                            throw ExceptionWrapper.wrap(cause);
                        }
                        throw new RuntimeWrapper(cause);
                    }
                case 13:
                    List list = (List) obj;
                    list.getClass();
                    MusicPlaybackService musicPlaybackService = (MusicPlaybackService) this.receiver;
                    PlaybackQueue playQueue = musicPlaybackService.playQueue;
                    // An unset queue is reported through throwUninitialized under the name "queue"
                    // before anything is prepared.
                    if (playQueue == null) {
                        Equality.throwUninitialized("queue");
                        throw null;
                    }
                    MediaItem mediaItem = (MediaItem) CollectionUtils.firstOrNull(list);
                    // musicAdmin is read only from the first item's metadata extras and applied to
                    // every item; an empty list or missing extras leaves it false.
                    boolean musicAdmin = false;
                    if (mediaItem != null) {
                        MediaMetadata metadata = mediaItem.mediaMetadata;
                        if (metadata != null) {
                            BaseBundle extras = metadata.extras;
                            if (extras != null) {
                                musicAdmin = extras.getBoolean("musicAdmin");
                            }
                        }
                    }
                    Map map = (Map) playQueue.items;
                    map.getClass();
                    // Items are prepared into a copy of the queue map, so a failure partway
                    // through leaves playQueue.items unchanged.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                    ArrayList arrayList3 = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            MediaItem prepared = playQueue.prepare((MediaItem) it2.next(), musicAdmin, linkedHashMap);
                            // One unprepared item discards the batch: with three items where the
                            // second returns null, the third is never prepared and a failure with
                            // an IOException is returned.
                            if (prepared == null) {
                                arrayList3 = null;
                                break;
                            }
                            arrayList3.add(prepared);
                        } else {
                            // The copy replaces the queue map only after every item is prepared;
                            // an empty list still swaps in an equal copy and returns an empty
                            // result.
                            playQueue.items = linkedHashMap;
                            break;
                        }
                    }
                    if (arrayList3 != null) {
                        return new PlaybackResult(arrayList3);
                    }
                    return ComposeSizing.failure(new IOException("음악을 재생하지 못했습니다."));
                case 14:
                    String str4 = (String) obj;
                    str4.getClass();
                    MusicPlaybackService musicPlaybackService2 = (MusicPlaybackService) this.receiver;
                    // Playback stops before the error message is sent.
                    musicPlaybackService2.stopMusic();
                    musicPlaybackService2.sendError(str4);
                    return Unit.INSTANCE;
                case 15:
                    Transform2 transform2 = (Transform2) obj;
                    transform2.getClass();
                    ((MusicViewModel) this.receiver).control((kotlin.jvm.functions.Function1) transform2);
                    return Unit.INSTANCE;
                case 16:
                    UiEvent uiEvent = (UiEvent) obj;
                    uiEvent.getClass();
                    ((EventHandler) this.receiver).handle(uiEvent);
                    return Unit.INSTANCE;
                case 17:
                    JsonObject jsonObject5 = (JsonObject) obj;
                    jsonObject5.getClass();
                    return ((SocketSession) this.receiver).send(jsonObject5);
                case 18:
                    JsonElement attributeKey4 = (JsonElement) obj;
                    attributeKey4.getClass();
                    ((MusicParser) this.receiver).getClass();
                    JsonObject jsonObject6 = attributeKey4 instanceof JsonObject ? (JsonObject) attributeKey4 : null;
                    if (jsonObject6 != null) {
                        // A page needs an "items" array, and its absence and a non-object input
                        // report different errors; next_offset is passed as read and may be null.
                        JsonArray array2 = JsonUtils.getArray(jsonObject6, "items");
                        if (array2 != null) {
                            ArrayList albums = MusicParser.parseAll(array2, new MusicUiLambda((byte) 17));
                            return new AlbumPage(albums, JsonUtils.getLong(jsonObject6, "next_offset"));
                        }
                        Errors.reportError("앨범 페이지 항목");
                        return null;
                    }
                    Errors.reportError("앨범 페이지 형식");
                    return null;
                case 19:
                    JsonElement attributeKey5 = (JsonElement) obj;
                    attributeKey5.getClass();
                    ((MusicParser) this.receiver).getClass();
                    // Parsed pairs are sorted first and then reduced to their second element, the
                    // MusicAlbum, keeping the sorted order.
                    Iterable sorted = CollectionUtils.sortedWith(
                            MusicParser.parseAll(attributeKey5, new MusicUiLambda((byte) 15)), new CreditComparator((byte) 18));
                    ArrayList arrayList4 = new ArrayList(CollectionSizes.collectionSizeOrDefault(sorted, 10));
                    Iterator it3 = sorted.iterator();
                    while (it3.hasNext()) {
                        arrayList4.add((MusicAlbum) ((Pair) it3.next()).getSecond());
                    }
                    return arrayList4;
                case 20:
                    JsonElement attributeKey6 = (JsonElement) obj;
                    attributeKey6.getClass();
                    ((MusicParser) this.receiver).getClass();
                    ArrayList pages = MusicParser.parseAll(attributeKey6, new MusicUiLambda((byte) 16));
                    CreditComparator creditComparator = new CreditComparator((byte) 19);
                    ItemSortFunction itemSortFunction = new ItemSortFunction(creditComparator, (byte) 1);
                    // The comparator is wrapped twice in ItemSortFunction, and the parsed items
                    // are returned in that order without being mapped.
                    return CollectionUtils.sortedWith(pages, new ItemSortFunction(itemSortFunction, (byte) 2));
                case 21:
                    Set set = (Set) obj;
                    set.getClass();
                    ((SubtitlePlaybackController) this.receiver).updateSubtitles2(set);
                    return Unit.INSTANCE;
                case 22:
                    String str5 = (String) obj;
                    str5.getClass();
                    ((SubtitlePlaybackController) this.receiver).showError(str5);
                    return Unit.INSTANCE;
                case 23:
                    String str6 = (String) obj;
                    str6.getClass();
                    ((SubtitlePlaybackController) this.receiver).showError(str6);
                    return Unit.INSTANCE;
                case 24:
                    CueRecord storageConfig = (CueRecord) obj;
                    storageConfig.getClass();
                    return ((LibrarySearchService) this.receiver).getOrCreatePipeline(storageConfig);
                case 25:
                    SearchHistoryLease searchHistoryLease = (SearchHistoryLease) obj;
                    searchHistoryLease.getClass();
                    LeaseManager leaseManager = (LeaseManager) this.receiver;
                    leaseManager.getClass();
                    // The lease is acquired with a callback built from the same lease.
                    return leaseManager.acquire(searchHistoryLease, new LeaseCallback(searchHistoryLease, (byte) 14));
                case 26:
                    long generation = ((GenerationEvent) obj).value;
                    StreamController streamController = (StreamController) this.receiver;
                    streamController.getClass();
                    // A retry job is launched only when the controller has a child stream;
                    // otherwise the generation event has no effect.
                    ChildStream childStream = (ChildStream) ComposeLazyRow.findChild(streamController, ChildStreamKey.INSTANCE);
                    if (childStream != null) {
                        Notifier notifier = new Notifier(streamController, generation);
                        BuildersUtils.launch(streamController.getScope(), null, null, new ConnectionRetryJob(streamController,
                                generation, childStream, notifier, null, (byte) 2), 3);
                    }
                    return Unit.INSTANCE;
                case 27:
                    Transform2 listener = (Transform2) obj;
                    ((ListenerHost) this.receiver).listeners.dispatch(listener);
                    return Unit.INSTANCE;
                case 28:
                    KeyEvent keyEvent = ((KeyInput) obj).nativeEvent;
                    TextKeyHandler keyHandler = (TextKeyHandler) this.receiver;
                    ImeState imeState = keyHandler.ime;
                    boolean editable = keyHandler.editable;
                    CommitText commitText = null;
                    // Text is produced only on ACTION_DOWN for characters that are not ISO control
                    // characters; a Unicode value of 0 counts as control, so keys without text
                    // skip this path.
                    if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                        DeadKeyState deadKeyState = keyHandler.deadKeys;
                        deadKeyState.getClass();
                        int unicodeChar = keyEvent.getUnicodeChar();
                        Integer codePoint;
                        // getUnicodeChar sets the top bit, KeyCharacterMap.COMBINING_ACCENT, for
                        // an accent key, and masking with Integer.MAX_VALUE leaves the accent
                        // itself.
                        if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                            // a dead key: keep its accent to combine with the next character
                            deadKeyState.pending = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                            codePoint = null;
                        } else {
                            Integer pendingDeadChar = deadKeyState.pending;
                            if (pendingDeadChar != null) {
                                deadKeyState.pending = null;
                                // getDeadChar returns 0 when accent and character do not combine;
                                // then the plain character is committed and the accent is dropped.
                                int combined = KeyCharacterMap.getDeadChar(pendingDeadChar.intValue(), unicodeChar);
                                codePoint = combined != 0 ? combined : unicodeChar;
                            } else {
                                codePoint = unicodeChar;
                            }
                        }
                        if (codePoint != null) {
                            commitText = new CommitText(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                        }
                    }
                    boolean handled = true;
                    if (commitText != null) {
                        // Text for a non-editable field is not committed and the key reports
                        // false.
                        if (editable) {
                            keyHandler.commit(ComposeLazyRow.listOf(commitText));
                            imeState.composition = null;
                        } else {
                            handled = false;
                        }
                    } else if (KeyUtils.actionOf(keyEvent) == 2) {
                        TextCommand keyMappingLookup = ((PlaybackHelper) KeyMappings.defaultMapping.mapper).mapKeyToAction(keyEvent);
                        // A mapping runs when its enabled flag is false or the handler is
                        // editable; otherwise the key is unhandled.
                        if (keyMappingLookup != null && (!keyMappingLookup.enabled || editable)) {
                            kotlin.jvm.internal.Ref.BooleanRef booleanRef = new kotlin.jvm.internal.Ref.BooleanRef();
                            // Starts as handled; the command may clear it, and its final value is
                            // what invoke returns.
                            booleanRef.element = true;
                            KeyCommand keyCommand = new KeyCommand(keyMappingLookup, keyHandler, booleanRef, (byte) 17);
                            KeyState keyState = keyHandler.state;
                            KeyContext keyContext = new KeyContext(keyState, keyHandler.layout, keyHandler.session.snapshot(), imeState);
                            keyCommand.invoke(keyContext);
                            boolean sameSelection = Comparisons.same(keyContext.selection, keyState.selection);
                            StyledText styledText = keyContext.text;
                            // A new state is emitted only when the command changed the selection
                            // or the text, so unchanged commands emit nothing.
                            if (!sameSelection || !Equality.matches(styledText, keyState.text)) {
                                keyHandler.sink.emit(KeyState.copy(keyState, styledText, keyContext.selection, 4));
                            }
                            // The tracker is marked handled whenever a mapping ran, even if the
                            // command then cleared the result flag.
                            keyHandler.tracker.handled = true;
                            handled = booleanRef.element;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return Boolean.valueOf(handled);
                default:
                    // Any other kind treats the argument as a playback position.
                    long position = ((Number) obj).longValue();
                    ProgressReporter progressTracker = (ProgressReporter) this.receiver;
                    Pair adLookupResult = (Pair) progressTracker.provider.get();
                    if (adLookupResult != null) {
                        ProgressSource progressSource = (ProgressSource) adLookupResult.getFirst();
                        PlaybackSource playbackSource = (PlaybackSource) adLookupResult.getSecond();
                        Object streamDescription = playbackSource != null ? playbackSource.streamDescription : null;
                        // Progress is reported only when the provider returns a pair whose
                        // playback source has a stream description, passing the position together
                        // with the current clock time.
                        if (streamDescription != null) {
                            progressTracker.report(progressSource, position, progressTracker.clock.now(), playbackSource);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught throwable unchanged, checked exceptions included;
            // its return type only lets this be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Whether the list already holds this show's season and episode
    private static boolean isRewatching(List<ContinueWatchingAction> list, String contentKey, long season, long episode, long sequence) {
        if (list.isEmpty()) {
            return false;
        }
        for (ContinueWatchingAction continueWatchingAction : list) {
            if (Equality.matches(continueWatchingAction.contentKey, contentKey) && continueWatchingAction.seasonNumber == season) {
                long otherEpisode = continueWatchingAction.episodeNumber;
                // A stored entry with episode 0 is matched by sequence instead, e.g. stored
                // episode 0 with sequence 7 matches a query with sequence 7 whatever its episode.
                boolean matches = otherEpisode == 0 ? continueWatchingAction.sequence == sequence : otherEpisode == episode;
                if (matches) {
                    return true;
                }
            }
        }
        return false;
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
