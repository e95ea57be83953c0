/* Whether the music home list is scrolled to its top (first item, no offset): the derived flag its effect watches. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SpacerLambda implements Function0<Object> {
    private final ComposeSpacer spacer;
    private final byte kind;

    public SpacerLambda(ComposeSpacer spacer, byte kind) {
        this.spacer = spacer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return spacer.firstVisibleItemIndex == 0 && spacer.firstVisibleItemScrollOffset == 0;
    }
}
