/*
 * Runs one of seventeen small background jobs chosen by mode, each acting on the single target
 * object given at construction. The mode byte decides both how n rebuilds a fresh task for a
 * completion (casting target to the type that mode expects) and which branch q executes. h ties
 * the two together by creating that fresh task with n and immediately running its q. The jobs
 * include installing an available update, resending a stored report over HTTP, fetching rankings
 * with an ETag cache, lazily loading a keyed store, parsing JSON items, downscaling a bitmap and
 * resetting simple UI state. Several branches lock on the object they modify, so they can run
 * alongside other users of that object.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.SerializationException;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class SuspendTask2 extends SuspendLambdaBase2 implements ComposeFunction {

    /**
     * Selects the job: 0 to 15 pick specific branches, and every other value, including the 16
     * that n produces for the default case, falls through to the go4 release branch.
     */
    public final byte mode;
    /**
     * The object the selected job operates on; its runtime type must match what mode expects, or
     * the casts in n and q throw ClassCastException.
     */
    public final Object target;

    public SuspendTask2(Object target, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.target = target;
    }

    /**
     * Deletes every entry directly inside the fileStore cache directory while holding the cache's
     * lock, so it cannot interleave with other synchronized users of that cache. listFiles returns
     * null when the path is not a readable directory, which is treated as nothing to delete.
     * File.delete returns false on non-empty subdirectories, and that result is not checked.
     */
    private final Object clearCacheFiles(Object input) {
        h62.F(input);
        ReportCache cache = ((AppContainer) this.target).fileStore;
        synchronized (cache) {
            File[] files = cache.cacheFile.listFiles();
            if (files != null) {
                for (File file : files) file.delete();
            }
        }
        return bi4.a;
    }

    /**
     * Starts the job by building a new task for completion p2 through n and then running its q
     * with the unit value. Modes 0, 3, 5, 6, 7, 8 and 12 pass q's result back, while the rest
     * discard it and return unit, so callers of those modes only learn that the work finished.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        kotlin.Unit unit = bi4.a;
        switch (mode) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
            }
            case 1: {
                List list = (List) p1;
                ((SuspendTask2) n((Continuation) p2, list)).q(unit);
                return unit;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
                return unit;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
                return unit;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
                return unit;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
                return unit;
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) p1;
                return ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
            }
            case 13: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
                return unit;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
                return unit;
            }
            case 15: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((SuspendTask2) n((Continuation) p2, scope)).q(unit);
                return unit;
            }
        }
    }

    /**
     * Returns a new task bound to the same target and mode, with the given completion; value is
     * not used. The per-mode cast makes a mismatched target fail here, before any work runs.
     */
    @Override
    public final Continuation n(Continuation completion, Object value) {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                return new SuspendTask2((RequestSender) target, completion, (byte) 0);
            case 1:
                return new SuspendTask2((ListRefresher) target, completion, (byte) 1);
            case 2:
                return new SuspendTask2((CrashReporter) target, completion, (byte) 2);
            case 3:
                return new SuspendTask2((tg0) target, completion, (byte) 3);
            case 4:
                return new SuspendTask2((LazyKeyedStore) target, completion, (byte) 4);
            case 5:
                return new SuspendTask2((JsonElement) target, completion, (byte) 5);
            case 6:
                return new SuspendTask2((ComputationHolder) target, completion, (byte) 6);
            case 7:
                return new SuspendTask2((RankingsRepository) target, completion, (byte) 7);
            case 8:
                return new SuspendTask2((SearchViewModel2) target, completion, (byte) 8);
            case 9:
                return new SuspendTask2((AppContainer) target, completion, (byte) 9);
            case 10:
                return new SuspendTask2((ExpandableState) target, completion, (byte) 10);
            case 11:
                return new SuspendTask2((Refreshable) target, completion, (byte) 11);
            case 12:
                return new SuspendTask2((Bitmap) target, completion, (byte) 12);
            case 13:
                return new SuspendTask2((ActionHost) target, completion, (byte) 13);
            case 14:
                return new SuspendTask2((MusicViewModel) target, completion, (byte) 14);
            case 15:
                return new SuspendTask2((TrackSelection) target, completion, (byte) 15);
            default:
                return new SuspendTask2((go4) target, completion, (byte) 16);
        }
    }

    /**
     * Performs the job for this mode and returns its result. The locals declared here are scratch
     * values shared by several branches, so attempts and index both start at 0 on every run.
     */
    @Override
    public final Object q(Object input) {
        byte mode = this.mode;
        Object target = this.target;
        long attempts = 0;
        boolean trueValue = true;
        JsonObject report = null;
        List list = null;
        Object result = null;
        int index = 0;

        switch (mode) {
            case 0: {
                h62.F(input);
                RequestSender sender = (RequestSender) target;
                MutableStateFlow state = sender.updateState;
                Object value = state.getValue();
                UpdateInfo info;
                // Only the available and retry states carry an update to install; any other state
                // means there is nothing to do, and the result is false.
                if (value instanceof NewVersionAvailable) info = ((NewVersionAvailable) value).artifact;
                else if (value instanceof UpdateFailed) info = ((UpdateFailed) value).retryAction;
                else info = null;
                Boolean changed;
                if (info == null) {
                    changed = false;
                } else {
                    // The state moves to downloading with progress 0 before the install starts.
                    // The result is true only when runUpdate succeeds and the state is ReadyState
                    // afterwards; for example, a successful run that leaves the state at
                    // downloading still yields false.
                    state.setValue(new DownloadingState(info, 0.0f));
                    changed = !sender.runUpdate("업데이트를 받지 못했습니다", info, new UpdateInstaller(sender, info, (byte) 0)) || !(state.getValue() instanceof ReadyState)
                            ? false : trueValue;
                }
                return changed;
            }
            case 1: {
                h62.F(input);
                ListRefresher holder = (ListRefresher) target;
                // Skips the refresh once the holder is closed, so a late-running task does not
                // touch a finished holder.
                if (!holder.closed) holder.refresh(holder.source.current(), false);
                return bi4.a;
            }
            case 2: {
                h62.F(input);
                // Nothing is sent without a current session.
                if (((CrashReporter) target).session.invoke() != null) {
                    CrashReporter reporter = (CrashReporter) target;
                    ReportCache cache = reporter.reportCache;
                    // Reading the report and raising its attempt count happen under one lock, so
                    // two concurrent runs cannot both claim the same attempt. A missing attempts
                    // field counts as 0. The report is sent only if attempts is below 4 and
                    // writeReport stores attempts + 1, so it goes out at most four times: a stored
                    // count of 3 is rewritten as 4 and sent, and a later run that sees 4 skips it.
                    synchronized (cache) {
                        JsonObject stored = cache.readReport();
                        if (stored != null) {
                            Long attemptsValue = JsonUtils.optLong(stored, "attempts");
                            if (attemptsValue != null) attempts = attemptsValue;
                            Object reportValue = stored.get("report");
                            JsonObject nested;
                            if (reportValue instanceof JsonObject) nested = (JsonObject) reportValue;
                            else nested = null;
                            if (nested != null && (attempts < 4 && cache.writeReport(nested, attempts + 1))) {
                                report = nested;
                                result = report;
                            }
                        }
                    }
                    // The request is built and sent outside the lock, so network time does not
                    // block other users of the cache.
                    if (result != null) {
                        HttpRequestBuilder builder = new HttpRequestBuilder((byte) 10);
                        builder.url("https://service.example/auth/service/crash");
                        builder.method("POST", RequestBodies.create(report.toString(), CrashReporter.JSON_MEDIA_TYPE));
                        HttpRequest request = new HttpRequest(builder);
                        try {
                            HttpClient client = reporter.client;
                            HttpCall call = new HttpCall(client, request, false);
                            // Sets a 10-second limit on the call before executing it.
                            call.timeout.timeout(10L, TimeUnit.SECONDS);
                            HttpResponse response = call.execute();
                            try {
                                // Only a successful response removes the cached report, and only
                                // if the cache still holds one with the same id; on any other
                                // status the report stays for a later run.
                                if (response.successful) {
                                    ReportCache cache2 = reporter.reportCache;
                                    String reportId = JsonUtils.optString(report, "id");
                                    cache2.deleteIfMatches(reportId == null ? "" : reportId);
                                }
                            } catch (Throwable error) {
                                // The response is closed with any close failure attached to error.
                                try { response.close(); } catch (Throwable closeError) { error.addSuppressed(closeError); }
                                throw error;
                            }
                            response.close();
                        } catch (IOException ioError) {
                            // ignored
                        }
                    }
                }
                return bi4.a;
            }
            case 3: {
                h62.F(input);
                tg0 connection = (tg0) target;
                // All work happens under connection.r, and only when w is set and x is not.
                synchronized (connection.r) {
                    if (connection.w && !connection.x) {
                        try {
                            connection.q();
                        } catch (IOException ioError) {
                            connection.y = true;
                        }
                        try {
                            // t() is called only when t has reached 2000; if it throws, z is set
                            // and u is replaced with a new i53 over a fresh ln buffer.
                            boolean sendPing = connection.t >= 2000 ? true : false;
                            if (sendPing) connection.t();
                        } catch (IOException ioError) {
                            connection.z = true;
                            ln buffer = new ln();
                            connection.u = new i53(buffer);
                        }
                    }
                }
                return bi4.a;
            }
            case 4: {
                h62.F(input);
                LazyKeyedStore store = (LazyKeyedStore) target;
                KSerializer serializer = LazyKeyedStore.serializer;
                // Loads the store at most once: under the store's lock and only while cache is
                // null, so concurrent runs do not decode twice.
                synchronized (store) {
                    if (store.cache == null) {
                        String text = (String) store.dataSource.entry.read();
                        Map map;
                        try {
                            if (text != null) {
                                // Stored text is decoded as a list with the shared serializer;
                                // when nothing is stored, rm0.a is used instead.
                                list = (List) Json.Default.decodeFromString(serializer, text);
                                result = list;
                            }
                            if (result == null) { list = rm0.a; result = list; }
                            ArrayList list1 = new ArrayList();
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                Object element;
                                Object elementCopy = element = iterator.next();
                                // Entries that fail StoredEntry.isValid are dropped before
                                // indexing.
                                if (StoredEntry.isValid((StoredEntry) element)) list1.add(elementCopy);
                            }
                            int capacity = CollectionUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(list1, 10));
                            // The map capacity derived from the filtered size is never below 16.
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            map = new LinkedHashMap(initialCapacity);
                            int size = list1.size();
                            while (index < size) {
                                Object element = list1.get(index);
                                index++;
                                // Items are keyed by their key field. On a duplicate key the later
                                // item replaces the earlier value, but the LinkedHashMap keeps the
                                // position of the first insertion.
                                map.put(((StoredEntry) element).key, element);
                            }
                        } catch (SerializationException decodeError) { map = sm0.a; }
                        catch (IllegalArgumentException error) { map = sm0.a; }
                        store.cache = map;
                    }
                }
                return bi4.a;
            }
            case 5: {
                h62.F(input);
                JsonElement node = (JsonElement) target;
                node.getClass();
                JsonObject json;
                // Anything other than a JSON object, or an object without an items array, yields
                // null instead of a list.
                if (node instanceof JsonObject) json = (JsonObject) node;
                else json = null;
                if (json != null) {
                    JsonArray items = JsonUtils.optArray(json, "items");
                    if (items != null) {
                        ArrayList objects = new ArrayList();
                        // Non-object elements of the array are skipped.
                        for (Object element : items) {
                            if (element instanceof JsonObject) objects.add(element);
                        }
                        ArrayList results = new ArrayList();
                        int size = objects.size();
                        while (index < size) {
                            Object element = objects.get(index);
                            index++;
                            JsonObject entry = (JsonObject) element;
                            entry.getClass();
                            // Finds the ItemKind whose key equals the entry's kind field; match
                            // stays null when none does.
                            Iterator iterator = ItemKind.entries.iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) { match = null; break; }
                                match = iterator.next();
                            } while (!((ItemKind) match).key.equals(JsonUtils.optString(entry, "kind")));
                            ItemKind kind = (ItemKind) match;
                            RequestData item;
                            // An entry becomes a RequestData only if it has a known kind, a
                            // library_view_id and an item_id both greater than 0, and a title for
                            // which wr3.d0 is false; otherwise it is dropped. For example, a
                            // library_view_id of 0 is turned into null and the entry is skipped.
                            resolved: {
                                if (kind != null) {
                                    Long libraryViewId = JsonUtils.optLong(entry, "library_view_id");
                                    if (libraryViewId != null) {
                                        if (libraryViewId.longValue() <= 0L) libraryViewId = null;
                                        if (libraryViewId != null) {
                                            long libraryViewIdValue = libraryViewId;
                                            Long itemId = JsonUtils.optLong(entry, "item_id");
                                            if (itemId != null) {
                                                if (itemId.longValue() <= 0L) itemId = null;
                                                if (itemId != null) {
                                                    long itemIdValue = itemId;
                                                    String title = JsonUtils.optString(entry, "title");
                                                    if (title != null) {
                                                        if (wr3.d0(title)) title = null;
                                                        if (title != null) {
                                                            // available becomes a Boolean only when it is a
                                                            // non-null primitive value; a missing value, JSON
                                                            // null or a nested structure leaves the flag null.
                                                            JsonElement available = (JsonElement) entry.get("available");
                                                            Boolean availableFlag;
                                                            if (available != null && !available.equals(JsonNull.INSTANCE)) {
                                                                JsonPrimitive status;
                                                                if (available instanceof JsonPrimitive) status = (JsonPrimitive) available;
                                                                else status = null;
                                                                if (status != null) availableFlag = JsonElementKt.getBooleanOrNull(status);
                                                                else availableFlag = null;
                                                            } else availableFlag = null;
                                                            Long sourceServerId = JsonUtils.optLong(entry, "source_server_id");
                                                            // source_server_id, subtitle and thumb are optional.
                                                            // A non-positive id, or a subtitle or thumb for
                                                            // which wr3.d0 is true, is stored as null rather
                                                            // than causing the entry to be rejected.
                                                            Long sourceId = sourceServerId != null && sourceServerId.longValue() > 0L ? sourceServerId : null;
                                                            Query query = new Query(kind, libraryViewIdValue, sourceId, itemIdValue);
                                                            String subtitleRaw = JsonUtils.optString(entry, "subtitle");
                                                            String subtitle = subtitleRaw != null && !wr3.d0(subtitleRaw) ? subtitleRaw : null;
                                                            String thumbRaw = JsonUtils.optString(entry, "thumb");
                                                            String thumb = thumbRaw != null && !wr3.d0(thumbRaw) ? thumbRaw : null;
                                                            item = new RequestData(query, title, subtitle, thumb, availableFlag);
                                                            break resolved;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                item = null;
                            }
                            if (item != null) results.add(item);
                        }
                        result = results;
                    }
                }
                return result;
            }
            case 6: {
                h62.F(input);
                ComputationHolder holder = (ComputationHolder) target;
                // Stores the computed output on the holder and also returns it.
                return holder.output = Computations.compute(holder.input, holder.options);
            }
            case 7: {
                h62.F(input);
                kotlin.Pair cached = ((RankingsRepository) target).cached;
                HttpRequestBuilder builder = new HttpRequestBuilder((byte) 10);
                builder.url("https://service.example/auth/service/rankings");
                builder.get();
                // When an earlier response is cached, its tag is sent so the server may answer 304
                // Not Modified.
                if (cached != null) builder.header("If-None-Match", (String) cached.getSecond());
                try {
                    HttpClient client = ((RankingsRepository) target).client;
                    HttpRequest request = new HttpRequest(builder);
                    HttpCallHolder:
                    {
                    }
                    HttpResponse response = new HttpCall(client, request, false).execute();
                    RankingsRepository holder = (RankingsRepository) target;
                    Object rankings;
                    try {
                        // A 304 reuses the cached rankings, and a success parses the body and
                        // refreshes the cache. Any other status falls back to the cache, or to
                        // null when nothing is cached.
                        if (response.code == 304) {
                            if (cached != null) rankings = (JsonElement) cached.getFirst();
                            else rankings = null;
                        } else if (response.successful) {
                            String body = response.body.string();
                            // Bodies longer than 1048576 characters are rejected; the resulting
                            // IllegalArgumentException is caught below and answered from the
                            // cache.
                            if (body.length() > 1048576) throw new IllegalArgumentException("rankings too large");
                            JsonElement parsed = Json.Default.parseToJsonElement(body);
                            String etag = response.headers.get("ETag");
                            String etagValue;
                            // Without an ETag header the tag is a digest of the parsed content, so
                            // the next request still carries an If-None-Match value.
                            if (etag == null) etagValue = okio.ByteString.encodeUtf8(parsed.toString()).sha256().hex();
                            else etagValue = etag;
                            holder.cached = new kotlin.Pair(parsed, etagValue);
                            rankings = parsed;
                        } else if (cached != null) {
                            rankings = (JsonElement) cached.getFirst();
                        } else {
                            rankings = null;
                        }
                    } catch (Throwable error) {
                        kotlin.io.CloseableKt.closeFinally(response, error);
                        throw error;
                    }
                    response.close();
                    return rankings;
                } catch (IOException ioError) {
                    if (cached != null) return (JsonElement) cached.getFirst();
                    return null;
                } catch (SerializationException rankError) {
                    if (cached != null) return (JsonElement) cached.getFirst();
                    return null;
                } catch (IllegalArgumentException argError) {
                    if (cached != null) return (JsonElement) cached.getFirst();
                    return null;
                }
            }
            case 8: {
                h62.F(input);
                SearchViewModel2 viewModel = (SearchViewModel2) target;
                OwnerPreferences store = viewModel.preferences;
                String owner = viewModel.owner;
                store.getClass();
                owner.getClass();
                OwnerState ownerState;
                // The owner check and the load share one global lock, so a load never sees data
                // left over from a different owner partway through a switch.
                synchronized (OwnerPreferences.LOCK) {
                    // When the stored owner differs from the current one, all stored data is
                    // cleared before the new owner is written. apply writes to disk
                    // asynchronously, but the in-memory value is updated at once.
                    if (!Equality.z(store.prefs.getString("owner", null), owner)) {
                        store.clear();
                        SharedPreferences prefs = store.prefs;
                        prefs.getClass();
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.getClass();
                        editor.putString("owner", owner);
                        editor.apply();
                    }
                    ownerState = store.load(owner);
                }
                return ownerState;
            }
            case 9: return clearCacheFiles(input);
            case 10: {
                h62.F(input);
                ((ExpandableState) target).setExpanded(false);
                return bi4.a;
            }
            case 11: {
                h62.F(input);
                ((Refreshable) target).refresh();
                return bi4.a;
            }
            case 12: {
                h62.F(input);
                Bitmap source = (Bitmap) target;
                // Downscales to a fixed 64x64 with filtering and reads all 4096 pixels, 64 per
                // row.
                Bitmap bitmap = Bitmap.createScaledBitmap(source, 64, 64, true);
                bitmap.getClass();
                int[] pixels = new int[4096];
                bitmap.getPixels(pixels, 0, 64, 0, 0, 64, 64);
                // createScaledBitmap can return the source itself when no scaling is needed, so
                // only a separate copy is recycled and the caller's bitmap is left alone.
                if (bitmap != source) bitmap.recycle();
                // The pixels go through filterPass twice, first with false and then with true, and
                // the result becomes a new 64x64 ARGB_8888 bitmap.
                Bitmap converted = Bitmap.createBitmap(BuildersUtils.filterPass(BuildersUtils.filterPass(pixels, false), true), 64, 64, Bitmap.Config.ARGB_8888);
                converted.getClass();
                return converted;
            }
            case 13: {
                h62.F(input);
                ((ActionHost) target).action.run();
                return bi4.a;
            }
            case 14: {
                h62.F(input);
                MusicViewModel viewModel = (MusicViewModel) target;
                viewModel.getClass();
                // Connects only when DeviceUtils.current is set.
                if (DeviceUtils.current != null) viewModel.connect();
                return bi4.a;
            }
            case 15: {
                h62.F(input);
                ((TrackSelection) target).active.setValue(false);
                return bi4.a;
            }
            default: {
                h62.F(input);
                go4 holder = (go4) target;
                // Releases the current handle, if there is one. It clears h with null, then calls
                // owner.f on both the drawable target and the handle itself, skipping each call
                // when owner or the target is null.
                fo4 handle = holder.f;
                if (handle != null) {
                    ip1 owner = handle.f;
                    handle.h.a(null);
                    yz0 drawableTarget = handle.d;
                    if (drawableTarget != null && owner != null) owner.f(drawableTarget);
                    if (owner != null) owner.f(handle);
                }
                // f is cleared even when it was already null, so a second run finds nothing to
                // release.
                holder.f = null;
                return bi4.a;
            }
        }
    }
}
