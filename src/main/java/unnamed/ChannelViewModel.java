/*
 * The channel list's view model as the remote's number and group handlers drive it: all loaded
 * channels, the state with the channel rows of the selected group, and the channel playing.
 * refresh rebuilds the group tabs and the visible rows from allChannels and the selected group.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChannelViewModel extends ScopedViewModel {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new ChannelScreenState());
    /** Every loaded channel, in guide order. */
    public List<ChannelInfo> allChannels = Collections.emptyList();

    /** Rebuilds the group tabs ("" groups count only under all) and the rows of the selected group. */
    public final void refresh() {
        ChannelScreenState s = (ChannelScreenState) state.getValue();
        Map<String, Integer> counts = new LinkedHashMap<>();
        List<ChannelItem> rows = new ArrayList<>();
        for (ChannelInfo c : allChannels) {
            if (!c.groupId.isEmpty()) counts.merge(c.groupId, 1, Integer::sum);
            if (s.groupId == null || s.groupId.equals(c.groupId)) rows.add(new ChannelItem(c, null, false));
        }
        List<GroupItem> groups = new ArrayList<>();
        groups.add(new GroupItem(allChannels.size(), null, "전체"));
        for (Map.Entry<String, Integer> e : counts.entrySet()) groups.add(new GroupItem(e.getValue(), e.getKey(), e.getKey()));
        state.setValue(ChannelScreenState.copy(s, groups, rows, null, null, null, null, null, false, null, null, null, null, null,
                ~((1 << 2) | (1 << 3))));
    }

    /** Selects a group tab (null for all channels) and rebuilds the rows. */
    public final void selectGroup(String id) {
        state.setValue(ChannelScreenState.copy((ChannelScreenState) state.getValue(), null, null, null, null, null, null, null, false,
                null, null, null, id, null, ~(1 << 13)));
        refresh();
    }

    /** Plays the visible row at index; an index outside the rows does nothing. */
    public final void selectPosition(int index) {
        List<ChannelItem> rows = ((ChannelScreenState) state.getValue()).visibleChannels;
        if (index >= 0 && index < rows.size()) playChannel(rows.get(index).channel);
    }

    /** Publishes the channel as the one playing. */
    public final void playChannel(ChannelInfo channel) {
        state.setValue(ChannelScreenState.copy((ChannelScreenState) state.getValue(), null, null, channel, null, null, null,
                channel.name, false, null, null, null, null, null, ~(1 << 4 | 1 << 8)));
    }
}
