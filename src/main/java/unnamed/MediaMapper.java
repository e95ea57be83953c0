/*
 * Turns JSON item objects into CreditEntry cards. parseItems checks that the payload is an object
 * holding an "items" array, keeps only object entries, maps each through toCardItem in
 * continue-watching mode and adds its last-played time. toCardItem reads most fields through
 * firstString and firstLong, which try a list of keys in order, so one mapper serves payloads that
 * name the same value differently. Missing numbers become 0 and missing text becomes an empty or
 * fixed fallback string, so absent keys do not stop a card from being built.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;

import java.text.ParsePosition;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Set;

public abstract class MediaMapper {
    public static final Set MUSIC_TYPES = CollectionUtils.toSet(new String[]{"album", "music", "book"});
    public static final Set TRACK_TYPES = CollectionUtils.toSet(new String[]{"album", "track", "book"});

    /**
     * Builds one card from an item object. continueWatching adds show_title and subtitle to the
     * title and subtitle lookups and switches the poster to the poster_url chain; otherwise the
     * poster is thumb_url alone.
     */
    public static CreditEntry toCardItem(JsonObject json, boolean continueWatching) {
        MediaType mediaType;
        String itemType;
        // Throws NullPointerException when json is null, before any key is read.
        json.getClass();
        String nonBlankString = getNonBlankString(json, "item_type");
        // item_type wins over type; a blank item_type counts as missing, so type is then tried.
        if (nonBlankString == null) {
            nonBlankString = getNonBlankString(json, "type");
        }
        if (nonBlankString == null) {
            mediaType = MediaType.Other;
            itemType = nonBlankString;
        } else {
            itemType = nonBlankString;
            // Each case constant is the hashCode of the string it compares; the equals check keeps
            // a colliding string from matching, so any other value, such as "season", becomes
            // Other.
            switch (nonBlankString.hashCode()) {
                case -1544438277:
                    if (itemType.equals("episode")) {
                        mediaType = MediaType.Episode;
                        break;
                    }
                    mediaType = MediaType.Other;
                    break;
                case 3529469:
                    if (itemType.equals("show")) {
                        mediaType = MediaType.Show;
                        break;
                    }
                    mediaType = MediaType.Other;
                    break;
                case 104087344:
                    if (itemType.equals("movie")) {
                        mediaType = MediaType.Movie;
                        break;
                    }
                    mediaType = MediaType.Other;
                    break;
                default:
                    mediaType = MediaType.Other;
                    break;
            }
        }
        MediaType episodeType = MediaType.Episode;
        boolean isEpisode = mediaType == episodeType;
        // metadata_item_id is preferred over id; this value becomes the episode id for episodes
        // and the show id otherwise.
        long first = firstLong(json, "metadata_item_id", "id");
        String title = firstString(json, "card_title", continueWatching ? "show_title" : null, "title");
        if (title == null) {
            // Used when none of the title keys holds a non-blank value.
            title = "\uc791\ud488";
        }
        String subtitle = firstString(json, "card_subtitle", continueWatching ? "subtitle" : null);
        if (subtitle == null) {
            // Falls back to the release year, or an empty subtitle.
            Long year = JsonUtils.getLong(json, "year");
            subtitle = year != null ? String.valueOf(year.longValue()) : null;
            if (subtitle == null) {
                subtitle = "";
            }
        }
        // For episodes in continue-watching mode, thumb_url is left out of the poster chain and is
        // instead the last art fallback on the next line.
        String poster = continueWatching ? firstString(json, "poster_url", "show_thumb_url", isEpisode ? null : "thumb_url") : getNonBlankString(json, "thumb_url");
        String art = firstString(json, "art_url", "backdrop_url", "show_art_url", isEpisode ? "thumb_url" : null);
        long libraryViewId = firstLong(json, "library_view_id");
        long viewItemId = firstLong(json, "view_item_id");
        // An episode points at its parent through show_id and keeps its own id as episodeId; any
        // other type uses its own id as showId and 0 as episodeId.
        long showId = isEpisode ? firstLong(json, "show_id") : first;
        long episodeId = isEpisode ? first : 0L;
        long seasonId = firstLong(json, "season_id");
        long episodeNumber = firstLong(json, "episode_number");
        Double position = JsonUtils.getDouble(json, "position_ms");
        double positionMs = position != null ? position.doubleValue() : 0.0;
        Double duration = JsonUtils.getDouble(json, "duration_ms");
        double durationMs = duration != null ? duration.doubleValue() : 0.0;
        // Progress comes from "percent" when present, else from position over duration.
        double fraction;
        // Example: percent 45 gives 0.45; without percent, position 1,800,000 of duration
        // 3,600,000 gives 0.5; a zero or missing duration gives 0 instead of dividing by zero.
        if (json.containsKey("percent")) {
            Double percent = JsonUtils.getDouble(json, "percent");
            fraction = (percent != null ? percent.doubleValue() : 0.0) / 100.0;
        } else if (!(durationMs > 0.0)) {
            fraction = 0.0;
        } else {
            fraction = positionMs / durationMs;
        }
        // The fraction is passed to n72.l with the bounds 0.0 and 1.0 before it becomes the card's
        // progress.
        double progress = n72.l(fraction, 0.0, 1.0);
        String remaining;
        // The label is built only while the position is non-negative and short of the duration; a
        // missing duration reads as 0 ms, so it also leaves the label empty.
        if (!(durationMs <= positionMs) && !(positionMs < 0.0)) {
            // Remaining time in whole minutes, prefixed with the episode number when known.
            long minutesLeft = (long) Math.ceil((durationMs - positionMs) / 60000.0);
            Long number = JsonUtils.getLong(json, "episode_number");
            // Example: duration 3,000,000 ms and position 1,230,000 ms leave 1,770,000 ms, 29.5
            // minutes, rounded up to 30; the prefix appears only when episode_number holds a
            // number.
            remaining = StringConcat.join(number != null ? number.longValue() + "\ud654 \u00b7 " : "", minutesLeft, "\ubd84 \ub0a8\uc74c");
        } else {
            remaining = "";
        }
        String summary = firstString(json, "summary", "overview");
        if (summary == null) {
            summary = "";
        }
        return new CreditEntry(title, subtitle, mediaType, poster, art, libraryViewId, viewItemId, showId, episodeId, seasonId, episodeNumber, progress, remaining, summary, null, 0, 114688);
    }

    /**
     * Returns the cards in array order. A non-object element or a missing items array is reported
     * through Errors.fail with "items", and null is returned if that call returns.
     */
    public static ArrayList parseItems(JsonElement element) {
        element.getClass();
        JsonObject json = element instanceof JsonObject ? (JsonObject) element : null;
        if (json == null) {
            Errors.fail("items");
            return null;
        }
        JsonArray items = JsonUtils.getArray(json, "items");
        if (items == null) {
            Errors.fail("items");
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // Entries that are not objects, such as numbers or nulls inside the array, are dropped
        // rather than failing the whole list.
        for (Object obj : items) {
            if (obj instanceof JsonObject) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        for (Object obj2 : arrayList) {
            JsonObject itemJson = (JsonObject) obj2;
            // Continue-watching mode is fixed here, so these cards use the wider title, subtitle
            // and poster chains.
            CreditEntry cardItem = toCardItem(itemJson, true);
            String lastPlayedAt = JsonUtils.getString(itemJson, "last_played_at");
            long epochMilli = 0L;
            if (lastPlayedAt != null) {
                // The ParsePosition records where parsing stopped, so text that does not match, or
                // trailing text after a valid timestamp, is caught without an exception before
                // OffsetDateTime.parse is reached.
                ParsePosition parsePosition = new ParsePosition(0);
                TemporalAccessor parseUnresolved = DateTimeFormatter.ISO_OFFSET_DATE_TIME.parseUnresolved(lastPlayedAt, parsePosition);
                // Only a complete offset timestamp is converted; anything else stays 0.
                if (parseUnresolved != null && parsePosition.getErrorIndex() < 0 && parsePosition.getIndex() == lastPlayedAt.length()) {
                    epochMilli = OffsetDateTime.parse(lastPlayedAt).toInstant().toEpochMilli();
                }
            }
            // Copies the card with epochMilli passed in; a missing or unparsable last_played_at
            // passes 0.
            arrayList2.add(CreditEntry.copy(cardItem, null, null, 0L, 0L, null, 0, epochMilli, 65535));
        }
        return arrayList2;
    }

    /**
     * Returns the first key's value that is present and non-blank, or null if none is. A null key
     * is skipped, which lets callers write conditional keys inline, as toCardItem does with
     * continueWatching ? "show_title" : null.
     */
    public static String firstString(JsonObject jsonObject, String... strArr) {
        String nonBlankString;
        for (String str : strArr) {
            if (str == null || (nonBlankString = getNonBlankString(jsonObject, str)) == null) {
                nonBlankString = null;
            }
            if (nonBlankString != null) {
                return nonBlankString;
            }
        }
        return null;
    }

    /**
     * Returns the first non-null value JsonUtils.getLong gives for the keys in order, else 0, so a
     * stored 0 and a missing key look the same to callers.
     */
    public static long firstLong(JsonObject jsonObject, String... strArr) {
        Long value = null;
        for (String str : strArr) {
            value = JsonUtils.getLong(jsonObject, str);
            if (value != null) {
                break;
            }
        }
        if (value != null) {
            return value;
        }
        return 0L;
    }

    /**
     * Returns the string under str, or null when it is absent or when wr3.d0 accepts it;
     * firstString and the type lookup treat that null as missing.
     */
    public static String getNonBlankString(JsonObject jsonObject, String str) {
        String value = JsonUtils.getString(jsonObject, str);
        if (value == null || wr3.d0(value)) {
            return null;
        }
        return value;
    }
}
