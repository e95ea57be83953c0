/* The content of MusicUtils.TextBlock's surface: its text at the given size (recorded by the stand-in text). */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextBlockLambda implements Function3<Object, Object, Object, Object> {
    private final boolean highlighted;
    private final String text;
    private final long size;

    public TextBlockLambda(boolean highlighted, String text, long size) {
        this.highlighted = highlighted;
        this.text = text;
        this.size = size;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ShownText.record((Composer) composer, text);
        return Unit.INSTANCE;
    }
}
