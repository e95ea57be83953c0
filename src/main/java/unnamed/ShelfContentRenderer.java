/*
 * Composable shelf body that may draw a thin accent bar at the top-start edge, then renders the
 * wrapped content in the same scope.
 */
package unnamed;

import kotlin.Unit;

public final class ShelfContentRenderer implements ComposeFunction3 {
    public final boolean showDivider;
    public final boolean singleRow;
    public final ContentLambda content;
    public final ObservableState state;

    public ShelfContentRenderer(boolean z, boolean z2, ContentLambda contentLambda, ObservableState observableState) {
        this.showDivider = z;
        this.singleRow = z2;
        this.content = contentLambda;
        this.state = observableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ShelfScope shelfScope = (ShelfScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        shelfScope.getClass();
        // When the caller gave no change bits for the scope, bit 4 marks it changed and bit 2
        // marks it unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(shelfScope) ? 4 : 2;
        }
        // When the flags report that nothing changed, the body is skipped and the composer jumps
        // to the group end.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            if ((Boolean) this.state.getValue() && !this.showDivider) {
                composer.startReplaceableGroup(263978830);
                // With a max height of 120, a single row puts the 25-high bar at 40; otherwise it
                // is centred at (120 - 25) / 2 = 47.5.
                float offset = this.singleRow ? shelfScope.getMaxHeight() * 0.33333334f : (shelfScope.getMaxHeight() - 25.0f) / 2.0f;
                EmptyBox.render(BackgroundModifiers.background(ComposeSizing.height(ComposeSizing.width(PaddingModifiers.padding(shelfScope.align(IdentityModifier.INSTANCE, DisplayBoundsStrategy.TOP_START), 0.0f, offset, 1), 2.0f), 25.0f), ColorPalette.ACCENT, CommonUtils.DEFAULT_SHAPE), composer, 0);
                composer.endGroup(false);
            } else {
                // The empty group keeps the group structure matched between both branches when the
                // bar toggles.
                composer.startReplaceableGroup(264219080);
                composer.endGroup(false);
            }
            Integer childFlags = i & 14;
            this.content.invoke(shelfScope, composer, childFlags);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
