/*
 * One channel row of the channel list (LambdaBlock kind 0): the channel's name, at its group and
 * column; a click runs onChannelClick (clicks are not modelled by the Compose stand-ins).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ChannelRowContent implements Function3<Object, Object, Object, Object> {
    public final int groupIndex;
    public final List groups;
    public final int column;
    public final ChannelGroup group;
    public final ComposeColorDefault colors;
    public final String channel;
    public final boolean enabled;
    public final Action onChannelClick;

    public ChannelRowContent(int groupIndex, List groups, int column, ChannelGroup group, ComposeColorDefault colors,
            String channel, boolean enabled, Action onChannelClick) {
        this.groupIndex = groupIndex;
        this.groups = groups;
        this.column = column;
        this.group = group;
        this.colors = colors;
        this.channel = channel;
        this.enabled = enabled;
        this.onChannelClick = onChannelClick;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        ComposeTextRenderer.text(channel, null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, null,
                (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
