/*
 * A merged composable lambda under the short name f10 (kind picks the role: 5 the shared content
 * MusicScreensKt2 keeps, others the shape lambda CaseShape keeps). The stand-in composes nothing.
 */
package unnamed;

public final class f10 implements ComposeFunction {
    public final byte kind;

    public f10(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
