/*
 * Card content lambdas (short name i64) picked by kind; kind 0 is an episode card's thumbnail
 * content (title and item); the stand-in UI draws nothing, so it composes nothing.
 */
package unnamed;

import kotlin.Unit;

public final class i64 implements ColorTheme {
    public final Object first;
    public final Object second;
    public final byte kind;

    public i64(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
