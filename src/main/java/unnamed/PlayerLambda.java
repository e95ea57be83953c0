/*
 * A composable slot over content that takes the detail's loaded content (kind 24: the detail
 * screen's extra slot, ResumeWatchingContent): invoking it with (composer, changed) composes
 * content with the ReadyContent, the composer and the flags.
 */
package unnamed;

public final class PlayerLambda implements ComposableSlot {
    public final ComposeFunction3 content;
    public final ReadyContent context;
    public final byte kind;

    public PlayerLambda(ComposeFunction3 content, ReadyContent context, byte kind) {
        this.content = content;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(context, composer, changed);
    }
}
