/* The content of MusicUtils.CardItem's surface: runs the card's theme content. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Calls the captured theme with the given composer and a changed value of 0; the scope, the passed
 * changed value and kind go unused.
 */
public final class CardContentLambda implements Function3<Object, Object, Object, Object> {
    private final ColorTheme theme;
    private final byte kind;

    public CardContentLambda(ColorTheme theme, byte kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        theme.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
