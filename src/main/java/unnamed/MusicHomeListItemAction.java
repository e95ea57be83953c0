/*
 * The row menu's LaunchedEffect on its expanded flag (kind 20): restarted each time the menu opens
 * or closes; when it closes, the menu handle and flag keep nothing else to reset, so it ends at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MusicHomeListItemAction extends SuspendLambdaBase2 implements ComposeFunction {
    public final MenuItemModel menu;
    public final ObservableState expanded;
    public final byte kind;

    public MusicHomeListItemAction(MenuItemModel menu, ObservableState expanded, Continuation completion, byte kind) {
        super(2, completion);
        this.menu = menu;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MusicHomeListItemAction) create((Continuation) completion, scope)).invokeSuspend(bi4.a);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new MusicHomeListItemAction(menu, expanded, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        VorbisUtil.throwIfFailed(result);
        return kotlin.Unit.INSTANCE;
    }
}
