/*
 * A list item that shows one line of text (the channel list's title, LambdaBlock kind 0).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ResultMapperText implements Function3<Object, Object, Object, Object> {
    public final String text;
    public final byte kind;

    public ResultMapperText(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        ComposeTextRenderer.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null,
                (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
