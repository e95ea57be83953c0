/*
 * Turns JSON stream entries into SubtitleTrack values and decides whether a track counts as
 * Korean. collectSubtitleStreams checks the array, sends each entry through buildSubtitleTrack and
 * drops repeated ids. buildSubtitleTrack depends on normalizeFormat and isKoreanLanguage.
 * classifyKoreanMatch ranks how a track qualified and uses koreanPattern on titles. All shared
 * state is immutable static data, so the calls can run in any order.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public final class SubtitleTrackUtils {
    /**
     * Formats allowed for external tracks, compared after normalizeFormat, so "SubRip" or "SSA"
     * also pass.
     */
    public static final Set subtitleFormats = CollectionUtils.setOf(new String[]{"srt", "ass", "vtt"});
    /**
     * Matches the listed words only as whole tokens: the lookarounds forbid a letter, mark, digit
     * or underscore on either side, so "kor" inside "kory" does not match.
     */
    public static final CompiledRegex koreanPattern = new CompiledRegex("(?<![\\p{L}\\p{M}\\p{N}_])(?:한글|한국어|한국|korean|kor)(?![\\p{L}\\p{M}\\p{N}_])", 0);

    /**
     * Returns null when the input is not a JSON object, has no positive id, is neither
     * Korean-tagged nor an accepted untagged ASS file, belongs to another media part, or has an
     * unsupported source or format.
     */
    public static final SubtitleTrack buildSubtitleTrack(JsonElement element, Long mediaPartFilter, boolean allowUntaggedAss) {
        boolean untaggedAss = false;
        JsonObject jsonObject = element instanceof JsonObject ? (JsonObject) element : null;
        if (jsonObject == null) {
            return null;
        }
        Long idValue = JsonUtils.getLong(jsonObject, "id");
        long longValue = idValue != null ? idValue.longValue() : 0L;
        String source = JsonUtils.getString(jsonObject, "source");
        if (source == null) {
            source = "";
        }
        String normalizeFormat = normalizeFormat(JsonUtils.getString(jsonObject, "format"));
        Long streamIndex = JsonUtils.getLong(jsonObject, "stream_index");
        String langCode = JsonUtils.getString(jsonObject, "lang_code");
        // External ASS tracks without a usable language tag may still be accepted
        if (allowUntaggedAss && source.equals("external") && normalizeFormat.equals("ass")) {
            JsonElement rawLangCode = (JsonElement) jsonObject.get("lang_code");
            // Untagged means lang_code is absent, JSON null, blank, or "und" in any case after
            // trimming. If getString gives null while a non-null raw entry exists, the track is
            // not treated as untagged.
            if ((langCode != null || rawLangCode == null || rawLangCode.equals(JsonNull.INSTANCE)) && (langCode == null || StringUtils.isBlank(langCode) || StringUtils.equalsIgnoringCase(StringUtils.trim(langCode).toString(), "und"))) {
                untaggedAss = true;
            }
        }
        // A missing id reads as 0 and is rejected like any other non-positive id.
        if (longValue <= 0 || (!isKoreanLanguage(langCode) && !untaggedAss)) {
            return null;
        }
        Long mediaPartId = JsonUtils.getLong(jsonObject, "media_part_id");
        // A null filter or a missing media_part_id lets the track through. Embedded tracks pass in
        // any format; external ones pass only as srt, ass or vtt.
        if ((mediaPartFilter == null || mediaPartId == null || mediaPartId.equals(mediaPartFilter)) && (source.equals("embedded") || (source.equals("external") && subtitleFormats.contains(normalizeFormat)))) {
            // the stream index has to fit in an int
            if (streamIndex != null && (streamIndex.longValue() < 0 || streamIndex.longValue() >= 2147483648L)) {
                return null;
            }
            return new SubtitleTrack(longValue, source, normalizeFormat, streamIndex != null ? Integer.valueOf((int) streamIndex.longValue()) : null, JsonUtils.getBoolean(jsonObject, "forced"), JsonUtils.getBoolean(jsonObject, "sdh"), untaggedAss);
        }
        return null;
    }

    /**
     * Logs and returns null when the input is not an array or holds more than 512 entries;
     * otherwise returns a possibly empty list. Because the long filter is boxed, it is never null,
     * so tracks that carry a media_part_id are always filtered.
     */
    public static final ArrayList collectSubtitleStreams(JsonElement element, long mediaPartFilter) {
        JsonArray jsonArray = element instanceof JsonArray ? (JsonArray) element : null;
        if (jsonArray == null) {
            CrashLogger.log("not an array");
            return null;
        }
        List list = jsonArray;
        if (list.size() > 512) {
            CrashLogger.log("too many subtitles");
            return null;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SubtitleTrack buildSubtitleTrack = buildSubtitleTrack((JsonElement) it.next(), mediaPartFilter, true);
            if (buildSubtitleTrack != null) {
                arrayList.add(buildSubtitleTrack);
            }
        }
        // Keeps the first track for each id and preserves input order. For example, ids 5, 7, 5
        // yield the tracks for 5 and 7.
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (hashSet.add(Long.valueOf(((SubtitleTrack) next).id))) {
                arrayList2.add(next);
            }
        }
        return arrayList2;
    }

    /**
     * The checks run in priority order, and a Korean tag wins. For example, "eng" returns null
     * even for an embedded track titled in Korean, while "und" on an embedded track titled "한국어
     * SDH" with checkTitle set gives TITLED_EMBEDDED.
     */
    public static final KoreanMatchSource classifyKoreanMatch(String langCode, boolean external, boolean verified, boolean checkTitle, String title) {
        if (isKoreanLanguage(langCode)) {
            return KoreanMatchSource.TAGGED;
        }
        // an explicit non-Korean language tag rules out every other kind of match
        if (langCode != null && !StringUtils.isBlank(langCode) && !StringUtils.equalsIgnoringCase(StringUtils.trim(langCode).toString(), "und")) {
            return null;
        }
        if (external && verified) {
            return KoreanMatchSource.VERIFIED_EXTERNAL;
        }
        if (!external && checkTitle && title != null && ((Pattern) koreanPattern.nativePattern).matcher(title).find()) {
            return KoreanMatchSource.TITLED_EMBEDDED;
        }
        return null;
    }

    /**
     * Trims, lowercases in the root locale and turns underscores into hyphens. It then accepts the
     * two full names, or a part before '-' equal to ko or kor. For example, " KO_kr " becomes
     * "ko-kr", whose leading part is "ko".
     */
    public static final boolean isKoreanLanguage(String str) {
        String swapChars = StringUtils.trim(str != null ? str : "").toString().toLowerCase(Locale.ROOT).replace('_', '-');
        return swapChars.equals("korean") || swapChars.equals("한국어") || CollectionUtils.setOf(new String[]{"ko", "kor"}).contains(StringUtils.substringBefore(swapChars, '-'));
    }

    /**
     * Maps subrip, webvtt and ssa to srt, vtt and ass, and otherwise returns the input lowercased.
     * For example, "WebVTT" gives "vtt" and "SRT" gives "srt".
     */
    public static final String normalizeFormat(String str) {
        String lowerCase = (str != null ? str : "").toLowerCase(Locale.ROOT);
        // Dispatches on the hash first, then confirms with equals, so a colliding string falls
        // through to the plain lowercase result.
        int hashCode = lowerCase.hashCode();
        if (hashCode != -891530535) {
            if (hashCode != -791786078) {
                if (hashCode == 114177 && lowerCase.equals("ssa")) {
                    return "ass";
                }
            } else if (lowerCase.equals("webvtt")) {
                return "vtt";
            }
        } else if (lowerCase.equals("subrip")) {
            return "srt";
        }
        return lowerCase;
    }
}
