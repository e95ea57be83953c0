/*
 * Turns JSON responses into media detail, episode, season and progress models. Each parser first
 * checks the element's shape and calls Errors.reject with a short tag when the element has the
 * wrong type or an id is bad. Every item is checked by validateIds against the library view and
 * view item that were requested. applyProgress takes the Episode list built by parseEpisodes and
 * returns copies with new duration and progress values from a progress response. Text lines are
 * cleaned with datePattern before use, and markers are kept only if their type is in skipTypes.
 */
package unnamed;

import kotlin.text.Regex;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class MetadataParser {

    /**
     * Matches a leading date made of a four-digit year, then one- or two-digit month and day parts
     * split by -, . or /. An optional dot and an optional parenthesized weekday character from the
     * listed set may follow, with spaces allowed between all parts.
     */
    public static final Regex datePattern =
            new Regex("^\\s*\\d{4}\\s*[-./]\\s*\\d{1,2}\\s*[-./]\\s*\\d{1,2}\\s*\\.?\\s*(?:[（(]\\s*[월화수목금토일](?:요일)?\\s*[）)]\\s*)?");

    // The music parser's members under this name (MultiFunction kinds 9 to 11 parse album and
    // artist details through them).
    public static final MetadataParser INSTANCE = new MetadataParser() {
    };

    /** A release time that starts with an ISO date ("2021-03-05" or "2021-03-05T10:00:00Z"). */
    public static final Regex DATE_PATTERN = new Regex("\\d{4}-\\d{2}-\\d{2}(?:[T ].*)?");

    /** text without surrounding blanks, or null when it is null or blank. */
    public static String cleanText(String text) {
        return text == null || text.trim().isEmpty() ? null : text.trim();
    }

    /** The strings of obj's key array; empty when obj is null or holds no such array. */
    public static java.util.List stringList(JsonObject obj, String key) {
        return KeyLookup.getStringList(obj, key);
    }

    /** A cover or thumbnail address as the server gives it, or null when blank. */
    public static String thumbnailUrl(String url) {
        return TrackSets.coverUrl(url);
    }

    /**
     * Only markers whose type is one of these four are kept by parseEpisodes.
     */
    public static final Set skipTypes =
            CollectionUtils.setOfArray(new String[]{"intro", "recap", "credits", "preview"});

    public static void validateIds(JsonObject obj, long libraryViewId, long viewItemId) {
        Long requestLib = JsonUtils.getLong(obj, "library_view_id");
        Long requestItem = JsonUtils.getLong(obj, "view_item_id");
        // A missing field passes. A field that is present but differs from the requested id is
        // rejected under the tag "context".
        if ((requestLib != null && requestLib != libraryViewId)
                || (requestItem != null && requestItem != viewItemId)) Errors.reject("context");
    }

    public static final ArrayList splitNonBlankLines(String text) {
        // CRLF is turned into LF before splitting, so Windows line endings leave no stray carriage
        // returns.
        Iterable lines = StringUtils.split(StringReplacer.replace(text, "\r\n", "\n"), new char[]{'\n'}, 0, 6);
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(lines, 10));
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            // Each line loses its leading date prefix and then its surrounding whitespace, so a
            // line holding only a date becomes empty.
            arrayList.add(StringUtils.trim(datePattern.replace((String) it.next(), "")).toString());
        }
        ArrayList nonBlankLines = new ArrayList();
        for (Object next : arrayList) {
            // Empty lines are dropped. For example, "a\r\n\r\n b" gives ["a", "b"].
            if (((String) next).length() > 0) {
                nonBlankLines.add(next);
            }
        }
        return nonBlankLines;
    }

    public static MediaItemInfo buildMediaDetail(JsonElement infoElement,
                                                 long requestLib,
                                                 long requestItem,
                                                 boolean fromWatch,
                                                 String title) {
        infoElement.getClass();
        title.getClass();
        // Any element that is not a JSON object is treated like a missing one and rejected under
        // "detail".
        if (!(infoElement instanceof JsonObject)) {
            infoElement = null;
        }
        JsonObject jsonObject = (JsonObject) infoElement;
        if (jsonObject == null) {
            Errors.reject("detail");
            return null;
        }
        validateIds(jsonObject, requestLib, requestItem);
        Long rawId = JsonUtils.getLong(jsonObject, "id");
        // An id that is missing, zero or negative is rejected. Only positive ids build a result.
        if (rawId == null || rawId.longValue() <= 0L) {
            Errors.reject("id");
            return null;
        }
        long id = rawId;
        StringList arrayList = ArrayUtils.newList();
        // The metadata line starts with the series or movie label picked by fromWatch, then adds
        // year, rating and, for series only, the episode count if present. Later these parts are
        // joined with " · ".
        arrayList.add(fromWatch ? "시리즈" : "영화");
        Number year = JsonUtils.getLong(jsonObject, "year");
        if (year != null) {
            arrayList.add(String.valueOf(year.longValue()));
        }
        String rating = JsonUtils.getString(jsonObject, "content_rating");
        String nonEmptyRating;
        if (rating == null) {
            nonEmptyRating = null;
        } else if (rating.length() > 0) {
            nonEmptyRating = rating;
        } else {
            // An empty content_rating string is treated the same as a missing one.
            nonEmptyRating = null;
        }
        if (nonEmptyRating != null) {
            arrayList.add(nonEmptyRating);
        }
        if (fromWatch) {
            Number episodeCount = JsonUtils.getLong(jsonObject, "episode_count");
            if (episodeCount != null) {
                arrayList.add(episodeCount.longValue() + "화까지 공개");
            }
        }

        Iterable genreSource;

        StringList metadata = ArrayUtils.readOnly(arrayList);
        Iterable genreArray = JsonUtils.getArray(jsonObject, "genres");
        if (genreArray == null) {
            genreSource = EmptyList.INSTANCE;
        } else {
            genreSource = genreArray;
        }
        ArrayList genres = new ArrayList();
        Iterator genreIterator = genreSource.iterator();
        while (genreIterator.hasNext()) {
            JsonElement genre = (JsonElement) genreIterator.next();
            String extracted = null;
            JsonPrimitive dynamicValue = genre instanceof JsonPrimitive ? (JsonPrimitive) genre : null;
            // A JsonPrimitive genre is used through its content only when isString() returns
            // true. Otherwise it falls through to the JSON object check.
            if (dynamicValue != null && dynamicValue.isString()) {
                extracted = dynamicValue.getContent();
            }
            if (extracted != null) {
                genres.add(extracted);
            } else {
                JsonObject name;
                if (!(genre instanceof JsonObject)) {
                    name = null;
                } else {
                    name = (JsonObject) genre;
                }
                if (name != null) {
                    // Object genres give their "name" string. Elements that produce no string are
                    // skipped.
                    extracted = JsonUtils.getString(name, "name");
                }
                if (extracted != null) {
                    genres.add(extracted);
                }
            }
        }
        Long viewItemId = JsonUtils.getLong(jsonObject, "view_item_id");
        // The view item id from the response wins over the requested one when present.
        long resolvedViewItem = viewItemId != null ? viewItemId : requestItem;
        String rawTitle = JsonUtils.getString(jsonObject, "title");
        String displayTitle = title;
        String resolvedTitle;
        if (rawTitle != null) {
            resolvedTitle = rawTitle.length() > 0 ? rawTitle : null;
            // An empty title from the response falls back to the title passed in, just like a
            // missing one.
            displayTitle = resolvedTitle != null ? resolvedTitle : displayTitle;
        }
        String overview = CollectionUtils.joinToString(metadata, " · ", null, null, null, 62);
        String summary = JsonUtils.getString(jsonObject, "summary");
        // A missing summary becomes an empty tagline rather than null.
        String tagline = summary == null ? "" : summary;
        String posterUrl = JsonUtils.getString(jsonObject, "art_url");
        Map backdropUrl = TmdbMetadataParser.jobTranslations;
        Iterable sections;
        Iterable metadataSectionsArray = JsonUtils.getArray(jsonObject, "metadata_sections");
        if (metadataSectionsArray == null) {
            sections = EmptyList.INSTANCE;
        } else {
            sections = metadataSectionsArray;
        }
        ArrayList jsonObjects = new ArrayList();
        Iterator sectionIterator = sections.iterator();
        while (sectionIterator.hasNext()) {
            Object section = sectionIterator.next();
            if (section instanceof JsonObject) {
                jsonObjects.add(section);
            }
        }

        ArrayList personRows = new ArrayList();
        // Only object sections whose presentation is "person_row" supply people. Other sections
        // are ignored.
        for (Object section : jsonObjects) {
            if (Equality.areEqual(JsonUtils.getString((JsonObject) section, "presentation"), "person_row")) {
                personRows.add(section);
            }
        }
        ArrayList people = new ArrayList();
        Iterator rowIterator = personRows.iterator();
        while (rowIterator.hasNext()) {
            ArrayList parsed;
            JsonObject row = (JsonObject) rowIterator.next();
            Collection groups = JsonUtils.getArray(row, "groups");
            Collection groupList;
            if (groups == null) {
                groupList = EmptyList.INSTANCE;
            } else {
                groupList = groups;
            }
            if (groupList.isEmpty()) {
                // A row with no groups, or an empty groups array, is parsed as a whole with the
                // crew flag off.
                parsed = TmdbMetadataParser.parseDiscoverItems(row, false);
            } else {
                ArrayList groupObjects = new ArrayList();
                Iterator groupIterator = groupList.iterator();
                while (groupIterator.hasNext()) {
                    Object groupElement = groupIterator.next();
                    if (groupElement instanceof JsonObject) {
                        groupObjects.add(groupElement);
                    }
                }
                parsed = new ArrayList();
                Iterator groupObjectIterator = groupObjects.iterator();
                while (groupObjectIterator.hasNext()) {
                    JsonObject group = (JsonObject) groupObjectIterator.next();
                    // Each object group is parsed on its own, with the crew flag set only when its
                    // id is "crew". All results are appended in group order.
                    CollectionUtils.addAll(parsed, TmdbMetadataParser.parseDiscoverItems(group,
                            Equality.areEqual(JsonUtils.getString(group, "id"), "crew")));
                }
            }
            CollectionUtils.addAll(people, parsed);
        }
        return new MediaItemInfo(id, resolvedViewItem, displayTitle, overview, tagline, posterUrl, genres, fromWatch, people);
    }

    public static ArrayList parseEpisodes(JsonElement itemsElement, long requestLib, long requestItem) {
        itemsElement.getClass();
        // A non-array element is rejected under "array", and non-object entries are silently left
        // out.
        Iterable objects = getItemObjects(itemsElement);
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(objects, 10));
        Iterator iterator = objects.iterator();
        while (iterator.hasNext()) {
            JsonObject obj = (JsonObject) iterator.next();
            validateIds(obj, requestLib, requestItem);
            Long id = JsonUtils.getLong(obj, "id");
            Long validId = null;
            if (id != null) {
                if (id.longValue() > 0) {
                    validId = id;
                }
            }
            // A single entry with a missing or non-positive id rejects the whole list under
            // "episode id" and returns null. No partial list is returned.
            if (validId != null) {
                long episodeId = validId.longValue();
                Number episodeNumber = JsonUtils.getLong(obj, "episode_number");
                Long durationMs = JsonUtils.getLong(obj, "duration_ms");
                // Milliseconds become seconds, and a missing value counts as zero. For example,
                // 1200000 ms gives 1200.0.
                double duration = ((durationMs != null ? durationMs : 0L) / 1000.0d);
                Long positionMs = JsonUtils.getLong(obj, "position_ms");
                double position = ((positionMs != null ? positionMs : 0L) / 1000.0d);
                // Only a positive episode number gets the numbered label; a missing or
                // non-positive one gets the generic label.
                String episodeLabel = (episodeNumber != null && episodeNumber.longValue() > 0) ? (episodeNumber.longValue() + "화") : "회차";
                String title = JsonUtils.getString(obj, "title");
                if (title == null) {
                    title = "";
                }
                String summary = JsonUtils.getString(obj, "summary");
                if (summary == null) {
                    summary = "";
                }
                HashSet seen = new HashSet();
                ArrayList uniqueLines = new ArrayList();
                // Title lines come first, then summary lines. A line is kept only if its
                // whitespace-collapsed form has not been seen, so a summary line repeating the
                // title is dropped.
                for (Object line : CollectionUtils.plus(splitNonBlankLines(title), splitNonBlankLines(summary))) {
                    Pattern compile = Pattern.compile("\\s+");
                    compile.getClass();
                    String replace = compile.matcher((String) line).replaceAll(" ");
                    replace.getClass();

                    if (seen.add(replace)) {
                        // The original line, not its collapsed form, is what goes into the text.
                        uniqueLines.add(line);
                    }
                }
                String summaryString = CollectionUtils.joinToString(uniqueLines, "\n", null, null, null, 62);
                String value = JsonUtils.getString(obj, "released_at");
                if (value == null) {
                    value = "";
                }
                // Only the part before the first T is kept. If that part has the four-two-two
                // digit shape, its dashes become dots; any other text is kept as is.
                String date = StringUtils.substringBefore(value, 'T');
                Pattern compile2 = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
                compile2.getClass();
                if (compile2.matcher(date).matches()) {
                    date = date.replace('-', '.');
                    date.getClass();
                }
                String thumb = JsonUtils.getString(obj, "thumb_url");
                double fraction = 0.0d;
                // Progress is position over duration clamped to 0..1, and stays 0 when duration is
                // zero or missing. For example, 300 of 1200 seconds gives 0.25.
                if (duration > 0.0d) {
                    fraction = MediaComposeUtils.coerceInDouble(position / duration, 0.0d, 1.0d);
                }
                boolean completed = JsonUtils.getBoolean(obj, "completed");
                Iterable markerArray = JsonUtils.getArray(obj, "markers");
                if (markerArray == null) {
                    markerArray = EmptyList.INSTANCE;
                }
                ArrayList markerObjects = new ArrayList();
                for (Object markerElement : markerArray) {
                    if (markerElement instanceof JsonObject) {
                        markerObjects.add(markerElement);
                    }
                }
                ArrayList markers = new ArrayList();
                for (Object marker : markerObjects) {
                    String markerType = JsonUtils.getString((JsonObject) marker, "type");
                    Marker m = null;
                    String allowedType = null;
                    if (markerType != null) {
                        if (skipTypes.contains(markerType)) {
                            allowedType = markerType;
                        }
                        if (allowedType != null) {
                            Long startMs = JsonUtils.getLong((JsonObject) marker, "start_ms");
                            // A missing start or end becomes -1 seconds, so the check below drops
                            // that marker.
                            double start = (startMs != null ? startMs : -1L) / 1000.0d;
                            Long endMs = JsonUtils.getLong((JsonObject) marker, "end_ms");
                            double end = (endMs != null ? endMs : -1L) / 1000.0d;
                            // A marker is kept only if it starts at or after 0 and ends strictly
                            // after it starts.
                            if (start >= 0.0d && end > start) {
                                m = new Marker(allowedType, start, end);
                            }
                        }
                    }
                    if (m != null) {
                        markers.add(m);
                    }
                }
                // Markers are stored sorted by CreditComparator. The episode number falls back to
                // 0 when missing.
                arrayList.add(new Episode(episodeId, episodeNumber != null ? episodeNumber.longValue() : 0L, episodeLabel, summaryString, date, thumb, duration, fraction, completed, CollectionUtils.sortedWith(markers, new CreditComparator((byte) 9))));
            } else {
                Errors.reject("episode id");
                return null;
            }
        }
        return arrayList;
    }

    public static ArrayList getItemObjects(JsonElement arrayElement) {
        JsonArray arr = null;
        if (arrayElement instanceof JsonArray) {
            arr = (JsonArray) arrayElement;
        }

        if (arr != null) {
            ArrayList arrayList = new ArrayList();
            for (Object element : arr) {
                if (element instanceof JsonObject) {
                    arrayList.add(element);
                }
            }
            return arrayList;
        }
        // Errors.reject is called under "array" when the element is not a JSON array.
        Errors.reject("array");
        return null;
    }

    public static ArrayList parseSeasons(JsonElement itemsElement, long requestLib, long requestItem) {
        itemsElement.getClass();
        Iterable objects = getItemObjects(itemsElement);
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(objects, 10));
        Iterator iterator = objects.iterator();
        while (iterator.hasNext()) {
            JsonObject obj = (JsonObject) iterator.next();
            validateIds(obj, requestLib, requestItem);
            Long id = JsonUtils.getLong(obj, "id");
            Long validId = null;
            if (id != null) {
                if (id.longValue() > 0) {
                    validId = id;
                }
            }
            if (validId != null) {
                long seasonId = validId.longValue();
                // The season number comes from base_season_no, and index_ is used only when that
                // is missing.
                Number number = JsonUtils.getLong(obj, "base_season_no");
                if (number == null) {
                    number = JsonUtils.getLong(obj, "index_");
                }
                String title = JsonUtils.getString(obj, "title");
                String seasonTitle = null;
                if (title != null) {
                    if (title.length() > 0) {
                        seasonTitle = title;
                    }
                }
                // A non-empty title wins. Otherwise the label is the season prefix followed by the
                // number, or the bare season label when there is no number.
                if (seasonTitle == null) {
                    if (number != null) {
                        seasonTitle = FloatHashing.withPrefix(number.longValue(), "시즌 ");
                    } else {
                        seasonTitle = "시즌";
                    }
                }
                arrayList.add(new SeasonState(seasonId, seasonTitle, JsonUtils.getLong(obj, "episode_count")));
            } else {
                // As with episodes, one bad id rejects the whole list under "season id".
                Errors.reject("season id");
                return null;
            }
        }
        return arrayList;
    }

    public static ArrayList applyProgress(JsonElement progressElement, List skipMarkers) {
        skipMarkers.getClass();
        progressElement.getClass();
        if (!(progressElement instanceof JsonObject)) {
            progressElement = null;
        }
        JsonObject obj = (JsonObject) progressElement;
        if (obj != null) {
            JsonArray items = JsonUtils.getArray(obj, "items");
            if (items != null) {
                ArrayList itemObjects = new ArrayList();
                for (Object element : items) {
                    if (element instanceof JsonObject) {
                        itemObjects.add(element);
                    }
                }
                // Entries are keyed by metadata_item_id for lookup, with a capacity of at least
                // 16. If an id repeats, the later entry wins, and entries with no id share the
                // null key.
                int capacity = CollectionUtils.mapCapacity(CollectionSizes.sizeOrDefault(itemObjects, 10));
                Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator itemIterator = itemObjects.iterator();
                while (itemIterator.hasNext()) {
                    Object item = itemIterator.next();
                    linkedHashMap.put(JsonUtils.getLong((JsonObject) item, "metadata_item_id"), item);
                }
                ArrayList updatedEpisodes = new ArrayList(CollectionSizes.sizeOrDefault(skipMarkers, 10));
                for (Object element : skipMarkers) {
                    Episode eb = (Episode) element;
                    // Episodes are matched to progress entries by their id.
                    JsonObject pj = (JsonObject) linkedHashMap.get(eb.id);
                    Long durationMs = pj == null ? null : JsonUtils.getLong(pj, "duration_ms");
                    long duration2 = durationMs != null ? durationMs : 0L;
                    Episode episode = eb;
                    // An episode with no progress entry, or whose duration_ms is zero or missing,
                    // is passed through unchanged.
                    if (pj != null) {
                        if (duration2 > 0L) {
                            double duration = duration2;
                            double position = duration / 1000.0d;
                            Long positionMs = JsonUtils.getLong(pj, "position_ms");
                            double fraction = MediaComposeUtils.coerceInDouble((positionMs != null ? positionMs : 0L) / duration, 0.0d, 1.0d);
                            boolean completed = JsonUtils.getBoolean(pj, "completed");
                            // The duration slot gets duration_ms in seconds, and the fraction is
                            // position_ms over duration_ms clamped to 0..1. For example, 150000 of
                            // 600000 gives 600.0 and 0.25. Markers and the other fields are copied
                            // from the original episode.
                            episode = new Episode(eb.id, eb.number, eb.label, eb.description, eb.releaseDate, eb.thumbUrl, position, fraction, completed, eb.markers);
                        }
                    }
                    updatedEpisodes.add(episode);
                }
                return updatedEpisodes;
            }
        }
        // Errors.reject is called under "progress items" when the element is not an object or has
        // no items array.
        Errors.reject("progress items");
        return null;
    }
}
