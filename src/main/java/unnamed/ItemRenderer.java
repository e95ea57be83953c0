/*
 * The item content of a lazy list as ActionDispatcher registers it ((scope, index, composer,
 * changed) per index of its list). Kind 3 is the continue-watching row's card: the entry at that
 * index drawn by MediaUiHelper.ContinueWatchingCard, whose click opens the entry in the row's
 * state holder (ContinueWatchingSection then shows its actions, which hand it to the row's
 * callback). Kind 4, the track list's row over a TrackSupplier, has no row composable in the tree
 * and composes nothing here. Kind 2 is a music search hit's row: the entry at that index drawn by the
 * list's ListItemConfig.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemRenderer implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Object state;
    public final Transform2 callback;
    public final byte kind;

    public ItemRenderer(List items, Object state, Transform2 callback, byte kind) {
        this.items = items;
        this.state = state;
        this.callback = callback;
        this.kind = kind;
    }

    public ItemRenderer(List items, Object state, byte kind) {
        this(items, state, null, kind);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object item = items.get(((Number) index).intValue());
        if (kind == 3) {
            ContinueWatchingAction action = (ContinueWatchingAction) item;
            ComposeStateHolder holder = (ComposeStateHolder) state;
            MediaUiHelper.ContinueWatchingCard(action, IdentityModifier.INSTANCE, () -> {
                holder.selectedItem.setValue(action);
                return Unit.INSTANCE;
            }, composer, 0);
        } else if (kind == 2) {
            ((ListItemConfig) state).Render((HitEntry) item, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
