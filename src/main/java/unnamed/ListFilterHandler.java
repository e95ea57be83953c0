/*
 * Composable lambda that holds six values fixed at construction. When invoked with a Composer, it
 * passes those values to DeferredFactory.create and returns Unit. The trailing int constructor
 * argument is not stored.
 */
package unnamed;

import kotlin.Unit;

public final class ListFilterHandler implements ComposeFunction {
    public final boolean enabled;
    public final FilterSource source;
    public final boolean expanded;
    public final MusicViewModel options;
    public final Refresher textState;
    public final ComposeColorDefault callbacks;

    public ListFilterHandler(FilterSource filterSource, boolean z, Refresher refresher, boolean z2, ComposeColorDefault composeColorDefault, MusicViewModel musicViewModel, int i) {
        this.source = filterSource;
        this.enabled = z;
        this.textState = refresher;
        this.expanded = z2;
        this.callbacks = composeColorDefault;
        this.options = musicViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The fixed change mask is passed on every call, whatever the second argument holds; that
        // argument is only unboxed.
        DeferredFactory.create(this.source, this.enabled, this.textState, this.expanded, this.callbacks, this.options, composer, ParamMask.changed(262657));
        return Unit.INSTANCE;
    }
}
