/* An effect to start later (MusicUtils.createEffectScope): its body, started with a scope and continuation like any suspend block. */
package unnamed;

public final class EffectScope implements ComposeFunction {
    public final EffectScopeBody body;
    public final byte kind;

    public EffectScope(EffectScopeBody body, byte kind) {
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return body.invoke(scope, continuation);
    }
}
