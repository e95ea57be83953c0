/*
 * Restart blocks (short name gv2): when a composable's scope is invalidated, invoke(composer, _)
 * runs it again with the same arguments. Kind 0 is PlaybackUtils.EpisodeCardContent; kind 2
 * (MediaUiHelper's transition animation) is not written here.
 */
package unnamed;

import kotlin.Unit;

public final class gv2 implements ComposeFunction {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;
    private final int changed;
    private final byte kind;

    public gv2(Object a, Object b, Object c, Object d, Object e, int changed) {
        this(a, b, c, d, e, changed, (byte) 0);
    }

    public gv2(Object a, Object b, Object c, Object d, Object e, int changed, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 0) {
            // changed | 1 forces the rerun, as the runtime's updateChangedFlags does.
            PlaybackUtils.EpisodeCardContent((co0) a, (String) b, (Modifier) c, (Modifier) d, (Action) e,
                    (Composer) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
