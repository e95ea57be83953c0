/* The trailing action of a music home section title (a collection section's "more"); draws nothing under the stand-in composer. */
package unnamed;

import kotlin.Unit;

public final class HeaderActionLambda implements ComposeFunction {
    private final HomeViewModel viewModel;
    private final CollectionKind kind;

    public HeaderActionLambda(HomeViewModel viewModel, CollectionKind kind, byte code) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
