// The live TV screen's data: channels (with their guide, TimedEntry programmes), sports matches,
// the rows and groups LiveTvViewModel.refresh derives, the programme timeline, and the one
// immutable LiveTvState the screen draws.
package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** One live channel: its id, the number shown, its name, its group ("" for none) and its own guide. */
data class ChannelInfo(
    @JvmField val id: Long,
    @JvmField val number: String,
    @JvmField val name: String,
    @JvmField val group: String,
    @JvmField val schedule: List<TimedEntry>,
) {
    /** The group under the name the channel-number handler reads; null (전체 채널) for none. */
    @JvmField val groupId: String? = group.ifEmpty { null }
}

/** One sports match of the schedule; id is the match id bookings use. */
data class MatchEntry(
    @JvmField val id: String,
    @JvmField val home: String,
    @JvmField val away: String,
    /** The broadcast title, when a channel carries it. */
    @JvmField val title: String?,
    /** The league or competition as the schedule names it. */
    @JvmField val category: String,
    @JvmField val startAt: Instant,
    @JvmField val endAt: Instant,
    /** scheduled, live, finished, cancelled or postponed. */
    @JvmField val status: String,
    /** A stream for the match, when one is offered. */
    @JvmField val videoUrl: String?,
)

/** A programme line: "HH:mm–HH:mm", its title, and how far it has run (0..1, only while airing). */
data class ProgramStatus(@JvmField val timeRange: String, @JvmField val title: String, @JvmField val progress: Float?)

/** A sports schedule row. */
data class MatchListItem(
    @JvmField val match: MatchEntry,
    @JvmField val scheduleLabel: String,
    /** A booking (notification) exists for the match. */
    @JvmField val selected: Boolean,
    @JvmField val isLive: Boolean,
    @JvmField val statusLabel: String,
    @JvmField val isUpcoming: Boolean,
)

/** A channel row: the channel, its current programme (if any) and whether it is a favourite. */
data class ChannelItem(@JvmField val channel: ChannelInfo, @JvmField val current: ProgramStatus?, @JvmField val favorite: Boolean)

/** A group tab: how many entries it holds, its key (null for all channels) and its label. */
data class GroupItem(@JvmField val count: Int, @JvmField val key: String?, @JvmField val label: String)

/** One programme block on the timeline, placed in minutes from the window start. */
data class ProgramSlot(
    @JvmField val title: String,
    @JvmField val timeRange: String,
    @JvmField val startMinutes: Int,
    @JvmField val widthMinutes: Int,
    @JvmField val isAiring: Boolean,
)

/** A channel's line on the timeline. */
data class ProgramRow(@JvmField val channel: ChannelInfo, @JvmField val slots: List<ProgramSlot>)

/** The programme timeline: the window, where "now" sits in it, the half-hour labels and the rows. */
data class TimelineState(
    @JvmField val windowStart: Instant,
    @JvmField val windowMinutes: Int,
    @JvmField val nowOffsetMinutes: Int,
    @JvmField val labels: List<Pair<Int, String>>,
    @JvmField val rows: List<ProgramRow>,
)

/** Time labels of the timeline, in Korean time like the rest of the schedule. */
object TimelineFormat {
    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("Asia/Seoul"))
}

/** What the live TV screen shows. */
data class LiveTvState(
    @JvmField val loading: Boolean,
    @JvmField val error: String?,
    @JvmField val groups: List<GroupItem>,
    @JvmField val selectedGroup: String?,
    @JvmField val query: String,
    @JvmField val channels: List<ChannelItem>,
    @JvmField val sportsSchedule: List<MatchListItem>,
    @JvmField val playing: ChannelInfo?,
    /** A status line over the player ("방송을 준비하고 있습니다…"), or null. */
    @JvmField val status: String?,
    @JvmField val playerVisible: Boolean,
    @JvmField val nowPlaying: String?,
    @JvmField val upcoming: List<ProgramStatus>,
    @JvmField val leagues: List<String>,
    @JvmField val selectedLeague: String?,
    @JvmField val timeline: TimelineState?,
) {
    /** What is shown over the player (the status line), null when nothing; key handling reads it. */
    @JvmField val overlay: String? = status
}

/**
 * League names for the league pills: read off a match's category, or off a sports channel's
 * name and current programme title, by the keywords each league is announced with.
 */
object ChannelGroups {
    /** League name to the keywords that mark it (checked in this order). */
    private val LEAGUES: List<Pair<String, List<String>>> = listOf(
        "EPL" to listOf("EPL", "프리미어리그", "PREMIER LEAGUE"),
        "라리가" to listOf("라리가", "LALIGA", "LA LIGA"),
        "분데스리가" to listOf("분데스리가", "BUNDESLIGA"),
        "세리에A" to listOf("세리에", "SERIE A"),
        "챔피언스리그" to listOf("챔피언스리그", "CHAMPIONS LEAGUE", "UCL"),
        "K리그" to listOf("K리그", "K LEAGUE"),
        "KBO" to listOf("KBO", "프로야구"),
        "MLB" to listOf("MLB"),
        "NBA" to listOf("NBA"),
        "KBL" to listOf("KBL", "프로농구"),
        "V리그" to listOf("V리그", "프로배구"),
        "F1" to listOf("F1", "포뮬러"),
        "UFC" to listOf("UFC"),
    )

    /** The league a text names, or null. */
    private fun leagueIn(text: String): String? {
        val upper = text.uppercase()
        return LEAGUES.firstOrNull { (_, keys) -> keys.any { upper.contains(it.uppercase()) } }?.first
    }

    /** The league of a sports match's category. */
    @JvmStatic
    fun leagueOfCategory(category: String?): String? = category?.let { leagueIn(it) }

    /** The league a channel is showing: from its current programme title, else its name. */
    @JvmStatic
    fun leagueOf(channel: ChannelInfo, currentTitle: String?): String? =
        currentTitle?.let { leagueIn(it) } ?: leagueIn(channel.name)

    /**
     * The pills for a list of leagues (nulls are skipped): distinct names, the most frequent first;
     * byFrequency false keeps them in order of first appearance.
     */
    @JvmStatic
    fun leaguePills(leagues: List<String?>, byFrequency: Boolean): List<String> {
        val counts = LinkedHashMap<String, Int>()
        for (league in leagues) if (league != null) counts[league] = (counts[league] ?: 0) + 1
        val names = counts.keys.toList()
        return if (byFrequency) names.sortedByDescending { counts[it] } else names
    }
}

/**
 * Where a live channel streams (DisplayBoundsStrategy.parseStreamConfig reads it off the ticket
 * reply): how many seconds apart the player retries, how long it keeps trying in all, and the
 * HLS address with the ticket as its query.
 */
data class StreamSource(
    @JvmField val retryIntervalSeconds: Int,
    @JvmField val maxWaitSeconds: Int,
    @JvmField val url: String,
)
