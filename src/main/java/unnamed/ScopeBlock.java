/*
 * One class for several small blocks, chosen by kind:
 *  - restart lambdas that run a composable again with the arguments of its last call
 *    (MusicUtils.HomeContent, MusicUtils.ListSection, SettingsScreenKt.showAccountInfo; invoked
 *    with the composer and the changed flags);
 *  - kind 2, the coroutine ComposeBlock case 7 launches for an item that is not ready: it marks the
 *    detail screen as loading, reports the item as a PersonRef to onResult and clears loading
 *    (launched as a (CoroutineScope) suspend lambda: invoked with the scope and continuation).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ScopeBlock implements ComposeFunction {
    private final byte kind;
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final Object e;
    private final boolean flag;
    private final int changed;

    /** Replays MusicUtils.HomeContent. */
    public ScopeBlock(List albums, ContentState contentState, boolean focused, HomeViewModel viewModel, ComposeColorDefault color, int changed) {
        this((byte) 0, albums, contentState, viewModel, color, null, focused, changed);
    }

    /** Replays MusicUtils.ListSection. */
    public ScopeBlock(List list, boolean focused, ComposeColorDefault color, Action onMore, Transform2 onItemClick, int changed) {
        this((byte) 1, list, color, onMore, onItemClick, null, focused, changed);
    }

    /** The loading coroutine of ComposeBlock case 7; the continuation is the launch's own. */
    public ScopeBlock(SkipState skipState, DiscoverItem item, ReadyContent content, ItemState itemState, Transform2 onResult,
            kotlin.coroutines.Continuation continuation) {
        this((byte) 2, skipState, item, content, itemState, onResult, false, 0);
    }

    /** Replays SettingsScreenKt.showAccountInfo (kind 11). */
    public ScopeBlock(byte kind, int changed, Action onLogout, String userId) {
        this(kind, onLogout, userId, null, null, null, false, changed);
    }

    private ScopeBlock(byte kind, Object a, Object b, Object c, Object d, Object e, boolean flag, int changed) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                MusicUtils.HomeContent((List) a, (ContentState) b, flag, (HomeViewModel) c, (ComposeColorDefault) d, (Composer) first,
                        ParamMask.updateChangedFlags(changed | 1));
                break;
            case 1:
                MusicUtils.ListSection((List) a, flag, (ComposeColorDefault) b, (Action) c, (Transform2) d, (Composer) first,
                        ParamMask.updateChangedFlags(changed | 1));
                break;
            case 2: {
                SkipState skipState = (SkipState) a;
                skipState.loading = true;
                try {
                    ((Transform2) e).invoke(new PersonRef((DiscoverItem) b, (ReadyContent) c));
                } finally {
                    skipState.loading = false;
                }
                break;
            }
            default:
                SettingsScreenKt.showAccountInfo((String) b, (Action) a, (Composer) first, ParamMask.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
