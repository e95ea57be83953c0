/*
 * Turns schedule data into display rows. upcomingItems and toProgressItem build program rows with
 * time ranges, and the entry on air also gets a progress fraction. buildListItems filters matches
 * by search text and labels each match with its status, its schedule time and whether it has a
 * notification. The two shared formatters always render times in the Asia/Seoul zone, whatever
 * zone the device uses.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class MatchSchedule {

    /**
     * Both formatters are immutable and built once, so they can be shared across calls.
     */
    public static final DateTimeFormatter dateTimeFormatter;
    public static final DateTimeFormatter timeFormatter;

    static {
        ZoneId seoulZone = ZoneId.of("Asia/Seoul");
        dateTimeFormatter = DateTimeFormatter.ofPattern("M/d (E) HH:mm").withZone(seoulZone);
        timeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(seoulZone);
    }

    /**
     * Produces start–end, then two spaces and the title, e.g. "19:00–20:30  News"; a null entry
     * yields null.
     */
    public static final String formatRange(TimedEntry item) {
        if (item != null) {
            return timeFormatter.format(item.startsAt) + "–" + timeFormatter.format(item.endsAt) + "  " + item.title;
        }
        return null;
    }

    /**
     * First drops overlapping entries via excludeOverlaps. It then keeps entries whose end is
     * strictly after now, so one ending exactly at now is excluded, and maps at most four of them
     * to ProgramStatus rows.
     */
    public static final ArrayList<ProgramStatus> upcomingItems(ChannelInfo state, List items, Instant now) {
        Iterable unique = DisplayBoundsStrategy.excludeOverlaps(state, items);
        ArrayList dest = new ArrayList();
        for (Object element : unique) {
            if (((TimedEntry) element).endsAt.isAfter(now)) {
                dest.add(element);
            }
        }
        // Only the first four remaining entries are shown
        Iterable firstItems = kotlin.collections.CollectionsKt.take(dest, 4);
        ArrayList destination = new ArrayList(CollectionSizes.sizeOrDefault(firstItems, 10));
        for (Object element : firstItems) {
            TimedEntry item = (TimedEntry) element;
            destination.add(toProgressItem(item, now));
        }
        return destination;
    }

    /**
     * Progress is the elapsed fraction of the entry. With a start of 10:00, an end of 11:00 and
     * now at 10:15, it is 900000 / 3600000 = 0.25.
     */
    public static final ProgramStatus toProgressItem(TimedEntry entry, Instant now) {
        Instant end = entry.endsAt;
        Instant start = entry.startsAt;
        long totalDuration = end.toEpochMilli() - start.toEpochMilli();
        // A zero or negative length is raised to 1 ms so that the division below never divides by
        // zero.
        if (totalDuration < 1L) {
            totalDuration = 1L;
        }
        // Current means the entry starts at or before now and ends strictly after now.
        boolean isCurrent = !start.isAfter(now) && end.isAfter(now);
        float progress = (float) (now.toEpochMilli() - start.toEpochMilli()) / totalDuration;
        Float f = null;
        // Only the current entry gets a progress value, clamped to 0..1; all others get null.
        if (isCurrent) {
            f = Float.valueOf(kotlin.ranges.RangesKt.coerceIn(progress, 0.0F, 1.0F));
        }
        return new ProgramStatus(
                timeFormatter.format(start) + "–" + timeFormatter.format(end), entry.title, f);
    }

    /**
     * Filters the matches and then maps each one to a MatchListItem, keeping the input order.
     */
    public static final ArrayList<MatchListItem> buildListItems(List matches, Map notifications, String searchQuery, Instant now) {
        // The query is trimmed and lowercased with Locale.ROOT, so an all-space query counts as
        // empty and keeps every match.
        String query = StringUtils.trim(searchQuery).toString().toLowerCase(Locale.ROOT);
        ArrayList filtered = new ArrayList();
        Iterator it = matches.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object element = it.next();
            MatchEntry match = (MatchEntry) element;
            if (query.length() == 0) {
                filtered.add(element);
            } else {
                // A match is kept when either team name, lowercased the same way, contains the
                // query.
                if (StringUtils.contains(match.home.toLowerCase(Locale.ROOT), query, false) || StringUtils.contains(match.away.toLowerCase(Locale.ROOT), query, false)) {
                    filtered.add(element);
                }
            }
        }
        ArrayList items = new ArrayList(CollectionSizes.sizeOrDefault(filtered, 10));
        for (Object element : filtered) {
            MatchEntry match = (MatchEntry) element;
            Instant startAt = match.startAt;
            String title = match.title;
            Instant endAt = match.endAt;
            String status = match.status;
            boolean isLive = !startAt.isAfter(now) && endAt.isAfter(now);
            String statusLabel;
            // Labels are chosen in priority order: cancelled, postponed, live with a video URL, a
            // non-empty title, then a fixed fallback label.
            if (status.equals("cancelled")) {
                statusLabel = "취소된 경기";
            } else if (status.equals("postponed")) {
                statusLabel = "연기된 경기";
            } else if (isLive && match.videoUrl != null) {
                statusLabel = "지금 경기 중 · " + (title == null ? "" : title);
            } else if (title != null) {
                String str = title;
                // An empty title is treated like a missing one and gets the fallback label.
                if (str.length() <= 0) {
                    str = null;
                }
                if (str == null) {
                    str = "채널 편성 전";
                }
                statusLabel = str;
            } else {
                statusLabel = "채널 편성 전";
            }
            String scheduleLabel = dateTimeFormatter.format(match.startAt);
            // The match counts as selected when its id is a key in the notifications map.
            boolean selected = notifications.containsKey(match.id);
            // Upcoming needs "scheduled" status and an end after now, so a scheduled match that is
            // live still counts.
            boolean isUpcoming = status.equals("scheduled") && endAt.isAfter(now);
            items.add(new MatchListItem(match, scheduleLabel, selected, isLive, statusLabel, isUpcoming));
        }
        return items;
    }
}
