/* The restart lambda of LibraryScreen.provideLibraryState: runs it again with the arguments of its last call. */
package unnamed;

import kotlin.Unit;

/**
 * Captures the arguments of one provideLibraryState call; of its fields, only kind goes unused by
 * invoke.
 */
public final class ProvideContent implements ComposeFunction {
    private final AppContainer container;
    private final boolean active;
    private final ScreenConfig screen;
    private final Transform2 call;
    private final int changed;
    private final byte kind;

    public ProvideContent(AppContainer container, boolean active, ScreenConfig screen, Transform2 call, int changed, byte kind) {
        this.container = container;
        this.active = active;
        this.screen = screen;
        this.call = call;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The saved changed value gets bit 1 set, then passes through
        // ParamMask.updateChangedFlags; invoke ignores its flags argument and casts the composer
        // object to Composer.
        LibraryScreen.provideLibraryState(container, active, screen, call, (Composer) composer, ParamMask.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
