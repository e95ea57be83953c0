/*
 * Turns server playback JSON into PlaybackSource and PlaybackPlan objects, and rejects anything
 * malformed through Errors.fail and a null return. selectPartId and buildTrackOptions read the
 * same options array: one chooses a part by codec, HDR and height, the other labels every part for
 * the user. resolveDecision then checks the server's decision for that part and builds either an
 * audio-transcode plan or a direct-play plan, the latter through buildSourceWithHeaders and
 * buildSource. Every server-supplied URL is resolved against the origin by parseSafeUrl, and most
 * must stay on that origin.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class PlaybackResolver {
    /**
     * Names are stored in lower case, and buildSourceWithHeaders lowercases each header name
     * before looking it up, so Host or RANGE is rejected as well.
     */
    public static final Set forbiddenHeaders = CollectionUtils.toSet(new String[]{"host", "connection", "proxy-authorization", "content-length", "range"});

    /**
     * Expects status to be one of the values buildSourceWithHeaders accepts. The media URL comes
     * from media_url, else from url. With status ready it may point off the origin; any other
     * status forces it onto the origin.
     */
    public static PlaybackSource buildSource(JsonObject root, String origin, String status, String credentialGeneration, Map headers, String contextToken) {
        String url = JsonUtils.getString(root, "media_url");
        if (url == null) {
            url = JsonUtils.getString(root, "url");
        }
        if (url == null) {
            Errors.fail("url");
            return null;
        }
        ParsedUrl mediaUrl = PlaybackResolver.parseSafeUrl(origin, url, !status.equals("ready"));
        // When present, the endpoint is checked against the origin, but the source stores the raw
        // string, not the parsed URL.
        String refreshUrl = JsonUtils.getString(root, "refresh_endpoint");
        if (refreshUrl != null) {
            PlaybackResolver.parseSafeUrl(origin, refreshUrl, true);
        } else {
            refreshUrl = null;
        }
        String u = mediaUrl.url;
        JsonUtils.getString(root, "stream_ticket");
        String updatesUrl = JsonUtils.getString(root, "updates_url");
        Long refreshAfter = JsonUtils.getLongOrNull(root, "refresh_after_sec");
        // An absent refresh_after_sec counts as 0 and is passed to n72.p with the bounds 0 and
        // 3600.
        int refreshAfterSec = (int) n72.p(refreshAfter != null ? refreshAfter.longValue() : 0L, 0L, 3600L);
        // A token in the JSON overrides the contextToken argument.
        String token = JsonUtils.getString(root, "playback_context_token");
        return new PlaybackSource(u, headers, status, credentialGeneration, updatesUrl, refreshUrl, refreshAfterSec, token == null ? contextToken : token, null, 512);
    }

    /**
     * Returns a plan only when the decision is a JSON object whose selected.part_id equals
     * selectedPartId; a mismatch such as 7 against 9 fails with part. A decision matching neither
     * branch below returns null without an Errors.fail call.
     */
    public static PlaybackPlan resolveDecision(JsonElement jsonDecision, long selectedPartId, String origin) {
        JsonObject json = (jsonDecision instanceof JsonObject) ? (JsonObject) jsonDecision : null;
        if (json == null) {
            Errors.fail("decision");
            return null;
        }
        JsonObject selected = JsonUtils.getObject(json, "selected");
        Long partId = selected == null ? null : JsonUtils.getLongOrNull(selected, "part_id");
        if (partId == null || partId.longValue() != selectedPartId) {
            Errors.fail("part");
            return null;
        }
        String decision = JsonUtils.getString(json, "decision");
        if (Equality.z(decision, "audio_transcode")) {
            // A missing transcode object, or one whose mode fails the audio check, ends the branch
            // with null and no Errors.fail.
            JsonObject transcode = JsonUtils.getObject(json, "transcode");
            if (transcode == null) {
                return null;
            }
            if (!Equality.z(JsonUtils.getString(transcode, "mode"), "audio")) {
                transcode = null;
            }
            if (transcode == null) {
                return null;
            }
            // An empty token is treated like a missing one.
            String token = JsonUtils.getString(json, "playback_context_token");
            if (token == null || token.length() <= 0) {
                token = null;
            }
            if (token == null) {
                Errors.fail("context");
                return null;
            }
            String ticketEndpoint = JsonUtils.getString(transcode, "ticket_endpoint");
            if (ticketEndpoint == null) {
                Errors.fail("ticket_endpoint");
                return null;
            }
            // The endpoint must stay on the origin, but the plan keeps the raw string.
            PlaybackResolver.parseSafeUrl(origin, ticketEndpoint, true);
            Long stream = JsonUtils.getLongOrNull(transcode, "audio_stream_index");
            Integer audioIndex = null;
            // Indexes outside 0 to 4096 become null instead of failing, so 4097 gives null and 2
            // stays 2.
            if (stream != null) {
                long value = stream.longValue();
                if (0L <= value && value < 4097L) {
                    audioIndex = (int) value;
                }
            }
            JsonObject selectedMap = JsonUtils.getObject(json, "selected");
            Number durationSec = selectedMap != null ? JsonUtils.getNumber(selectedMap, "duration_sec") : null;
            Long durationMs = null;
            // Seconds become milliseconds with the fraction truncated, so 95.4567 gives 95456. A
            // zero, negative or absent duration leaves null.
            if (durationSec != null && durationSec.doubleValue() > 0.0d) {
                durationMs = (long) (durationSec.doubleValue() * 1000.0);
            }
            // This source carries only the context token, with an empty URL and status proxy. The
            // audio endpoint travels in the MediaPlayerHolder instead.
            PlaybackSource serverSource = new PlaybackSource("", sm0.a, "proxy", "", null, null, 0, token, null, 736);
            JsonElement subtitleJson = (JsonElement) json.get("subtitle");
            SubtitleTrack subtitle = null;
            if (subtitleJson != null) {
                // loads the factory's shared name set before parsing
                Set knownNames = SubtitleTrackUtils.subtitleFormats;
                subtitle = SubtitleTrackUtils.buildSubtitleTrack(subtitleJson, null, false);
            }
            MediaPlayerHolder audioTranscode = new MediaPlayerHolder(ticketEndpoint, audioIndex, durationMs, (byte) 4);
            return new PlaybackPlan(token, null, serverSource, subtitle, audioTranscode);
        } else if (Equality.z(decision, "direct_play")) {
            String token2 = JsonUtils.getString(json, "playback_context_token");
            if (token2 == null || token2.length() <= 0) {
                token2 = null;
            }
            if (token2 == null) {
                Errors.fail("context");
                return null;
            }
            // Optional here, unlike in the transcode branch, but checked against the origin when
            // present.
            String ticketEndpoint2 = JsonUtils.getString(json, "ticket_endpoint");
            if (ticketEndpoint2 != null) {
                PlaybackResolver.parseSafeUrl(origin, ticketEndpoint2, true);
            } else {
                ticketEndpoint2 = null;
            }
            JsonObject playbackSource = JsonUtils.getObject(json, "playback_source");
            if (playbackSource == null) {
                Errors.fail("source");
                return null;
            }
            // With no previous source, buildSourceWithHeaders cannot reuse headers, so
            // playback_source must carry its own headers object.
            PlaybackSource serverSource2 = PlaybackResolver.buildSourceWithHeaders(playbackSource, origin, null);
            JsonElement subtitleJson2 = (JsonElement) json.get("subtitle");
            SubtitleTrack subtitle2 = null;
            if (subtitleJson2 != null) {
                // loads the factory's shared name set before parsing
                Set knownNames = SubtitleTrackUtils.subtitleFormats;
                subtitle2 = SubtitleTrackUtils.buildSubtitleTrack(subtitleJson2, null, false);
            }
            return new PlaybackPlan(token2, ticketEndpoint2, serverSource2, subtitle2, null);
        }
        return null;
    }

    /**
     * Picks the part_id to play from the decision's options, or null when none qualifies. Each
     * later stage narrows the list but falls back to its input when it would empty it, so only the
     * height step can run out of candidates.
     */
    public static Long selectPartId(JsonElement jsonDecision) {
        JsonObject json = (jsonDecision instanceof JsonObject) ? (JsonObject) jsonDecision : null;
        Iterable optionsArray = json == null ? null : JsonUtils.getArray(json, "options");
        if (optionsArray == null) {
            optionsArray = rm0.a;
        }
        ArrayList objects = new ArrayList<>();
        for (Object option : optionsArray) {
            if (option instanceof JsonObject) {
                objects.add(option);
            }
        }
        ArrayList parts = new ArrayList<>();
        // Options without a positive part_id are dropped for good, and no later fallback restores
        // them.
        for (Object option : objects) {
            Long partId = JsonUtils.getLongOrNull((JsonObject) option, "part_id");
            if ((partId == null ? 0L : partId.longValue()) > 0L) {
                parts.add(option);
            }
        }
        ArrayList codecSupported = new ArrayList<>();
        for (Object option : parts) {
            if ((Boolean) DeferredFactory.isSupportedCodec.invoke(JsonUtils.getString((JsonObject) option, "video_codec"))) {
                codecSupported.add(option);
            }
        }
        // Options whose video_codec passes isSupportedCodec are preferred; if there are none, all
        // of them are kept.
        ArrayList filtered = codecSupported.isEmpty() ? parts : codecSupported;
        DisplayCapabilities capabilities = PlaybackUtils.capabilities;
        JsonObject ordered;
        // Without known capabilities, the HDR and height steps are skipped and CollectionUtils.firstOrNull chooses from
        // the codec-filtered list.
        if (capabilities == null) {
            ordered = (JsonObject) CollectionUtils.firstOrNull(filtered);
        } else {
            ArrayList hdrCandidates = new ArrayList<>();
            for (Object option : filtered) {
                JsonObject candidate = (JsonObject) option;
                String hdrFormat = PlaybackUtils.getHdrFormat(candidate);
                // An option for which isDolbyVision holds is dropped when capabilities.hdrTypes
                // lacks DV. It is kept only if it is not profile 5 and its HDR format passes the
                // wr3.U check for hdr10 or hlg.
                if (PlaybackUtils.isDolbyVision(hdrFormat) && !capabilities.hdrTypes.contains("DV")
                        && (PlaybackUtils.isDolbyVisionProfile5(candidate) || !wr3.U(hdrFormat, "hdr10", false) && !wr3.U(hdrFormat, "hlg", false))) {
                    continue;
                }
                hdrCandidates.add(option);
            }
            ArrayList hdrFiltered = hdrCandidates.isEmpty() ? filtered : hdrCandidates;
            ArrayList supportedCandidates = new ArrayList<>();
            for (Object option : hdrFiltered) {
                if (PlaybackUtils.supportsHdrFormat((JsonObject) option, capabilities)) {
                    supportedCandidates.add(option);
                }
            }
            ArrayList supportedHdr = supportedCandidates.isEmpty() ? hdrFiltered : supportedCandidates;
            // Options with an unknown height never fit. With maxHeight 1080 and heights 2160, 1080
            // and 720, the loop below picks 1080.
            ArrayList fitting = new ArrayList<>();
            for (Object option : supportedHdr) {
                Integer heightValue = PlaybackUtils.getResolutionHeight((JsonObject) option);
                if (heightValue != null && heightValue.intValue() <= capabilities.maxHeight) {
                    fitting.add(option);
                }
            }
            // the fitting option with the greatest height, the first one on ties
            Iterator iterator = fitting.iterator();
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    Integer heightValue2 = PlaybackUtils.getResolutionHeight((JsonObject) best);
                    int intValue = heightValue2 == null ? 0 : heightValue2.intValue();
                    do {
                        Object next = iterator.next();
                        Integer heightValue3 = PlaybackUtils.getResolutionHeight((JsonObject) next);
                        int intValue2 = heightValue3 == null ? 0 : heightValue3.intValue();
                        if (intValue < intValue2) {
                            best = next;
                            intValue = intValue2;
                        }
                    } while (iterator.hasNext());
                }
            }
            ordered = (JsonObject) best;
            // When nothing fits, for example every option is 2160 against a 1080 limit, CollectionUtils.firstOrNull
            // chooses from the HDR-filtered list instead.
            if (ordered == null) {
                ordered = (JsonObject) CollectionUtils.firstOrNull(supportedHdr);
            }
        }
        if (ordered == null) {
            return null;
        }
        return JsonUtils.getLongOrNull(ordered, "part_id");
    }

    /**
     * Builds a proxy source for an HLS session. The playlist must stay on the origin, and token is
     * passed to the URL builder under the name ticket and is also kept in the PlayTicket.
     */
    public static PlaybackSource buildHlsSource(JsonElement hlsJson, String origin, String token, long positionMs, String contextToken) {
        JsonObject json = hlsJson instanceof JsonObject ? (JsonObject) hlsJson : null;
        if (json == null) {
            Errors.fail("hls");
            return null;
        }
        String sessionId = JsonUtils.getString(json, "session_id");
        // Session ids must be 1 to 128 characters of letters, digits, hyphen or underscore.
        // isLetterOrDigit also accepts non-ASCII letters and digits.
        boolean validSession = sessionId != null && sessionId.length() > 0 && sessionId.length() <= 128;
        if (validSession) {
            for (int i = 0; i < sessionId.length(); i++) {
                char c = sessionId.charAt(i);
                if (!Character.isLetterOrDigit(c) && c != '-' && c != '_') {
                    validSession = false;
                    break;
                }
            }
        }
        if (!validSession) {
            Errors.fail("session");
            return null;
        }
        String playlist = JsonUtils.getString(json, "playlist");
        if (playlist == null) {
            Errors.fail("playlist");
            return null;
        }
        HttpUrlBuilder builder = PlaybackResolver.parseSafeUrl(origin, playlist, true).newBuilder();
        builder.addQueryParameter("ticket", token);
        ParsedUrl url = builder.build();
        Long start = JsonUtils.getLongOrNull(json, "start_ms");
        // start_ms from the server wins over positionMs and is floored at 0. If it is absent,
        // positionMs 12000 stays 12000; a start_ms of -500 becomes 0.
        long startMs = positionMs;
        if (start != null) {
            startMs = start;
            if (startMs < 0L) {
                startMs = 0L;
            }
        }
        String httpUrl = url.url;
        PlayTicket playTicket = new PlayTicket(sessionId, startMs, token);
        return new PlaybackSource(httpUrl, sm0.a, "proxy", "", null, null, 0, contextToken, playTicket, 224);
    }

    /**
     * Needs a non-empty ticket in streamJson. The URL is the path stream/ plus partId, for example
     * stream/42, checked against the origin, and the ticket is passed to the builder under the
     * name ticket.
     */
    public static PlaybackSource buildStreamSource(long partId, JsonElement streamJson, String origin, String contextToken) {
        JsonObject json = streamJson instanceof JsonObject ? (JsonObject) streamJson : null;
        String ticket = json == null ? null : JsonUtils.getString(json, "ticket");
        if (ticket == null || ticket.length() <= 0) {
            ticket = null;
        }
        if (ticket == null) {
            Errors.fail("ticket");
            return null;
        }
        HttpUrlBuilder builder = PlaybackResolver.parseSafeUrl(origin, "stream/" + partId, true).newBuilder();
        builder.addQueryParameter("ticket", ticket);
        ParsedUrl url = builder.build();
        String httpUrl = url.url;
        return new PlaybackSource(httpUrl, sm0.a, "proxy", "", null, null, 0, contextToken, null, 736);
    }

    /**
     * Builds one MediaVersion per option with a positive part_id, in option order, and skips other
     * options. The entry text combines resolution, audio and subtitle labels with playback
     * warnings through CollectionUtils.joinToString and the separator " · ".
     */
    public static ArrayList buildTrackOptions(JsonElement jsonDecision) {
        JsonObject json = (jsonDecision instanceof JsonObject) ? (JsonObject) jsonDecision : null;
        Iterable optionsArray = json == null ? null : JsonUtils.getArray(json, "options");
        if (optionsArray == null) {
            optionsArray = rm0.a;
        }
        ArrayList objects = new ArrayList<>();
        for (Object option : optionsArray) {
            if (option instanceof JsonObject) {
                objects.add(option);
            }
        }
        ArrayList arrayList = new ArrayList<>();
        for (Object option : objects) {
            JsonObject it = (JsonObject) option;
            Long partId = JsonUtils.getLongOrNull(it, "part_id");
            MediaVersion entry = null;
            if (partId != null && partId.longValue() > 0L) {
                long id = partId;
                List labels = CollectionUtils.newListBuilder();
                String resolutionLabel = JsonUtils.getString(it, "resolution_label");
                if (resolutionLabel != null && resolutionLabel.length() > 0) {
                    labels.add(resolutionLabel);
                }
                JsonObject selectedAudio = JsonUtils.getObject(it, "selected_audio");
                if (selectedAudio != null) {
                    // the first non-empty language field names the audio track
                    Iterator iterator = CollectionUtils.listOf(new String[]{"lang_code", "language", "display_name"}).iterator();
                    String audio;
                    do {
                        if (!iterator.hasNext()) {
                            audio = null;
                            break;
                        }
                        audio = JsonUtils.getString(selectedAudio, (String) iterator.next());
                        if (audio == null || audio.length() <= 0) {
                            audio = null;
                        }
                    } while (audio == null);
                    if (audio != null) {
                        if (wr3.U(audio, "한국", false)) {
                            audio = "한국어";
                        } else if (wr3.U(audio, "영어", false)) {
                            audio = "영어";
                        } else {
                            // Bare codes are matched case-insensitively, so KOR and kor both give
                            // 한국어. Unknown codes keep their original spelling.
                            switch (audio.toLowerCase(Locale.ROOT)) {
                                case "ko":
                                case "kor":
                                    audio = "한국어";
                                    break;
                                case "en":
                                case "eng":
                                    audio = "영어";
                                    break;
                                case "ja":
                                case "jpn":
                                    audio = "일본어";
                                    break;
                                default:
                                    break;
                            }
                        }
                        // The suffix 음성 is appended with a space when ds3.K returns false, giving
                        // for example 영어 음성.
                        if (!ds3.K(audio, "음성", false)) {
                            audio = audio.concat(" 음성");
                        }
                        labels.add(audio);
                    }
                }
                // Any selected_subtitle object adds the fixed label 한국어 자막, whatever its content.
                if (JsonUtils.getObject(it, "selected_subtitle") != null) {
                    labels.add("한국어 자막");
                }
                String label = CollectionUtils.joinToString(CollectionUtils.build(labels), " · ", null, null, null, 62);
                // An option with no labels at all still gets the fallback text 제공 버전.
                if (label.length() == 0) {
                    label = "제공 버전";
                }
                List warnings = CollectionUtils.newListBuilder();
                if (!(Boolean) DeferredFactory.isSupportedCodec.invoke(JsonUtils.getString(it, "video_codec"))) {
                    warnings.add("끊길 수 있음");
                }
                DisplayCapabilities capabilities = PlaybackUtils.capabilities;
                // Without known capabilities, no colour warning is added.
                if (capabilities != null ? !PlaybackUtils.supportsHdrFormat(it, capabilities) : false) {
                    warnings.add("색이 다를 수 있음");
                }
                List reasons = CollectionUtils.build(warnings);
                entry = new MediaVersion(id, CollectionUtils.joinToString(CollectionUtils.plus(CollectionUtils.listOf(label), reasons), " · ", null, null, null, 62));
            }
            if (entry != null) {
                arrayList.add(entry);
            }
        }
        return arrayList;
    }

    /**
     * Returns the resolved URL, or null after an Errors.fail call naming the failed check. The
     * origin is parsed first, so a bad origin reports origin before raw is examined. Raw over
     * 32768 characters fails as long. Raw is then resolved against the origin and must be https
     * with no user name, password or fragment, else it fails as unsafe. With requireSameOrigin, the
     * result's host and port must also match those of the origin.
     */
    public static ParsedUrl parseSafeUrl(String origin, String raw, boolean requireSameOrigin) {
        ParsedUrl base = null;
        try {
            HttpUrlBuilder builder = new HttpUrlBuilder();
            builder.parse(null, origin);
            base = builder.build();
        } catch (IllegalArgumentException e) {
            // an unparsable origin is reported below
        }
        if (base == null) {
            Errors.fail("origin");
            return null;
        }
        if (raw.length() > 32768) {
            Errors.fail("long");
            return null;
        }
        ParsedUrl resolved = base.resolve(raw);
        if (resolved == null) {
            Errors.fail("url");
            return null;
        }
        if (!(resolved.scheme.equals("https") && resolved.username.length() == 0 && resolved.password.length() == 0 && resolved.httpUrl.fragment() == null)) {
            Errors.fail("unsafe");
            return null;
        }
        if (requireSameOrigin && (!resolved.host.equals(base.host) || resolved.port != base.port)) {
            Errors.fail("origin");
            return null;
        }
        return resolved;
    }

    /**
     * Validates a playback_source object and hands it to buildSource; previous, when given, lends
     * its headers and context token. Status must be proxy, preparing or ready, and a missing
     * status counts as empty and fails.
     */
    public static PlaybackSource buildSourceWithHeaders(JsonObject source, String origin, PlaybackSource previous) {
        String status = JsonUtils.getString(source, "status");
        if (status == null) {
            status = "";
        }
        Set allowedStatuses = CollectionUtils.toSet(new String[]{"proxy", "preparing", "ready"});
        if (!allowedStatuses.contains(status)) {
            Errors.fail("status");
            return null;
        }
        String credentialGeneration = JsonUtils.getString(source, "credential_generation");
        String gen = credentialGeneration == null ? "" : credentialGeneration;
        JsonObject headersJson = JsonUtils.getObject(source, "headers");
        if (headersJson == null) {
            // without headers the previous ones are reused for the same credential generation
            if (previous != null && gen.length() > 0 && previous.credentialGeneration.equals(gen)) {
                return PlaybackResolver.buildSource(source, origin, status, gen, previous.headers, previous.contextToken);
            }
            // With no previous source, or an empty or different generation, the headers object is
            // required. An empty generation never matches, even against an empty previous one.
            Errors.fail("headers");
            return null;
        }
        Map content = headersJson;
        // Insertion order keeps the JSON order of headers, and keys keep their original case; only
        // the forbiddenHeaders lookup ignores case.
        Map headers = new LinkedHashMap<>(CollectionUtils.mapCapacity(content.size()));
        for (Map.Entry entry : (Set<Map.Entry>) content.entrySet()) {
            Object key = entry.getKey();
            String name = (String) entry.getKey();
            JsonElement raw = (JsonElement) entry.getValue();
            JsonPrimitive primitive = raw instanceof JsonPrimitive ? (JsonPrimitive) raw : null;
            String value = null;
            // Only primitives passing b() yield a value; objects, arrays and other primitives fail
            // the whole source with header.
            if (primitive != null && primitive.isString()) {
                value = primitive.getContent();
            }
            if (value == null) {
                Errors.fail("header");
                return null;
            }
            // Names must be 1 to 128 letters, digits or hyphens, so an underscore, space or colon
            // rejects the whole source.
            boolean validName = name.length() > 0 && name.length() <= 128;
            if (validName) {
                for (int i = 0; i < name.length(); i++) {
                    char c = name.charAt(i);
                    if (!Character.isLetterOrDigit(c) && c != '-') {
                        validName = false;
                        break;
                    }
                }
            }
            if (!validName) {
                Errors.fail("header name");
                return null;
            }
            String lowerName = name.toLowerCase(Locale.ROOT);
            if (forbiddenHeaders.contains(lowerName) || value.length() > 16384) {
                Errors.fail("header value");
                return null;
            }
            // ISO control characters include CR, LF and tab, so a value containing a line break or
            // tab fails.
            for (int i = 0; i < value.length(); i++) {
                if (Character.isISOControl(value.charAt(i))) {
                    Errors.fail("header value");
                    return null;
                }
            }
            headers.put(key, value);
        }
        // The previous context token is only a default, because buildSource prefers the JSON
        // playback_context_token.
        return PlaybackResolver.buildSource(source, origin, status, gen, headers, previous != null ? previous.contextToken : null);
    }
}
