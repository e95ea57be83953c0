/*
 * The header item of a channel group: the group's title (LambdaBlock kind 0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Draws a channel group's header item as its title text, passing the composer through; the item
 * scope, the change flags and kind are not read.
 */
public final class GroupHeaderContent implements Function3<Object, Object, Object, Object> {
    public final ChannelGroup group;
    public final byte kind;

    public GroupHeaderContent(ChannelGroup group, byte kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // Only the title and composer vary here; every other argument is fixed, so each group's
        // header looks the same.
        ComposeTextRenderer.text(group.title, null, 0L, 0L, null, 0L, null, 0L, 0, true, 1, 1, null, null,
                (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
