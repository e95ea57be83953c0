/*
 * Replays one Equality.bindState call with captured arguments. invoke takes the Composer composer and
 * checks the Integer only for null. It passes changedFlags with bit 0 set and defaultFlags, each
 * through ParamMask.p, and returns bi4.a.
 */
package unnamed;

public final class StateInvoker implements ComposeFunction {

    public final CacheKey2 repository;
    public final Modifier dataSource;
    public final Transform2 onSelect;
    public final Transform2 onChange;
    public final ComposeScope scope;
    public final UiState state;
    public final int changedFlags;
    public final int defaultFlags;

    public StateInvoker(CacheKey2 cacheKey2, Modifier modifier, Transform2 transform2, Transform2 transform22, ComposeScope composeScope, UiState uiState, int i, int i2) {
        this.repository = cacheKey2;
        this.dataSource = modifier;
        this.onSelect = transform2;
        this.onChange = transform22;
        this.scope = composeScope;
        this.state = uiState;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = ParamMask.p(this.changedFlags | 1);
        // Unlike changedFlags, defaultFlags does not have bit 0 forced on before ParamMask.p.
        int updateChangedFlags2 = ParamMask.p(this.defaultFlags);
        CacheKey2 cacheKey2 = this.repository;
        Modifier modifier = this.dataSource;
        Transform2 transform2 = this.onSelect;
        Transform2 transform22 = this.onChange;
        ComposeScope composeScope = this.scope;
        Equality.bindState(cacheKey2, modifier, transform2, transform22, composeScope, this.state, composer, updateChangedFlags, updateChangedFlags2);
        return bi4.a;
    }
}
