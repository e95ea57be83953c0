/*
 * Packs seventeen unrelated coroutine bodies into one class, with stateId choosing which one runs.
 * invoke casts its arguments to a scope and a continuation, then builds a fresh instance through
 * create, which casts the three stored arguments to the types that variant needs. It then runs
 * invokeSuspend on that instance with Unit. The variants cover PIN changes, HTTP calls reporting a
 * Boolean or ApiError, parsing a polled track list, a cache refresh, launching two jobs, and
 * updates to UI state holders. Any throwable leaving invokeSuspend is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.Charsets;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonElementKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SuspendAction extends SuspendLambdaBase2 implements ComposeFunction {
    /**
     * Values 0 to 15 have their own branches. Any other value, such as the 16 that create assigns,
     * takes the default branch.
     */
    public final byte stateId;
    /**
     * Its type differs per stateId, and create and invokeSuspend cast it, so a value of the wrong
     * type surfaces as a ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Not final because variant 3 fills it after construction with the value passed to create.
     * Every other variant sets it in the constructor.
     */
    public Object currentValue;

    /**
     * Constructor used by every variant except 3. The three arguments are stored untyped and cast
     * only when used.
     */
    public SuspendAction(Object o, Object positional, Object continuation, Continuation stateHolder2, byte stateId) {
        super(2, stateHolder2);
        this.stateId = stateId;
        this.currentValue = o;
        this.firstArg = positional;
        this.secondArg = continuation;
    }

    /**
     * Constructor for variant 3 only. It keeps the job source and sink, and leaves currentValue
     * null until create assigns the scope.
     */
    public SuspendAction(PointerInputScope source, ActionExecutionScope sink, Continuation stateHolder2) {
        super(2, stateHolder2);
        this.stateId = 3;
        this.firstArg = source;
        this.secondArg = sink;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte stateId = this.stateId;
        Unit unit = Unit.INSTANCE;
        // p1 is handed to create as its value, and only variant 3 keeps it.
        CoroutineScope scope = (CoroutineScope)(p1);
        Continuation continuation = (Continuation)(p2);
        switch (stateId) {
            // Variants 0, 1, 6 and 9 upward discard invokeSuspend's result and return Unit.
            // Variants 2, 3, 4, 5, 7 and 8 return it, which is how their Boolean, job,
            // PlaybackResult or ApiError reaches the caller.
            case 0:
                ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
                return unit;
            case 2:
                return ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
            case 3:
                return ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
            case 4:
                return ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
            case 5:
                return ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
            case 6:
                ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
                return unit;
            case 7:
                return ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
            case 8:
                return ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
            case 9:
                ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
                return unit;
            case 10:
                ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
                return unit;
            case 11:
                ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
                return unit;
            case 12:
                ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
                return unit;
            case 13:
                ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
                return unit;
            case 14:
                ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
                return unit;
            case 15:
                ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendAction)(this.create(continuation, scope))).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each call yields a new instance bound to completion, so invoke never runs the receiving
        // object itself. Arguments are cast here, so a mismatched type fails before any work
        // starts.
        byte stateId = this.stateId;
        Object o = this.secondArg;
        Object o2 = this.firstArg;
        Object o3 = this.currentValue;
        switch (stateId) {
            case 0:
                return new SuspendAction(((PinInfo)(o3)), ((PinAction)(o2)), ((PinApi)(o)), completion, (byte)0);
            case 1:
                return new SuspendAction(((RequestSender)(o3)), ((String)(o2)), ((UpdateInfo)(o)), completion, (byte)1);
            case 2:
                return new SuspendAction(((CreditEntry)(o3)), ((ApiClientHolder)(o2)), ((ServerInfo)(o)), completion, (byte)2);
            case 3:
                // Variant 3 passes firstArg and secondArg through its own constructor, then stores
                // value, the scope from invoke, as currentValue.
                SuspendAction rowsVersion = new SuspendAction(((PointerInputScope)(o2)), ((ActionExecutionScope)(o)), completion);
                rowsVersion.currentValue = value;
                return rowsVersion;
            case 4:
                return new SuspendAction(((MusicPlaybackState)(o3)), ((String)(o2)), ((TrackRequest)(o)), completion, (byte)4);
            case 5:
                return new SuspendAction(((JsonElement)(o3)), ((List)(o2)), ((TrackId)(o)), completion, (byte)5);
            case 6:
                return new SuspendAction(((LyricsRepository)(o3)), ((ServerInfo)(o2)), ((AccountId)(o)), completion, (byte)6);
            case 7:
                return new SuspendAction(((ApiClientHolder)(o3)), ((ServerInfo)(o2)), ((String)(o)), completion, (byte)7);
            case 8:
                return new SuspendAction(((ApiClientHolder)(o3)), ((ServerInfo)(o2)), ((JsonObject)(o)), completion, (byte)8);
            case 9:
                return new SuspendAction(((List)(o3)), ((SettingsState)(o2)), ((ControlState)(o)), completion, (byte)9);
            case 10:
                return new SuspendAction(((MemberValue)(o3)), ((QueryStateHolder)(o2)), ((ComposeStateFlow)(o)), completion, (byte)10);
            case 11:
                return new SuspendAction(((TrackChange)(o3)), ((ComposeColorDefault)(o2)), ((ObservableState)(o)), completion, (byte)11);
            case 12:
                return new SuspendAction(((ComposeColorDefault)(o3)), ((ObservableState)(o2)), ((ObservableState)(o)), completion, (byte)12);
            case 13:
                return new SuspendAction(((TrackSelection)(o3)), ((ComposeColorDefault)(o2)), ((ObservableState)(o)), completion, (byte)13);
            case 14:
                return new SuspendAction(((PlaybackItem)(o3)), ((QueryStateHolder)(o2)), ((ComposeStateFlow)(o)), completion, (byte)14);
            case 15:
                return new SuspendAction(((QueryStateHolder)(o3)), ((Action)(o2)), ((ObservableState)(o)), completion, (byte)15);
            default:
                // Every stateId above 15 is rebuilt as 16.
                return new SuspendAction(((QueryStateHolder)(o3)), ((List)(o2)), ((TrackSupplier)(o)), completion, (byte)16);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            byte stateId = this.stateId;
            switch (stateId) {
                case 0: {
                    PinApi api = (PinApi)(this.secondArg);
                    PinAction remove = PinAction.REMOVE;
                    VorbisUtil.throwIfFailed($result);
                    PinInfo pins = (PinInfo)(this.currentValue);
                    String currentPin = pins.currentPin;
                    PinAction action = (PinAction)(this.firstArg);
                    String newPin = pins.newPin;
                    String errorMessage = null;
                    // Anything but CREATE needs a valid current PIN, and anything but REMOVE needs
                    // a valid new PIN equal to confirmedPin. So CREATE checks only the new PIN,
                    // REMOVE only the current one, and CHANGE both. The first rule that fails
                    // supplies the message.
                    if (action != PinAction.CREATE && !PinInfo.isValid(currentPin)) {
                        errorMessage = "지금 PIN 4자리를 입력해 주세요.";
                    } else if (action != remove && (!PinInfo.isValid(newPin) || !newPin.equals(pins.confirmedPin))) {
                        errorMessage = "새 PIN 4자리를 두 번 똑같이 입력해 주세요.";
                    }
                    if (errorMessage != null) {
                        // Validation throws before any request, so invalid input sends nothing.
                        throw new PinException(errorMessage);
                    }
                    // CHANGE first verifies the current PIN with a POST, and the PUT below follows
                    // only once that call returns.
                    if (action == PinAction.CHANGE) {
                        api.request("POST", "users/me/pin/verify", currentPin, false, "확인");
                    }
                    // REMOVE sends a DELETE carrying the current PIN. CREATE and CHANGE PUT the
                    // new PIN, and that PUT is the only call passing true as the fourth argument.
                    if (action == remove) {
                        api.request("DELETE", "users/me/pin", currentPin, false, "지우기");
                    } else {
                        api.request("PUT", "users/me/pin", newPin, true, "만들기");
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    VorbisUtil.throwIfFailed($result);
                    RequestSender requestSender = (RequestSender)(this.currentValue);
                    String key = (String)(this.firstArg);
                    UpdateInfo update = (UpdateInfo)(this.secondArg);
                    // The TaskRunnable is built from the same sender, update and key, with mode 0.
                    requestSender.send(key, update, new TaskRunnable(requestSender, update, key, (byte)0));
                    return Unit.INSTANCE;
                }
                case 2: {
                    ServerInfo server = (ServerInfo)(this.secondArg);
                    ApiClientHolder client = (ApiClientHolder)(this.firstArg);
                    VorbisUtil.throwIfFailed($result);
                    CreditEntry history = (CreditEntry)(this.currentValue);
                    long historyId = history.historyId;
                    // Falls back to entryId when historyId is not positive. For example, historyId
                    // 0 with entryId 42 hides entry 42, while both at or below 0 return FALSE
                    // without sending a request.
                    if (historyId <= 0L) {
                        historyId = history.showId;
                    }
                    Boolean hidden;
                    if (historyId <= 0L) {
                        hidden = Boolean.FALSE;
                    } else {
                        HttpRequestBuilder builder = SpoilerRepository.createRequest(server, "continue-watching/" + historyId + "/hide").newBuilder();
                        okhttp3.RequestBody emptyBody = RequestBodies.EMPTY;
                        // A POST with a zero-length body, since the id travels in the request
                        // path.
                        builder.method("POST", RequestBodies.fromBytes(new byte[0]));
                        HttpRequest request = new HttpRequest(builder);
                        boolean isTrue = false;
                        try {
                            HttpResponse response = new HttpCall((HttpClient)(client.client), request, false).execute();
                            boolean successful;
                            try {
                                // A 401 invalidates the repository's entry for this server key.
                                // The returned value is still whatever successful reports.
                                if (response.code == 401) {
                                    ((SpoilerRepository)(client.repository)).removeCached(server.key);
                                }
                                successful = response.successful;
                            } catch (Throwable t) {
                                // If reading the response throws, the response is closed with that
                                // throwable attached and the throwable is rethrown. The normal
                                // path closes it just below.
                                Closeables.closeSuppressed(response, t);
                                throw t;
                            }
                            response.close();
                            isTrue = successful;
                        } catch (Exception e) {
                            // Only I/O failures are swallowed; they count as not hidden.
                            if (!(e instanceof IOException)) {
                                throw e;
                            }
                        }
                        hidden = isTrue;
                    }
                    return hidden;
                }
                case 3: {
                    VorbisUtil.throwIfFailed($result);
                    // currentValue here is the scope that invoke passed to create.
                    CoroutineScope coroutineScope = (CoroutineScope)(this.currentValue);
                    CoroutineStart startMode = StartMode.UNDISPATCHED.start;
                    PointerInputScope source = (PointerInputScope)(this.firstArg);
                    ActionExecutionScope sink = (ActionExecutionScope)(this.secondArg);
                    // Both jobs share source and sink and start with StartMode.UNDISPATCHED, mode
                    // 1 before mode 2. Only the second job is returned, so the caller gets no
                    // handle to the first.
                    BuildersUtils.launch(coroutineScope, null, startMode, new MultiModeLauncher(source, sink, null, (byte)1), 1);
                    return BuildersUtils.launch(coroutineScope, null, startMode, new MultiModeLauncher(source, sink, null, (byte)2), 1);
                }
                case 4: {
                    VorbisUtil.throwIfFailed($result);
                    MusicPlaybackState syncRequest = (MusicPlaybackState)(this.currentValue);
                    JsonBuilder body = new JsonBuilder();
                    // The track id is read once because it fills both track_id and, when a peer is
                    // present, source_track_id.
                    long id_value = syncRequest.track.trackId;
                    body.put("track_id", id_value);
                    body.put("position_ms", syncRequest.positionMs);
                    body.put(JsonElementKt.JsonPrimitive("track"), "origin_type");
                    // origin_type is always track, and playback_order is shuffle when shuffle is
                    // set, otherwise sequential.
                    body.put(JsonElementKt.JsonPrimitive(syncRequest.shuffle ? "shuffle" : "sequential"), "playback_order");
                    body.put(JsonElementKt.JsonPrimitive(syncRequest.repeat), "repeat_mode");

                    Number peer = syncRequest.peer;
                    // The source ids are written only when peer is non-null.
                    if (peer != null) {
                        body.put("source_server_id", peer.longValue());
                        body.put("source_track_id", id_value);
                    }

                    String id_code = syncRequest.code;
                    if (id_code != null) {
                        // A blank code counts as absent, so track_code is sent only for a
                        // non-blank code.
                        if (StringUtils.isBlank(id_code)) {
                            id_code = null;
                        }
                        if (id_code != null) {
                            body.put(JsonElementKt.JsonPrimitive(id_code), "track_code");
                        }
                    }
                    Long duration = syncRequest.durationMs;
                    // duration_ms is omitted when null or not positive. For example, 0 is left out
                    // and 180000 is sent.
                    if (duration != null && duration.longValue() > 0L) {
                        body.put("duration_ms", duration.longValue());
                    }

                    // The body is the built JSON text encoded as UTF-8 and sent as raw bytes.
                    byte[] bytes = body.build().toString().getBytes(Charsets.UTF_8);
                    ByteArrayBody byteArray = new ByteArrayBody(bytes);
                    HttpRequestBuilder builder = new HttpRequestBuilder((byte)10);
                    builder.url("https://media.example/music-playback/state");
                    // firstArg supplies the bearer token for the Authorization header.
                    builder.header("Authorization", "Bearer ".concat((String)(this.firstArg)));
                    builder.method("PUT", byteArray);
                    HttpRequest request = new HttpRequest(builder);
                    boolean isTrue = false;
                    try {
                        HttpCall call = new HttpCall(((TrackRequest)(this.secondArg)).client, request, false);
                        // The 8-second timeout applies to this call only.
                        call.timeout.timeout(8L, TimeUnit.SECONDS);
                        HttpResponse response = call.execute();
                        boolean successful;
                        try {
                            successful = response.successful;
                        } catch (Throwable t) {
                            Closeables.closeSuppressed(response, t);
                            throw t;
                        }
                        response.close();
                        isTrue = successful;
                    } catch (Exception e) {
                        if (!(e instanceof IOException)) {
                            throw e;
                        }
                    }
                    // Returns true only for a successful response. Any IOException yields false,
                    // and other exceptions propagate.
                    return isTrue;
                }
                case 5: {
                    VorbisUtil.throwIfFailed($result);
                    JsonElement json = (JsonElement)(this.currentValue);
                    List operations = (List)(this.firstArg);
                    TrackId expectedPart = (TrackId)(this.secondArg);
                    LoadState emptyLoaded2 = LoadStates.INSTANCE;
                    EmptyLoaded emptyLoaded3 = EmptyLoaded.INSTANCE;
                    // A reply that is not a JsonObject yields EmptyLoaded, as does a missing or
                    // unrecognised status below.
                    JsonObject rawTracks = json instanceof JsonObject ? (JsonObject)(json) : null;
                    if (rawTracks == null) {
                        return new PlaybackResult(emptyLoaded3);
                    }
                    String status = JsonUtils.getString(rawTracks, "status");
                    if (status != null) {
                        // Switches on the status string's hash code, and each case confirms the
                        // match with equals. A status that only shares a hash therefore breaks out
                        // to the EmptyLoaded result.
                        switch (status.hashCode()) {
                            case -682587753:
                                if (status.equals("pending")) {
                                    Long pollAfter = JsonUtils.getLong(rawTracks, "poll_after_ms");
                                    // The poll delay defaults to 1500 ms and is clamped to
                                    // 500..5000. For example, 100 becomes 500 and 9000 becomes
                                    // 5000.
                                    long polledMs = MediaComposeUtils.coerceIn(pollAfter != null ? pollAfter.longValue() : 1500L, 500L, 5000L);
                                    return new PendingResult(polledMs);
                                }
                                break;
                            case 96634189:
                                if (status.equals("empty")) {
                                    // The empty status returns LoadStates.INSTANCE, which is
                                    // different from the EmptyLoaded.INSTANCE used for invalid
                                    // replies.
                                    return new PlaybackResult(emptyLoaded2);
                                }
                                break;
                            case 108386723:
                                if (status.equals("ready")) {
                                    HashSet trackIdSet = new HashSet();
                                    // Seeding the set with expectedPart makes add fail for any
                                    // track carrying that id, so such a track is left out.
                                    trackIdSet.add(expectedPart);
                                    Iterable tracks = JsonUtils.getArray(rawTracks, "tracks");
                                    // A missing tracks array is treated as an empty list.
                                    Iterable elements = tracks == null ? EmptyList.INSTANCE : tracks;
                                    ArrayList objects = new ArrayList();
                                    for (Object element : elements) {
                                        // Elements that are not JSON objects are skipped without
                                        // error.
                                        if (element instanceof JsonObject) {
                                            objects.add(element);
                                        }
                                    }
                                    ArrayList parsed = new ArrayList();
                                    for (int i = 0; i < objects.size(); i++) {
                                        // parseTrack may return null, and those entries are
                                        // dropped.
                                        MusicTopEntry track = TrackListUtilsKt.parseTrack((JsonObject)(objects.get(i)), operations);
                                        if (track != null) {
                                            parsed.add(track);
                                        }
                                    }
                                    // Keep only the first track for each id, skipping the expected one.
                                    ArrayList unique = new ArrayList();
                                    for (int i = 0; i < parsed.size(); i++) {
                                        MusicTopEntry trackCache = (MusicTopEntry)(parsed.get(i));
                                        CueRecord view = trackCache.view;
                                        AccountId part;
                                        boolean added;
                                        // A track lacking either a view or a part cannot form an
                                        // id and is dropped.
                                        if (view != null && (part = trackCache.part) != null) {
                                            added = trackIdSet.add(new TrackId(part.trackId, view.key));
                                        } else {
                                            added = false;
                                        }
                                        if (added) {
                                            unique.add(trackCache);
                                        }
                                    }
                                    // If no track survives, the result is the same as for the
                                    // empty status.
                                    LoadState loadState = !unique.isEmpty() ? new LoadedState(unique) : emptyLoaded2;
                                    return new PlaybackResult(loadState);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    return new PlaybackResult(emptyLoaded3);
                }
                case 6: {
                    VorbisUtil.throwIfFailed($result);
                    LyricsRepository config = (LyricsRepository)(this.currentValue);
                    // The cache map serves both as the lock and as the map being changed. Its
                    // entries are keyed by server, libraryId and fileId.
                    LinkedHashMap trackMap = (LinkedHashMap)(config.getTicketCache());
                    ServerInfo server2 = (ServerInfo)(this.firstArg);
                    AccountId part2 = (AccountId)(this.secondArg);
                    // The cached entry is removed under the lock before any fetch, and nothing in
                    // this branch puts it back if the fetch fails.
                    synchronized (trackMap) {
                        ((LinkedHashMap)(config.getTicketCache())).remove(new TicketKey(server2, part2.libraryId, part2.fileId));
                    }
                    try {
                        // Only HttpException is handled here, so other failures propagate without
                        // any recordStatus call.
                        config.cacheTicket(server2, part2, config.requestTicket(server2, part2));
                    } catch (HttpStatusException ex) {
                        int code = ex.code;
                        // Every HttpException's code is recorded before deciding whether to retry.
                        config.onTicketRequestFailed(server2, part2, code);
                        // A 403 that is not permanent is retried once.
                        if (code != 403 || ex.permanent) {
                            throw ex;
                        }
                        try {
                            // A second failure is also recorded and then rethrown, so a 403 gets
                            // at most two fetches.
                            config.cacheTicket(server2, part2, config.requestTicket(server2, part2));
                        } catch (HttpStatusException ex2) {
                            config.onTicketRequestFailed(server2, part2, ex2.code);
                            throw ex2;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    VorbisUtil.throwIfFailed($result);
                    boolean isTrue = false;
                    try {
                        HttpClient api2 = (HttpClient)(((ApiClientHolder)(this.currentValue)).client);
                        HttpRequestBuilder builder2 = SpoilerRepository.createRequest((ServerInfo)(this.firstArg), (String)(this.secondArg)).newBuilder();
                        // Sends a DELETE to the path in secondArg. Unlike variants 2 and 8, this
                        // variant does nothing special on a 401.
                        builder2.method("DELETE", RequestBodies.EMPTY);
                        HttpRequest request = new HttpRequest(builder2);
                        HttpResponse response2 = new HttpCall(api2, request, false).execute();
                        boolean successful;
                        try {
                            successful = response2.successful;
                        } catch (Throwable t) {
                            Closeables.closeSuppressed(response2, t);
                            throw t;
                        }
                        response2.close();
                        isTrue = successful;
                    } catch (Exception e) {
                        if (!(e instanceof IOException)) {
                            throw e;
                        }
                    }
                    // True only for a successful response. An IOException leaves it false.
                    return isTrue;
                }
                case 8: {
                    VorbisUtil.throwIfFailed($result);
                    ApiClientHolder httpStatus = (ApiClientHolder)(this.currentValue);
                    ServerInfo server3 = (ServerInfo)(this.firstArg);
                    HttpRequestBuilder apiBuilder = SpoilerRepository.createRequest(server3, "auth/talbenex/video/favorites").newBuilder();
                    okhttp3.RequestBody emptyBody = RequestBodies.EMPTY;
                    // The JsonObject in secondArg becomes the PUT body, serialised with its
                    // toString.
                    apiBuilder.method("PUT", RequestBodies.fromString(((JsonObject)(this.secondArg)).toString(), HttpClient.JSON_TYPE));
                    HttpRequest request5 = new HttpRequest(apiBuilder);
                    try {
                        HttpResponse response3 = new HttpCall((HttpClient) httpStatus.client, request5, false).execute();
                        int code5 = response3.code;
                        ApiError apiError;
                        try {
                            // A 401 invalidates the repository's entry for this server key before
                            // the result is built.
                            if (code5 == 401) {
                                ((SpoilerRepository) httpStatus.repository).invalidate(server3.key);
                            }
                            // A success carries no message text. A failure reads the error body
                            // before the response is closed.
                            if (response3.successful) {
                                apiError = new ApiError(null, code5);
                            } else {
                                String errorBody = HttpClient.readError(response3);
                                apiError = new ApiError(errorBody, code5);
                            }
                        } catch (Throwable t) {
                            Closeables.closeSuppressed(response3, t);
                            throw t;
                        }
                        response3.close();
                        return apiError;
                    } catch (Exception e) {
                        if (!(e instanceof IOException)) {
                            throw e;
                        }
                    }
                    // Reached only after an IOException. Code 0 marks a failure that produced no
                    // HTTP status.
                    return new ApiError(null, 0);
                }
                case 9: {
                    SettingsState settingsState = (SettingsState)(this.firstArg);
                    VorbisUtil.throwIfFailed($result);
                    List check = (List)(this.currentValue);
                    // Acts only when the list is empty and active is true. Then active becomes
                    // false and current takes the ControlState fallback; otherwise nothing
                    // changes.
                    if (check.isEmpty() && (Boolean) settingsState.active.getValue()) {
                        ComposeColorDefault fallback = ((ControlState)(this.secondArg)).fallback;
                        settingsState.active.setValue(Boolean.FALSE);
                        settingsState.current.setValue(fallback);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    MemberValue evaluatedTrack = (MemberValue)(this.currentValue);
                    VorbisUtil.throwIfFailed($result);
                    PlaybackItem track2 = ((PlaybackUiState)((ComposeStateFlow)(this.secondArg)).getValue()).current;
                    Object compared = track2 != null ? track2.id : null;
                    PlaybackItem requested = ((PublicPerson)(evaluatedTrack)).person;
                    // Selects only when the ids differ, so requesting the item that is already
                    // current does nothing. With no current item, the requested id is compared
                    // against null.
                    if (!Equality.areEqual(compared, requested.id)) {
                        ((QueryStateHolder)(this.firstArg)).select(requested);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    VorbisUtil.throwIfFailed($result);
                    PinAction pendingAction = ((TrackChange)(this.currentValue)).pendingAction;
                    ObservableState performerNames = (ObservableState)(this.secondArg);
                    // A pending action sets the state to true. Without one, the colors are reset
                    // only if the state is already true, and the state itself is left unchanged.
                    if (pendingAction != null) {
                        List flags = ComposeFlags.ENTRIES;
                        performerNames.setValue(Boolean.TRUE);
                    } else {
                        List flags = ComposeFlags.ENTRIES;
                        if ((Boolean) performerNames.getValue()) {
                            ComposeColorDefault.focus((ComposeColorDefault)(this.firstArg));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    VorbisUtil.throwIfFailed($result);
                    ComposeStateFlow currentSong = (ObservableState)(this.firstArg);
                    List flags = ComposeFlags.ENTRIES;
                    // Resets the colors only when the first state is null and the second is not.
                    if (currentSong.getValue() == null && ((ObservableState)(this.secondArg)).getValue() != null) {
                        ComposeColorDefault.focus((ComposeColorDefault)(this.currentValue));
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    VorbisUtil.throwIfFailed($result);
                    // A valid index picks the selection's target, otherwise the
                    // ComposeColorDefault held in firstArg.
                    SettingsComposables.isEnabled(((MusicPlayerState)(((ObservableState)(this.secondArg)).getValue())).isIndexValid() ? ((TrackSelection)(this.currentValue)).target : (ComposeColorDefault)(this.firstArg));
                    return Unit.INSTANCE;
                }
                case 14: {
                    PlaybackItem onClick = (PlaybackItem)(this.currentValue);
                    VorbisUtil.throwIfFailed($result);
                    PlaybackItem current = ((PlaybackUiState)((ComposeStateFlow)(this.secondArg)).getValue()).current;
                    // Same rule as variant 10, but the item is stored directly rather than inside
                    // a request.
                    if (!Equality.areEqual(current != null ? current.id : null, onClick.id)) {
                        ((QueryStateHolder)(this.firstArg)).select(onClick);
                    }
                    return Unit.INSTANCE;
                }
                case 15:
                    // Runs the search with the current query and with the list produced by
                    // invoking the Action at this moment.
                    VorbisUtil.throwIfFailed($result);
                    ((QueryStateHolder)(this.currentValue)).search(((SearchUiState)((ObservableState)(this.secondArg)).getValue()).query, (List)((Action)(this.firstArg)).invoke());
                    return Unit.INSTANCE;
                default: {
                    // Stores the item list first, then applies 7 to the supplier's colors.
                    VorbisUtil.throwIfFailed($result);
                    ((QueryStateHolder)(this.currentValue)).setItems((List)(this.firstArg));
                    ComposeColorDefault colors = ((TrackSupplier)(this.secondArg)).colors;
                    ComposeColorDefault defaults = ComposeColorDefault.DEFAULT;
                    colors.requestFocus(7);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw on its result only gives the statement a form
            // that ends the method, and the original throwable reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased to Throwable, so it always succeeds and the throwable is thrown
        // as is.
        throw (T) thrown;
    }
}
