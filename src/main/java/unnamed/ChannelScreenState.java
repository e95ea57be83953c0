/*
 * What the channel screen shows: the group tabs, the visible channel rows, the channel playing,
 * status and error lines, the typed query, the programme lines, the league pills, the selected
 * group and the timeline. copy takes argument i (1-based) unless mask bit i + 1 is set, in which
 * case the field of s is kept (mask 24575 changes only the group id).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ChannelScreenState {
    public final List<GroupItem> groups;
    public final List<ChannelItem> visibleChannels;
    public final ChannelInfo playing;
    public final String status;
    public final String error;
    public final String query;
    public final String nowPlaying;
    public final boolean loading;
    public final List<ProgramStatus> upcoming;
    public final List<String> leagues;
    public final String selectedLeague;
    public final String groupId;
    public final TimelineState timeline;

    public ChannelScreenState(List<GroupItem> groups, List<ChannelItem> visibleChannels, ChannelInfo playing, String status, String error,
            String query, String nowPlaying, boolean loading, List<ProgramStatus> upcoming, List<String> leagues, String selectedLeague,
            String groupId, TimelineState timeline) {
        this.groups = groups == null ? Collections.<GroupItem>emptyList() : groups;
        this.visibleChannels = visibleChannels == null ? Collections.<ChannelItem>emptyList() : visibleChannels;
        this.playing = playing;
        this.status = status;
        this.error = error;
        this.query = query == null ? "" : query;
        this.nowPlaying = nowPlaying;
        this.loading = loading;
        this.upcoming = upcoming == null ? Collections.<ProgramStatus>emptyList() : upcoming;
        this.leagues = leagues == null ? Collections.<String>emptyList() : leagues;
        this.selectedLeague = selectedLeague;
        this.groupId = groupId;
        this.timeline = timeline;
    }

    public ChannelScreenState() {
        this(null, null, null, null, null, null, null, false, null, null, null, null, null);
    }

    public static ChannelScreenState copy(ChannelScreenState s, List groups, List visibleChannels, ChannelInfo playing, String status,
            String error, String query, String nowPlaying, boolean loading, List upcoming, List leagues, String selectedLeague,
            String groupId, TimelineState timeline, int mask) {
        return new ChannelScreenState(
                (mask & (1 << 2)) != 0 ? s.groups : groups,
                (mask & (1 << 3)) != 0 ? s.visibleChannels : visibleChannels,
                (mask & (1 << 4)) != 0 ? s.playing : playing,
                (mask & (1 << 5)) != 0 ? s.status : status,
                (mask & (1 << 6)) != 0 ? s.error : error,
                (mask & (1 << 7)) != 0 ? s.query : query,
                (mask & (1 << 8)) != 0 ? s.nowPlaying : nowPlaying,
                (mask & (1 << 9)) != 0 ? s.loading : loading,
                (mask & (1 << 10)) != 0 ? s.upcoming : upcoming,
                (mask & (1 << 11)) != 0 ? s.leagues : leagues,
                (mask & (1 << 12)) != 0 ? s.selectedLeague : selectedLeague,
                (mask & (1 << 13)) != 0 ? s.groupId : groupId,
                (mask & (1 << 14)) != 0 ? s.timeline : timeline);
    }
}
