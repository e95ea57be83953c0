/*
 * One suspend-lambda class that runs one of eight small jobs, chosen by variant, with its inputs
 * kept in receiver, first, second and third. h() gets a fresh instance from n() and runs its q()
 * with bi4.a. n() copies the stored values into the new instance, and q() does the work. The jobs
 * range from turning library entries into card items, launching child coroutines and fetching a
 * list over HTTP to updating state holders. Each variant casts the slots its own way, so a slot's
 * type depends on variant.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.input.pointer.PointerInputScope;


import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.SerializationException;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

public final class LibraryActionJob extends SuspendLambdaBase2 implements ComposeFunction {
    /**
     * Selects the branch in h, n and q. Values 0 to 6 have their own branches; 7 and any other
     * value take the default branch.
     */
    public final byte variant;
    /**
     * Not final: n() sets it to the scope for variants 1, 3 and 5, while the other variants keep a
     * constructor value.
     */
    public Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Variant 6 puts mediaId in second and queue in first, matching the casts in n() and q().
     */
    public LibraryActionJob(va4 player, String mediaId, n94 queue, pb4 settings, Continuation continuation) {
        super(2, continuation);
        this.variant = 6;
        this.receiver = player;
        this.second = mediaId;
        this.first = queue;
        this.third = settings;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Variants 0 and 2 return q's result, a card list or a b51. All others discard it and
        // return bi4.a.
        byte variant = this.variant;
        kotlin.Unit unit = bi4.a;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (variant) {
            case 0:
                return ((LibraryActionJob) n(cont, coroutineScope)).q(unit);
            case 1:
                ((LibraryActionJob) n(cont, coroutineScope)).q(unit);
                return unit;
            case 2:
                return ((LibraryActionJob) n(cont, coroutineScope)).q(unit);
            case 3:
                ((LibraryActionJob) n(cont, coroutineScope)).q(unit);
                return unit;
            case 4:
                ((LibraryActionJob) n(cont, coroutineScope)).q(unit);
                return unit;
            case 5:
                ((LibraryActionJob) n(cont, coroutineScope)).q(unit);
                return unit;
            case 6:
                ((LibraryActionJob) n(cont, coroutineScope)).q(unit);
                return unit;
            default:
                ((LibraryActionJob) n(cont, coroutineScope)).q(unit);
                return unit;
        }
    }

    /**
     * value is the scope handed over by h(). Variants 1, 3 and 5 keep it in receiver, while the
     * others copy their stored receiver.
     */
    @Override
    public final Continuation n(Continuation continuation, Object value) {
        switch (this.variant) {
            case 0:
                return new LibraryActionJob((JsonArray) this.receiver, (uo1) this.first, (String) this.second, (rt) this.third, continuation, (byte) 0);
            case 1: {
                LibraryActionJob job = new LibraryActionJob((PointerInputScope) this.first, (ActionExecutionScope) this.second, (hy3) this.third, continuation, (byte) 1);
                job.receiver = value;
                return job;
            }
            case 2:
                return new LibraryActionJob((ApiClientHolder) this.receiver, (ServerInfo) this.first, (String) this.second, (Transform2) this.third, continuation, (byte) 2);
            case 3: {
                LibraryActionJob job = new LibraryActionJob((List) this.first, (p24) this.second, (sb2) this.third, continuation, (byte) 3);
                job.receiver = value;
                return job;
            }
            case 4:
                // Variant 4 uses its own constructor, which puts key, option, current and target
                // back into second, receiver, first and third.
                return new LibraryActionJob((String) this.second, (oc2) this.receiver, (ObservableState) this.first, (ObservableState) this.third, continuation);
            case 5: {
                LibraryActionJob job = new LibraryActionJob((bf0) this.first, (sa3) this.second, (ComposeColorDefault) this.third, continuation, (byte) 5);
                job.receiver = value;
                return job;
            }
            case 6:
                return new LibraryActionJob((va4) this.receiver, (String) this.second, (n94) this.first, (pb4) this.third, continuation);
            default:
                return new LibraryActionJob((List) this.receiver, (ComposeColorDefault) this.first, (ComposeColorDefault) this.second, (ObservableState) this.third, continuation, (byte) 7);
        }
    }

    @Override
    public final Object q(Object result) {
        kotlin.Unit unit = bi4.a;
        switch (this.variant) {
            case 0: {
                h62.F(result);
                JsonArray source = (JsonArray) this.receiver;
                uo1 library = (uo1) this.first;
                String parentKey = (String) this.second;
                rt action = (rt) this.third;
                DateTimeFormatter formatter = qt.a;
                // Taken once, so every card is measured against the same reference time.
                Instant now = Instant.now();
                // relative "added" times are only shown for movies that were just added
                if (!Equality.z(library.c, "movie") || action != rt.Added) {
                    now = null;
                }
                ArrayList items = new ArrayList<>();
                // Only the JsonObject entries of source.a become cards.
                for (Object entry : source) {
                    if (entry instanceof JsonObject) {
                        items.add(entry);
                    }
                }
                ArrayList cards = new ArrayList<>(CollectionSizes.q0(items, 10));
                int size = items.size();
                int i = 0;
                while (i < size) {
                    Object entry = items.get(i);
                    i++;
                    JsonObject item = (JsonObject) entry;
                    CreditEntry card = MediaMapper.toCardItem(item, false);
                    String subtitle;
                    if (now != null) {
                        String addedAt = JsonUtils.getString(item, "added_at");
                        resolved: {
                            unparsed: {
                                // A missing or unparseable added_at ends with subtitle null, which
                                // then falls back to card.b.
                                if (addedAt != null) {
                                    Instant added;
                                    try {
                                        added = Instant.from(qt.a.parse(addedAt));
                                    } catch (DateTimeParseException e) {
                                        break unparsed;
                                    }
                                    long seconds = Duration.between(added, now).getSeconds();
                                    // A time in the future is clamped to 0 seconds.
                                    if (seconds < 0L) {
                                        seconds = 0L;
                                    }
                                    // Each unit uses integer division. For example, 59 s stays in
                                    // seconds, 3599 s gives 59 minutes, 7200 s gives 2 hours and
                                    // 172800 s gives 2 days. 2592000 s (30 days) or more counts
                                    // whole 30-day months, so 5184000 s gives 2.
                                    if (seconds < 60L) {
                                        subtitle = seconds + "\ucd08 \uc804";
                                    } else if (seconds < 3600L) {
                                        subtitle = seconds / 60L + "\ubd84 \uc804";
                                    } else if (seconds < 86400L) {
                                        subtitle = seconds / 3600L + "\uc2dc\uac04 \uc804";
                                    } else if (seconds < 2592000L) {
                                        subtitle = seconds / 86400L + "\uc77c \uc804";
                                    } else {
                                        subtitle = seconds / 2592000L + "\uac1c\uc6d4 \uc804";
                                    }
                                    String edition = JsonUtils.getString(item, "edition");
                                    String trimmed;
                                    String editionLabel;
                                    // The trimmed edition goes through qt.b.c with a space. A null
                                    // or empty result leaves the time label alone; any other
                                    // result is appended after a middle dot.
                                    if (edition != null && (trimmed = wr3.v0(edition).toString()) != null) {
                                        editionLabel = qt.b.c(trimmed, " ");
                                    } else {
                                        editionLabel = null;
                                    }
                                    if (editionLabel == null) {
                                        editionLabel = "";
                                    }
                                    if (editionLabel.length() == 0) {
                                        break resolved;
                                    }
                                    subtitle = FloatHashing.k(subtitle, " \u00b7 ", editionLabel);
                                    break resolved;
                                }
                            }
                            subtitle = null;
                        }
                        if (subtitle == null) {
                            subtitle = card.subtitle;
                        }
                    } else {
                        subtitle = card.subtitle;
                    }
                    long cardValue = card.libraryViewId;
                    Long positiveValue = cardValue;
                    // card.f is kept when positive; zero or a negative value is replaced by
                    // library.d.
                    if (cardValue <= 0L) {
                        positiveValue = null;
                    }
                    cards.add(CreditEntry.copy(card, null, subtitle, positiveValue != null ? positiveValue.longValue() : library.d, 0L, parentKey, 0, 0L, 114653));
                }
                return cards;
            }
            case 1: {
                h62.F(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                PointerInputScope state;
                // Both children share state. The launcher starts first and the SuspendLambdaTask
                // second, each with CoroutineStart.UNDISPATCHED.
                MultiModeLauncher launcher = new MultiModeLauncher(state = (PointerInputScope) this.first, (ActionExecutionScope) this.second, null, (byte) 0);
                kotlinx.coroutines.CoroutineStart dispatchMode = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
                BuildersUtils.E(scope, null, dispatchMode, launcher, 1);
                BuildersUtils.E(scope, null, dispatchMode, new SuspendLambdaTask(state, (hy3) this.third, null, (byte) 10), 1);
                return unit;
            }
            case 2: {
                ServerInfo server = (ServerInfo) this.first;
                ApiClientHolder service = (ApiClientHolder) this.receiver;
                rm0 emptyList = rm0.a;
                h62.F(result);
                // An IOException, SerializationException or IllegalArgumentException yields an empty b51 with flag
                // true, the same result as a response whose z is false.
                try {
                    // lets the IOException handler compile; the callees declare no checked exceptions
                    if (false) {
                        throw (IOException) null;
                    }
                    HttpClient client = (HttpClient) service.client;
                    HttpRequest request = SpoilerRepository.createRequest(server, (String) this.second);
                    HttpResponse response = new HttpCall(client, request, false).execute();
                    Transform2 parser = (Transform2) this.third;
                    b51 loaded;
                    try {
                        // A 401 status drops the cached entry for server.a but still goes on to
                        // build the result.
                        if (response.code == 401) {
                            ((SpoilerRepository) service.repository).removeCached(server.key);
                        }
                        // When response.z is true, the body is decoded by mf1.d and parser into
                        // the list with flag false; otherwise emptyList is used with flag true.
                        loaded = response.successful ? new b51((List) parser.invoke(Json.Default.parseToJsonElement(response.body.string())), false) : new b51(emptyList, true);
                    } catch (Throwable t) {
                        // On failure the response is closed with the throwable kept, and the
                        // throwable is rethrown into the outer catches. On success the response is
                        // closed before returning.
                        Closeables.closeSuppressed(response, t);
                        throw t;
                    }
                    response.close();
                    return loaded;
                } catch (IOException | SerializationException e) {
                    return new b51(emptyList, true);
                } catch (IllegalArgumentException e) {
                    return new b51(emptyList, true);
                }
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                h62.F(result);
                Iterable iterable = (List) this.first;
                p24 target = (p24) this.second;
                sb2 options = (sb2) this.third;
                // Launches one m job per ee2 entry, in list order, each given the same target and
                // options.
                for (ee2 entry : (Iterable<ee2>) iterable) {
                    BuildersUtils.E(scope, null, null, new m(target, entry, options, null, (byte) 20), 3);
                }
                return unit;
            }
            case 4:
                h62.F(result);
                // third is set to option.h only when Equality.z matches first's current value
                // against second.
                if (Equality.z((String) ((ObservableState) this.first).getValue(), (String) this.second)) {
                    ((ObservableState) this.third).setValue(((oc2) this.receiver).h);
                }
                return unit;
            case 5: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                h62.F(result);
                // The callback runs only when first is non-null and the status is null or has e
                // false.
                if ((bf0) this.first != null) {
                    sa3 status = (sa3) this.second;
                    if (status == null || !status.e) {
                        ComposeColorDefault callback = (ComposeColorDefault) this.third;
                        try {
                            ComposeColorDefault.focus(callback);
                        } catch (Throwable e) {
                            // a failing callback is ignored
                        }
                    }
                }
                return unit;
            }
            case 6: {
                n94 queue = (n94) this.first;
                String mediaId = (String) this.second;
                h62.F(result);
                va4 player = (va4) this.receiver;
                // The work runs only while player.d is true. d is cleared before queue.c, so a
                // later run does nothing until d is set again. Ids for which
                // StringReplacer.R(mediaId, "playlist:", false) holds are skipped and leave d set.
                if (player.d && !StringReplacer.R(mediaId, "playlist:", false)) {
                    player.d = false;
                    queue.c(mediaId);
                    // After adding, a null queue.a() calls SettingsComposables.isEnabled on
                    // settings.c, and its result is ignored.
                    if (queue.a() == null) {
                        SettingsComposables.isEnabled(((pb4) this.third).c);
                    }
                }
                return unit;
            }
            default: {
                h62.F(result);
                ObservableState pending = (ObservableState) this.third;
                // pending is cleared before either callback runs. An empty receiver list runs
                // first; otherwise second runs.
                if ((Boolean) pending.getValue()) {
                    pending.setValue(Boolean.FALSE);
                    if (((List) this.receiver).isEmpty()) {
                        ComposeColorDefault.focus((ComposeColorDefault) this.first);
                    } else {
                        ComposeColorDefault.focus((ComposeColorDefault) this.second);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Used by variants 1, 3 and 5, whose receiver is filled in later by n().
     */
    public LibraryActionJob(Object first, Object second, Object third, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used by variants 0, 2 and the default branch, which carry a receiver value.
     */
    public LibraryActionJob(Object receiver, Object first, Object second, Object third, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Variant 4 only; the slots are filled in a different order from the parameters.
     */
    public LibraryActionJob(String key, oc2 option, ObservableState current, ObservableState target, Continuation continuation) {
        super(2, continuation);
        this.variant = 4;
        this.second = key;
        this.receiver = option;
        this.first = current;
        this.third = target;
    }
}
