/*
 * The content MusicScreensKt2.ScreenHost hosts (kind 0): back runs the host's latest onBack, and
 * the hosted screen kept in state.c is composed with the host's modifier and config around it.
 */
package unnamed;

import kotlin.Unit;

public final class pl1 implements ComposeFunction {
    public final am1 state;
    public final Modifier modifier;
    public final ql1 config;
    public final ObservableState onBack;
    public final byte kind;

    public pl1(am1 state, Modifier modifier, ql1 config, ObservableState onBack, byte kind) {
        this.state = state;
        this.modifier = modifier;
        this.config = config;
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer current = (Composer) composer;
        int flags = (Integer) changed;
        if (!current.shouldExecute(flags & 1, (flags & 3) != 2)) {
            current.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The latest onBack is read when back is pressed, not when the handler was composed.
        MusicScreensKt2.NavigationBackHandler(true, () -> {
            Object action = onBack.getValue();
            return action instanceof Action ? ((Action) action).invoke() : Unit.INSTANCE;
        }, current, 0, 0);
        Object screen = state != null ? state.c : null;
        if (screen instanceof ComposeFunction) {
            ((ComposeFunction) screen).invoke(current, 0);
        }
        return Unit.INSTANCE;
    }
}
