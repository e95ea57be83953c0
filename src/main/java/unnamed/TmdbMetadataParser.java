/*
 * Turns metadata JSON into display models: discovery rows, a person's page with library credits
 * and external filmography lines, and proxied image URLs. parseDiscoverItems and
 * parsePersonCredits both read fields through JsonUtils and fill in defaults for missing values
 * instead of failing. Both send every image path through toImageUrl. jobTranslations supplies
 * Korean labels for discovery subtitles. dedupeAndSort merges credit lists that may name one
 * library item more than once. All members are static and share no mutable state.
 */
package unnamed;

import kotlin.Pair;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class TmdbMetadataParser {

    // Crew job titles mapped to their Korean labels.
    public static final Map jobTranslations = CollectionUtils.mapOf(
            new Pair("director", "감독"), new Pair("writer", "각본"), new Pair("screenplay", "각본"),
            new Pair("producer", "제작"), new Pair("executive producer", "총괄 제작"), new Pair("original story", "원작"),
            new Pair("novel", "원작"), new Pair("creator", "기획"), new Pair("music", "음악"),
            new Pair("original music composer", "음악"), new Pair("editor", "편집"),
            new Pair("director of photography", "촬영"), new Pair("casting", "캐스팅"),
            new Pair("production design", "미술"));

    /**
     * Reads the "items" array, keeps only JSON objects and drops items whose title is missing or
     * blank; the rest keep their input order. The subtitle defaults to "" and the image goes
     * through toImageUrl. The action type and value are read only when an "action" object exists.
     * The untranslated flag both turns on subtitle translation and is passed to each DiscoverItem.
     */
    public static ArrayList parseDiscoverItems(JsonObject items, boolean untranslated) {
        ArrayList itemList = new ArrayList();
        Iterable value = JsonUtils.getArray(items, "items");
        // A missing array is treated as empty, so the method then returns an empty list rather
        // than null.
        if (value == null) {
            value = EmptyList.INSTANCE;
        }
        for (Object o : value) {
            if (o instanceof JsonObject) {
                itemList.add(o);
            }
        }
        ArrayList all = new ArrayList();
        Iterator iterator = itemList.iterator();
        while (iterator.hasNext()) {
            Object rawItem = iterator.next();
            JsonObject item = (JsonObject) rawItem;
            String result = JsonUtils.getString(item, "title");
            DiscoverItem element;

            if (result != null) {
                // A whitespace-only title is set to null here, so the item is skipped exactly like
                // one with no title.
                if (StringUtils.isBlank((CharSequence) result)) {
                    result = null;
                }
                if (result != null) {
                    String subTitle = JsonUtils.getString(item, "subtitle");
                    if (subTitle == null) {
                        subTitle = "";
                    }
                    JsonObject action = JsonUtils.getObject(item, "action");
                    Object discoverItem = DiscoverItem.DEFAULT;

                    // Example: subtitle "Director" lowercases to "director" and becomes "감독"; a
                    // subtitle with no key, such as "Actor", is kept as written.
                    if (untranslated) {
                        Locale locale = Locale.ROOT;
                        // The map keys are lowercase, and Locale.ROOT keeps the lowercasing
                        // independent of the device locale, for example the Turkish dotted and
                        // dotless i.
                        String iso = subTitle.toLowerCase(locale);
                        String replace = (String) TmdbMetadataParser.jobTranslations.get(iso);
                        subTitle = replace != null ? replace : subTitle;
                    }

                    String imageUrl = toImageUrl(JsonUtils.getString(item, "image_url"));

                    String actionType = null;
                    if (action != null) {
                        actionType = JsonUtils.getString(action, "type");
                    }
                    String actionValue = null;
                    // Without an action, both type and value stay null; with one, either may still
                    // be null if its key is absent.
                    if (action == null) {
                        element = new DiscoverItem(result, subTitle, imageUrl, untranslated, null, null);
                    } else {
                        actionValue = JsonUtils.getString(action, "value");
                        element = new DiscoverItem(result, subTitle, imageUrl, untranslated, actionType, actionValue);
                    }
                    if (element != null) {
                        all.add(element);
                    }
                }
            }
        }
        return all;
    }

    /**
     * Keeps the first CreditEntry for each source, libraryViewId and viewItemId triple, in input
     * order, then sorts the survivors with a comparator built on a Korean Collator. Later
     * duplicates are dropped, not merged, so the copy that comes first decides every other field.
     * An empty input gives an empty list.
     */
    public static List dedupeAndSort(ArrayList credits) {
        Collator mColor = Collator.getInstance(Locale.KOREAN);

        HashSet keys = new HashSet();

        ArrayList unique = new ArrayList();
        Iterator it = credits.iterator();
        while (it.hasNext()) {
            CreditEntry obj = (CreditEntry) it.next();
            // HashSet.add returns false when an equal key is already present, which is what
            // filters out the later copies.
            boolean add = keys.add(new DedupeKey(obj.source, obj.libraryViewId, obj.viewItemId));
            if (add) {
                unique.add(obj);
            }
        }
        CollatorHolder holder = new CollatorHolder(mColor, (byte) 16);

        return CollectionUtils.sortedWith(unique, new CollatorComparator(holder, (byte) 2));
    }

    /**
     * Returns null, after Errors.reportMissing("person"), when the input is not a JSON object or
     * has no "person" object. Otherwise it builds PersonCredits from the name, photo, trimmed
     * biography, playable library credits and one text line per external cast or crew credit. The
     * optional "tmdb" object feeds the biography and the cast and crew lists, and every read from
     * it is guarded. Without it, the biography is "" and the line list is empty.
     */
    public static PersonCredits parsePersonCredits(JsonElement person, String source) {
        // Any non-object input takes the same null path as a missing object.
        if (!(person instanceof JsonObject)) {
            person = null;
        }
        JsonObject personObj = (JsonObject) person;

        String url = null;
        if (personObj != null) {
            JsonObject actor = JsonUtils.getObject(personObj, "person");
            if (actor != null) {
                JsonObject tmdb = JsonUtils.getObject(personObj, "tmdb");
                String name = JsonUtils.getString(actor, "name");
                if (name == null) {
                    name = "";
                }

                String photoUrl = toImageUrl(JsonUtils.getString(actor, "profile_path"));

                String bio;
                if (tmdb != null) {
                    bio = JsonUtils.getString(tmdb, "biography");
                } else {
                    bio = null;
                }
                if (bio == null) {
                    bio = "";
                }
                // The biography is trimmed so leading or trailing whitespace from the source does
                // not show.
                bio = StringUtils.trim((CharSequence) bio).toString();

                Iterable localCredits = JsonUtils.getArray(personObj, "local_credits");
                Collection empty = EmptyList.INSTANCE;
                if (localCredits == null) {
                    localCredits = empty;
                }
                ArrayList kept2 = new ArrayList();
                Iterator iterator = localCredits.iterator();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    if (obj instanceof JsonObject) {
                        kept2.add(obj);
                    }
                }
                ArrayList parsed = new ArrayList(CollectionSizes.collectionSizeOrDefault(kept2, 10));
                Iterator c = kept2.iterator();
                while (c.hasNext()) {
                    JsonObject credit = (JsonObject) c.next();

                    String title = JsonUtils.getString(credit, "title");
                    if (title == null) {
                        title = "";
                    }
                    Iterable rawRoles = JsonUtils.getArray(credit, "role_labels");
                    if (rawRoles == null) {
                        rawRoles = empty;
                    }
                    ArrayList roleObjects = new ArrayList();
                    // Each label is wrapped in a one-entry object under "value" so that
                    // JsonUtils.getString can read it; labels for which it returns null are
                    // skipped.
                    for (JsonElement value : (Iterable<JsonElement>) rawRoles) {
                        JsonObject element = new JsonObject(Objects.requireNonNull(Collections.singletonMap("value", value)));
                        String roleStr = JsonUtils.getString(element, "value");
                        if (roleStr != null) {
                            roleObjects.add(roleStr);
                        }
                    }
                    // Empty labels are removed before joining so no stray separators appear;
                    // ["Actor", "", "Voice"] joins to "Actor / Voice".
                    ArrayList nonEmptyRoles = new ArrayList();
                    Iterator iter = roleObjects.iterator();
                    while (iter.hasNext()) {
                        Object next = iter.next();
                        int length = ((String) next).length();
                        if (length > 0) {
                            nonEmptyRoles.add(next);
                        }
                    }
                    String joinedRoles = CollectionUtils.joinToString(nonEmptyRoles, " / ", null, null, null, 62);
                    String poster = JsonUtils.getString(credit, "poster");
                    Long viewId = JsonUtils.getLong(credit, "library_view_id");
                    // A missing view id or item id becomes 0.
                    long resolvedViewId = 0;
                    if (viewId == null) {
                        resolvedViewId = 0;
                    } else {
                        resolvedViewId = viewId;
                    }

                    Long itemId = JsonUtils.getLong(credit, "view_item_id");
                    long resolvedItemId = 0;
                    if (itemId == null) {
                        resolvedItemId = 0;
                    } else {
                        resolvedItemId = itemId;
                    }

                    // The representative id wins over metadata_item_id, and 0 is used when neither
                    // exists; if only metadata_item_id 42 is present, the result is 42.
                    Long fstSrc = JsonUtils.getLong(credit, "representative_metadata_item_id");
                    long metadataItemId;
                    if (fstSrc != null) {
                        metadataItemId = fstSrc;
                    } else {
                        Long sndSrc = JsonUtils.getLong(credit, "metadata_item_id");
                        if (sndSrc != null) {
                            metadataItemId = sndSrc;
                        } else {
                            metadataItemId = 0;
                        }
                    }

                    // Only the title, roles, poster, the three ids and source come from the JSON;
                    // every other field is fixed.
                    CreditEntry entry = new CreditEntry(
                            title, joinedRoles, MediaType.Other, poster, null, resolvedViewId, resolvedItemId, metadataItemId,
                            0, 0, 0, 0.0, "", "", source, 0, 98304);
                    parsed.add(entry);

                }

                ArrayList filtered = new ArrayList();
                for (Object element : (Iterable<? extends CreditEntry>)parsed) {
                    CreditEntry entry = (CreditEntry) element;
                    // Only credits with a positive library view id and a positive metadata item id
                    // are kept, so any credit that fell back to 0 for either is dropped;
                    // viewItemId is not checked.
                    if (entry.libraryViewId > 0L && entry.showId > 0L) {
                        filtered.add(element);
                    }
                }

                Collection casts;
                if (tmdb == null) {
                    casts = null;
                } else {
                    casts = JsonUtils.getArray(tmdb, "cast");
                }
                if (casts == null) {
                    casts = empty;
                }

                Collection crews;
                if (tmdb == null) {
                    crews = null;
                } else {
                    crews = JsonUtils.getArray(tmdb, "crew");
                }
                if (crews == null) {
                    crews = empty;
                }
                ArrayList credits = CollectionUtils.plus(casts, crews);

                ArrayList kept = new ArrayList();
                for (Object element : credits) {
                    if (element instanceof JsonObject) {
                        kept.add(element);
                    }
                }

                // The key is media_type, ":" and tmdb_id, so a title listed in both cast and crew
                // yields one line and its first occurrence in the combined list wins. A missing
                // tmdb_id gives a key such as "movie:null", so all id-less credits of one media
                // type collapse into a single line.
                HashSet seen = new HashSet();
                ArrayList withoutDuplicated = new ArrayList();
                for (Object o2 : kept) {
                    JsonObject creditObj = (JsonObject)o2;
                    String mediaType = JsonUtils.getString(creditObj, "media_type");
                    if (mediaType == null) {
                        mediaType = "";
                    }
                    Long tmdbId = JsonUtils.getLong(creditObj, "tmdb_id");
                    String k = mediaType + ":" + tmdbId;
                    if (seen.add(k)) {
                        withoutDuplicated.add(o2);
                    }
                }

                CreditComparator mComp = new CreditComparator((byte) 20);
                Iterable creditIterab = CollectionUtils.sortedWith(withoutDuplicated, mComp);
                ArrayList cast = new ArrayList(CollectionSizes.collectionSizeOrDefault(creditIterab, 10));
                for (JsonObject credit : (Iterable<JsonObject>) creditIterab) {
                    String year = JsonUtils.getString(credit, "release_date");
                    String movieName = JsonUtils.getString(credit, "title");
                    String role = JsonUtils.getString(credit, "character");
                    // The role is the character when it is non-empty, otherwise the job; character
                    // "" with job "Director" gives "Director".
                    if (role != null) {
                        if (role.length() > 0) {
                        } else {
                            role = null;
                        }
                        if (role == null) {
                            role = JsonUtils.getString(credit, "job");
                        }
                    } else {
                        role = JsonUtils.getString(credit, "job");
                    }
                    // Null parts are removed, then empty ones, and the rest are joined with " · ".
                    // Release date "2019-05-30", title "Title A", no character and job "Director"
                    // give "2019-05-30 · Title A · Director". The release date is used as given,
                    // not cut down to a year.
                    ArrayList details = CollectionUtils.filterNotNull(ComposeLazyRow.asList(new String[]{year, movieName, role}));
                    ArrayList halfNonEmpty = new ArrayList();
                    Iterator iterator2 = details.iterator();
                    while (iterator2.hasNext()) {
                        Object next = iterator2.next();
                        if (((String) next).length() > 0) {
                            halfNonEmpty.add(next);
                        }
                    }
                    String detailStr = CollectionUtils.joinToString(halfNonEmpty, " \u00b7 ", null, null, null, 62);
                    cast.add(detailStr);
                }

                PersonCredits credit = new PersonCredits(name, photoUrl, bio, filtered, cast, 0);
                return credit;
            }
            // Reached when the outer object has no "person" entry; url is never assigned, so the
            // method returns null.
            Errors.reportMissing("person");
            return null;
        }

        Errors.reportMissing("person");

        return null;
    }

    public static String toImageUrl(String url) {
        if (url != null && !StringUtils.isBlank((CharSequence) url)) {
            CharSequence mCharSeq = url;
            Set set = CollectionUtils.toSet(new String[] {"http", "https"});
            String domain = "://";

            int edx = StringUtils.indexOf(mCharSeq, domain, 0, false, 6);
            // With no "://", for example a relative path, the scheme is "", which is not in the
            // set, so the input comes back as is.
            String s = edx == -1 ? "" : url.substring(0, edx);
            CharSequence str = s;

            if (!set.contains(str)) {
                return url;
            }
            String prefix = "/api/metadata/discover/image?src=";
            String encoded;
            try {
                // Every Java platform must support UTF-8, so the checked exception is not expected
                // here; rethrow passes it on without a throws clause.
                encoded = URLEncoder.encode(url, StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }

            // URLEncoder writes spaces as "+", which is swapped for "%20" here; a literal plus in
            // the URL was already encoded as "%2B" and is not affected.
            String encode = StringReplacer.replace(encoded, "+", "%20");
            return prefix + encode;
        } else {
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw rethrow(e)" so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }

}
