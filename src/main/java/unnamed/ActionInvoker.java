/*
 * Two-argument callback that renders music detail content from the values captured at
 * construction. h treats its arguments as a Composer composer and an Integer, and calls
 * MusicScreensKt2.renderMusicDetailContent with all eight stored values, returning bi4.a.
 */
package unnamed;

import java.util.List;

public final class ActionInvoker implements ComposeFunction {

    public final vp owner;
    public final List items;
    public final ComposeStateHolder store;
    public final IntPair navigator;
    public final Action onNavigate;
    public final Action onBack;
    public final Transform2 onLoad;
    public final Transform2 onError;

    public ActionInvoker(vp owner, List items, ComposeStateHolder store, IntPair navigator, Action onNavigate, Action onBack, Transform2 onLoad, Transform2 onError, int i) {
        this.owner = owner;
        this.items = items;
        this.store = store;
        this.navigator = navigator;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onLoad = onLoad;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed argument always comes from ParamMask.update(521), not from the Integer passed in.
        int changed = ParamMask.update(521);
        MusicScreensKt2.renderMusicDetailContent(this.owner, this.items, this.store, this.navigator, this.onNavigate, this.onBack, this.onLoad, this.onError, composer, changed);
        return bi4.a;
    }
}
