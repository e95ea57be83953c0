/*
 * Drives a live TV screen. It loads a server, that server's channel list with its program guide,
 * and an optional sports schedule. It caches them in mutable fields and rebuilds one immutable
 * LiveTvState from those caches and the current selection whenever refresh runs. Most mutators
 * copy the current state, change the inputs and then call refresh, so the derived lists, groups,
 * league pills and timeline follow. Playback has two steps: play publishes the chosen channel and
 * launches a job, and startStream wraps a stream URL in an HLS source, starts the player and
 * restarts the playback reporter. The player and reporter live as long as the view model and are
 * freed in onCleared.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LiveTvViewModel(
    val application: Application,
    val container: AppContainer,
    val account: LiveTvAccess,
    val serverFlag: Boolean,
) : ScopedViewModel() {
    /**
     * Set by loadChannels once the server is fetched. While it is null, play returns without doing
     * anything and startStream does not start the reporter.
     */
    public var server: ServerInfo? = null
    /**
     * Job launched by the latest play call. It is cancelled by the next play and by stopPlayback,
     * so only one start is pending at a time.
     */
    public var playJob: Job? = null
    /**
     * Last source passed to startStream.
     */
    public var streamSource: StreamSource? = null
    public var timestamp: Long = 0L
    /**
     * Until when (epoch ms) a broken stream is reopened: PlaybackCallback sets it at the first
     * error from the source's maxWaitSeconds, and a stream that plays again clears it.
     */
    public var reconnectDeadline: Long = 0L
    /**
     * Width of the timeline window in minutes. While it is null, refresh builds no timeline at
     * all.
     */
    public var timelineMinutes: Int? = null
    /**
     * Minutes added to the half-hour-aligned window start. A negative value shifts the window back
     * in time.
     */
    public var timelineOffset: Int = 0
    val playerPrefs: PlayerPrefsStore
    val mutableState: MutableStateFlow<LiveTvState>
    val state: StateFlow<LiveTvState>
    val player: ExoPlayer
    /**
     * Cached results of the last successful loads. refresh derives all visible lists from these
     * fields.
     */
    public var channels: List<ChannelInfo> = emptyList()
    public var programs: List<TimedEntry> = emptyList()
    public var sportsEvents: List<MatchEntry> = emptyList()
    public var sportsExtras: Map<String, List<TimedEntry>> = emptyMap()
    /**
     * Ids of favourite channels, stored in preferences as a string set under "favorites".
     */
    public var favorites: Set<Long>
    public val reporter: PlaybackReporter

    init {
        this.playerPrefs = container.pageCache
        // The stored group may name a group that no longer exists; refresh checks it before use.
        val string = playerPrefs.preferences.getString("group", null)
        // The state starts with the stored group preselected and empty lists, which loadChannels
        // and refresh fill in later.
        this.mutableState = MutableStateFlow(LiveTvState(true, null, emptyList(), string, "", emptyList(), emptyList(), null, null, false, null, emptyList(), emptyList(), null, null))
        this.state = this.mutableState.asStateFlow()
        // Player settings come from the profile settings of the account in the current session.
        // Without media decoders (-Dtalbenex.player=standin) the stand-in player takes the sources.
        this.player = if (StandInPlayer.wanted()) StandInExoPlayer.create(android.os.Looper.getMainLooper()) else buildPlayer(this.application, DefaultTrackSelector(application), 10000L, 10000L, container.profileSettings.forAccount(container.session.accountKey()).playerConfig)
        val storedFavorites = playerPrefs.preferences.getStringSet("favorites", emptySet()) ?: emptySet()
        // Stored entries that do not parse as a Long are dropped instead of failing startup.
        this.favorites = storedFavorites.mapNotNull { it.toLongOrNull() }.toSet()
        this.reporter = PlaybackReporter(container.reportApi, BuildersUtils.scopeOf(this), container.deviceId, container.deviceLabel, "tv")
        // The callback is attached before the background tasks start, so it sees every player
        // event they cause.
        this.player.addListener(PlaybackCallback(this))
        BuildersUtils.launch(BuildersUtils.scopeOf(this), null, null, LiveTvTask(this, null, 0), 3)
        BuildersUtils.launch(BuildersUtils.scopeOf(this), null, null, LiveTvTask(this, null, 1), 3)
    }

    override fun onCleared() {
        // The reporter is stopped before the player is released.
        this@LiveTvViewModel.reporter.stopReporting()
        this@LiveTvViewModel.player.release()
    }

    /**
     * A null message clears the error. The call also always ends the loading state and rebuilds
     * the derived state, so loadChannels uses it as its finishing step on success too.
     */
    public fun setError(message: String?) {
        val value = this@LiveTvViewModel.mutableState.value
        this@LiveTvViewModel.mutableState.value = value.copy(loading = false, error = message)
        this@LiveTvViewModel.refresh()
    }

    public fun setPlayerVisible(visible: Boolean) {
        val value = this@LiveTvViewModel.mutableState.value
        // A request to show the player is ignored while nothing is playing. Hiding is always
        // allowed.
        if (visible && value.playing == null) {
            return
        }
        this@LiveTvViewModel.mutableState.value = value.copy(playerVisible = visible)
    }

    public fun selectGroup(group: String?) {
        val editor = this@LiveTvViewModel.playerPrefs.preferences.edit()
        // A null group removes the stored key, so the next start opens with no group chosen.
        if (group == null) {
            editor.remove("group")
        } else {
            editor.putString("group", group)
        }
        editor.apply()
        val value = this@LiveTvViewModel.mutableState.value
        // The search query and league belong to the previous group, so both are reset.
        this@LiveTvViewModel.mutableState.value = value.copy(selectedGroup = group, query = "", selectedLeague = null)
        this@LiveTvViewModel.refresh()
    }

    /**
     * Loads the server, its channel list and afterwards the sports schedule for the account.
     */
    suspend fun loadChannels() {
        // Each failure path publishes a message and returns, leaving the earlier channel lists in
        // place.
        val container = this@LiveTvViewModel.container
        val account = this@LiveTvViewModel.account
        if (!account.enabled) {
            this@LiveTvViewModel.setError("서버가 이 계정에 Live TV를 제공하지 않습니다.")
            return
        }
        val main = container.provider.fetchServer(account.serverId, this@LiveTvViewModel.serverFlag) ?: run {
            this@LiveTvViewModel.setError("채널을 불러올 수 없습니다. 계정의 Live TV 제공 상태를 확인해 주세요.")
            return
        }
        // The server is stored before the channel fetch, so it stays set even if that fetch fails.
        this@LiveTvViewModel.server = main
        val result = container.provider.fetchChannels(main) ?: run {
            this@LiveTvViewModel.setError("채널을 불러올 수 없습니다. 계정의 Live TV 제공 상태를 확인해 주세요.")
            return
        }
        val list = result.first
        this@LiveTvViewModel.channels = result.first
        this@LiveTvViewModel.programs = result.second
        // An empty channel list publishes a message; a non-empty one clears any earlier error.
        val message = if (list.isEmpty()) "제공되는 채널이 없습니다." else null
        this@LiveTvViewModel.setError(message)
        // The sports schedule is fetched only after the channels are published, so channels show
        // first. A null result keeps the previous schedule.
        val sports = container.provider.fetchSportsSchedule()
        if (sports != null) {
            this@LiveTvViewModel.sportsEvents = sports.first
            this@LiveTvViewModel.sportsExtras = sports.second
            // The stored sports group, dropped while the schedule was not yet in, is taken again
            // (not under a channel picked meanwhile, whose up and down step through the rows shown).
            if (mutableState.value.selectedGroup == null && mutableState.value.playing == null) mutableState.value = mutableState.value.copy(selectedGroup = playerPrefs.preferences.getString("group", null))
            this@LiveTvViewModel.refresh()
        }
    }

    public fun play(channel: ChannelInfo) {
        val main = this@LiveTvViewModel.server ?: return
        // The previous start job and the player are stopped before the new channel is published,
        // so two streams never overlap.
        this@LiveTvViewModel.playJob?.cancel()
        this@LiveTvViewModel.player.stop()
        val value = this@LiveTvViewModel.mutableState.value
        val programs = this@LiveTvViewModel.programs
        val now = Instant.now()
        val item = DisplayBoundsStrategy.findCurrentItem(channel, programs, now)
        val nowPlaying = MatchSchedule.formatRange(item)
        val programs2 = this@LiveTvViewModel.programs
        val now2 = Instant.now()
        // The channel, a status text and its current and upcoming programs are shown at once,
        // before any stream is ready.
        this@LiveTvViewModel.mutableState.value = value.copy(
            playing = channel,
            status = "방송을 준비하고 있습니다…",
            nowPlaying = nowPlaying,
            upcoming = MatchSchedule.upcomingItems(channel, programs2, now2),
        )
        val job = BuildersUtils.launch(BuildersUtils.scopeOf(this@LiveTvViewModel), null, null, SuspendBlock(this@LiveTvViewModel, main, channel, null, 15), 3)
        this@LiveTvViewModel.playJob = job
    }

    public fun refresh() {
        val value = this@LiveTvViewModel.mutableState.value
        val now = Instant.now()
        val playing = value.playing
        val query = value.query
        val league = value.selectedLeague
        // A stored group that is no longer offered falls back to all channels.
        val storedGroup = value.selectedGroup
        // The favourites key is always kept, the sports key only while there are events, and a
        // named group only while some channel has it. For example, a stored group that no channel
        // lists anymore becomes null.
        val group = if (storedGroup != null && (storedGroup == "\u0001favorites" ||
                storedGroup == "\u0001sports" && this@LiveTvViewModel.sportsEvents.isNotEmpty() ||
                this@LiveTvViewModel.channels.any { it.group == storedGroup })
        ) storedGroup else null
        val isSports = group == "\u0001sports"
        var baseChannels: List<ChannelInfo> = this@LiveTvViewModel.channels
        // The league filter applies only to all channels and to the two sports channel groups. It
        // compares against a league derived from each channel and the title of its current
        // program.
        if ((group == null || group == "OTT 스포츠" || group == "스포츠") && league != null) {
            baseChannels = baseChannels.filter { channelInfo ->
                val current = DisplayBoundsStrategy.findCurrentItem(channelInfo, this@LiveTvViewModel.programs, now)
                ChannelGroups.leagueOf(channelInfo, current?.title) == league
            }
        }
        // The sports group shows no channel rows; its content is sportsSchedule instead.
        val channelItems: List<ChannelItem> = if (isSports) {
            emptyList()
        } else {
            val programs = this@LiveTvViewModel.programs
            val favorites = this@LiveTvViewModel.favorites
            // The query is trimmed and lowercased with Locale.ROOT. It matches a name
            // case-insensitively or any substring of the channel number, so " 7 " matches number
            // "17".
            val lowerCase = query.trim().lowercase(Locale.ROOT)
            baseChannels.filter { channelInfo ->
                val inGroup = when {
                    group == null -> true
                    group == "\u0001favorites" -> favorites.contains(channelInfo.id)
                    else -> channelInfo.group == group
                }
                inGroup && (lowerCase.isEmpty() ||
                    channelInfo.name.lowercase(Locale.ROOT).contains(lowerCase) ||
                    channelInfo.number.contains(lowerCase))
            }.map { channelInfo ->
                val current = DisplayBoundsStrategy.findCurrentItem(channelInfo, programs, now)
                val progress = if (current != null) MatchSchedule.toProgressItem(current, now) else null
                ChannelItem(channelInfo, progress, favorites.contains(channelInfo.id))
            }
        }
        val allChannels = this@LiveTvViewModel.channels
        val favorites = this@LiveTvViewModel.favorites
        // The empty query makes the sports badge count every event, whatever the user has typed.
        val sportsCount = MatchSchedule.buildListItems(this@LiveTvViewModel.sportsEvents, this@LiveTvViewModel.sportsExtras, "", now).size
        // Group order is favourites, the OTT sports group if present, upcoming sports if any, all
        // channels, then the other named groups in order of first appearance. Channels with an
        // empty group name appear only under all channels.
        val groups = buildList {
            val namedGroups = allChannels.groupBy { it.group }
                .filter { it.key.isNotEmpty() }
                .map { (key, members) -> GroupItem(members.size, key, key) }
            val ottSports = namedGroups.firstOrNull { it.key == "OTT 스포츠" }
            add(GroupItem(allChannels.count { favorites.contains(it.id) }, "\u0001favorites", "즐겨찾기"))
            if (ottSports != null) {
                add(ottSports)
            }
            if (sportsCount > 0) {
                add(GroupItem(sportsCount, "\u0001sports", "예정 스포츠"))
            }
            add(GroupItem(allChannels.size, null, "전체 채널"))
            // Removing ottSports keeps it from being listed twice.
            addAll(namedGroups - setOfNotNull(ottSports))
        }
        val nowPlaying = if (playing != null) {
            MatchSchedule.formatRange(DisplayBoundsStrategy.findCurrentItem(playing, this@LiveTvViewModel.programs, now))
        } else {
            null
        }
        // With nothing playing, both program fields end up null and empty.
        val upcomingItems = if (playing != null) {
            MatchSchedule.upcomingItems(playing, this@LiveTvViewModel.programs, now)
        } else {
            null
        }
        val upcoming = upcomingItems ?: emptyList()
        val sportsSchedule = if (isSports) {
            var events = this@LiveTvViewModel.sportsEvents
            // Events are matched to the league through their category, not through a channel.
            if (league != null) {
                events = events.filter { ChannelGroups.leagueOfCategory(it.category) == league }
            }
            MatchSchedule.buildListItems(events, this@LiveTvViewModel.sportsExtras, query, now)
        } else {
            emptyList()
        }
        // League pills: from sports categories for the sports group, from the channels'
        // current programs for all channels or a sports channel group, none otherwise.
        val leagues = if (group == "\u0001sports") {
            ChannelGroups.leaguePills(this@LiveTvViewModel.sportsEvents.map { it.category }, false)
        } else if (group == null || group == "OTT 스포츠" || group == "스포츠") {
            ChannelGroups.leaguePills(
                this@LiveTvViewModel.channels
                    .filter { group == null || it.group == group }
                    .map { channelInfo ->
                        val current = DisplayBoundsStrategy.findCurrentItem(channelInfo, this@LiveTvViewModel.programs, now)
                        ChannelGroups.leagueOf(channelInfo, current?.title)
                    },
                true
            )
        } else {
            emptyList()
        }
        val windowMinutes = this@LiveTvViewModel.timelineMinutes
        val timeline = if (windowMinutes != null) {
            // In the sports group the timeline shows every channel; otherwise it shows the
            // filtered channel rows in the same order.
            val rowChannels = if (isSports) this@LiveTvViewModel.channels else channelItems.map { it.channel }
            val programs = this@LiveTvViewModel.programs
            val offset = this@LiveTvViewModel.timelineOffset
            val formatter = TimelineFormat.formatter
            // Example: at 14:47 the minute count modulo 30 is 17, so the window starts at 14:30.
            // With an offset of -30 it starts at 14:00. Alignment is on epoch minutes, which
            // matches local half hours in zones offset by whole half hours.
            val epochMinutes = now.truncatedTo(ChronoUnit.MINUTES).epochSecond / 60L
            // The window starts on the half hour, shifted by the timeline offset.
            val windowStart = Instant.ofEpochSecond((epochMinutes - epochMinutes % 30L) * 60L).plus(offset.toLong(), ChronoUnit.MINUTES)
            val windowEnd = windowStart.plus(windowMinutes.toLong(), ChronoUnit.MINUTES)
            // A label every 30 minutes from the window start; a 90-minute window gets offsets 0,
            // 30 and 60.
            val offsets = (0 until windowMinutes step 30).map { minute ->
                Pair(minute, formatter.format(windowStart.plus(minute.toLong(), ChronoUnit.MINUTES)))
            }
            val rows = rowChannels.map { channelInfo ->
                val slots = DisplayBoundsStrategy.excludeOverlaps(channelInfo, programs)
                    .filter { it.endsAt.isAfter(windowStart) && it.startsAt.isBefore(windowEnd) }
                    .map { program ->
                        val start = program.startsAt
                        val end = program.endsAt
                        // The slot position is clipped to the window, but its label keeps the full
                        // times. A 14:00–15:00 program in a 14:30 window gets start 0, width 30
                        // and the label 14:00–15:00.
                        val visibleStart = start.coerceAtLeast(windowStart)
                        val visibleEnd = end.coerceAtMost(windowEnd)
                        val timeRange = formatter.format(start) + "\u2013" + formatter.format(end)
                        val startMinutes = ChronoUnit.MINUTES.between(windowStart, visibleStart).toInt()
                        val widthMinutes = ChronoUnit.MINUTES.between(visibleStart, visibleEnd).toInt()
                        // A program counts as airing from its start time up to, but not including,
                        // its end time.
                        val isAiring = !start.isAfter(now) && end.isAfter(now)
                        // Widths under one minute are raised to one, so very short programs still
                        // take up space.
                        ProgramSlot(program.title, timeRange, startMinutes, if (widthMinutes < 1) 1 else widthMinutes, isAiring)
                    }
                ProgramRow(channelInfo, slots)
            }
            // The now marker is clamped to the window, so it sits at an edge when the offset moves
            // the window away from the present.
            val nowOffsetMinutes = ChronoUnit.MINUTES.between(windowStart, now).toInt().coerceIn(0, windowMinutes)
            TimelineState(windowStart, windowMinutes, nowOffsetMinutes, offsets, rows)
        } else {
            null
        }
        // Only derived fields are replaced. selectedGroup takes the checked value, so a stale
        // stored group shows as all channels.
        this@LiveTvViewModel.mutableState.value = value.copy(
            groups = groups,
            selectedGroup = group,
            channels = channelItems,
            sportsSchedule = sportsSchedule,
            nowPlaying = nowPlaying,
            upcoming = upcoming,
            leagues = leagues,
            timeline = timeline,
        )
    }

    public fun startStream(source: StreamSource, channel: ChannelInfo) {
        this@LiveTvViewModel.streamSource = source
        val client = this@LiveTvViewModel.container.httpClient
        val url = source.url
        val channelId = channel.id
        val application = this@LiveTvViewModel.application
        var parsed: ParsedUrl? = null
        // Parse failures are swallowed here and handled by the invalid-URL call at the end.
        try {
            val urlBuilder = HttpUrlBuilder()
            urlBuilder.parse(null, url)
            parsed = urlBuilder.build()
        } catch (ignored: IllegalArgumentException) {
            // an unparsable URL leaves parsed null
        }
        if (parsed != null) {
            val path = "/schedule/$channelId/"
            // The interceptor gets the parsed stream URL and a per-channel path built from the
            // channel id.
            val interceptor = LiveUrlInterceptor(parsed, path)
            // The interceptor is added to a new builder, and only the client made from it is used
            // for this stream.
            val clientBuilder = client.newClientBuilder()
            clientBuilder.interceptors.add(interceptor)
            val scopedClient = HttpClient(clientBuilder)
            val httpFactory = NetDataSourceFactory(scopedClient)
            // The item's parts (default clipping, no DRM, no stream keys or subtitles, default live and
            // request settings) were built here field by field; Media3's configurations keep those
            // constructors private, so the Builder below sets the same item up.
            val uri = Uri.parse(url)
            // media3's MediaItem constructor is private, so the same item (empty id, the URI with
            // the HLS MIME type, default clipping, live, metadata and request settings) is built
            // through its public Builder.
            val item = androidx.media3.common.MediaItem.Builder().setMediaId("").setUri(uri).setMimeType("application/x-mpegURL").build()
            // Media3's DefaultDataSource.Factory over the app's HTTP data source factory.
            val dataSource = DefaultDataSource.Factory(application, httpFactory)
            val mediaSource = HlsMediaSource.Factory(dataSource).createMediaSource(item)
            val player = this@LiveTvViewModel.player
            val sources = Collections.singletonList<androidx.media3.exoplayer.source.MediaSource>(mediaSource)
            // Sources are set, then the player is prepared, then it starts playing as soon as it
            // is ready.
            // Start index -1 and an unset position: the player starts from the default position.
            player.setMediaSources(sources, true)
            player.prepare()
            player.setPlayWhenReady(true)
            // The reporter is restarted for the new channel only when a server is known. Stopping
            // it first ends the reporting job for the previous channel.
            val main = this@LiveTvViewModel.server
            if (main != null) {
                val reportedId = channel.id
                val reporter = this@LiveTvViewModel.reporter
                reporter.stopReporting()
                reporter.channelId = reportedId
                reporter.activeJob = BuildersUtils.launch(reporter.source as kotlinx.coroutines.CoroutineScope, null, null, ReporterTask(reporter, main, null, 2), 3)
                // The reporting ends on its own only when the server refuses the playback
                // (playback_denied, force_stop, close 4401/4403): then playback stops too, unless
                // another channel was picked meanwhile (its start has not yet replaced this report).
                (reporter.activeJob as Job).invokeOnCompletion { if (it == null && mutableState.value.playing?.id == reportedId) stopPlayback() }
            }
            return
        }
        // Reached only when the URL could not be parsed.
        Errors.invalidArgument("live url")
    }

    public fun switchChannel(step: Int) {
        val value = this@LiveTvViewModel.mutableState.value
        val list = value.channels.map { it.channel }
        val id = value.playing?.id
        // Nothing happens when the visible list is empty, or when its only entry is already
        // playing.
        val channelAtIndex: ChannelInfo? = if (list.isEmpty()) null else {
            val indexOfFirst = list.indexOfFirst { id != null && it.id == id }
            if (list.size == 1 && indexOfFirst == 0) {
                null
            } else {
                // If the playing channel is not in the visible list, a negative or zero step picks
                // the last entry and a positive step picks the first.
                val index = if (indexOfFirst < 0) {
                    if (step <= 0) list.size - 1 else 0
                } else {
                    // floorMod wraps in both directions. With 5 channels, +1 from index 4 gives 0,
                    // and -1 from index 0 gives 4.
                    Math.floorMod(indexOfFirst + step, list.size)
                }
                list[index]
            }
        }
        if (channelAtIndex != null) {
            this@LiveTvViewModel.play(channelAtIndex)
        }
    }

    public fun stopPlayback() {
        // The job, reporter and player are always stopped, even if the state shows nothing
        // playing.
        this@LiveTvViewModel.playJob?.cancel()
        this@LiveTvViewModel.reporter.stopReporting()
        this@LiveTvViewModel.player.stop()
        val value = this@LiveTvViewModel.mutableState.value
        // When nothing is playing and the player is hidden, the state is left as is and no new
        // value is emitted.
        if (value.playing == null && !value.playerVisible) {
            return
        }
        this@LiveTvViewModel.mutableState.value = value.copy(playing = null, status = null, playerVisible = false, upcoming = emptyList())
    }

    /** Rebuilds the derived state (ActionRunnable kind 22 calls it after resetting the timeline window). */
    public fun refreshState() = refresh()

    /**
     * Shows only the favourite channels (the favourites group) or leaves that group for all
     * channels; turning it off while another group is chosen changes nothing. StateResetAction's
     * default kind turns it off.
     */
    public fun setFavoritesOnly(enabled: Boolean) {
        val favoritesGroup = "\u0001favorites"
        if (enabled) {
            selectGroup(favoritesGroup)
        } else if (this@LiveTvViewModel.mutableState.value.selectedGroup == favoritesGroup) {
            selectGroup(null)
        }
    }
}

// The container's player settings as the init block reads them: the "talbenex-player" store, keyed
// by the signed-in account, as the settings screen saves them and the video player reads them.
private val AppContainer.profileSettings: PlayerPrefsStore get() = thumbnailCache
private val AppContainer.session: PreferenceStore get() = preferences
private fun PreferenceStore.accountKey(): String? = currentUserId()
private fun PlayerPrefsStore.forAccount(account: String?): zz2 = loadSettings(account)
// Passthrough chooses buildPlayer's default renderers.
private val PlaybackSettings.playerConfig: Boolean get() = passthrough
