/*
 * Restart block of Closeables.HeartButton: composes the button again with the same arguments when
 * its scope is invalidated (kind 0 while the saved lists were still loading, 1 once drawn; both
 * replay the same call, with bit 0 of the change flags set as the runtime forces it).
 */
package unnamed;

import kotlin.Unit;

public final class HeartButtonRestart implements ComposeFunction {
    public final SavedStore stateStore;
    public final PlaybackSession session;
    public final Query hostRef;
    public final Modifier modifier;
    public final int layoutBits;
    public final int defaultMask;
    public final byte kind;

    public HeartButtonRestart(SavedStore stateStore, PlaybackSession session, Query hostRef, Modifier modifier, int layoutBits, int defaultMask, byte kind) {
        this.stateStore = stateStore;
        this.session = session;
        this.hostRef = hostRef;
        this.modifier = modifier;
        this.layoutBits = layoutBits;
        this.defaultMask = defaultMask;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Closeables.HeartButton(stateStore, session, hostRef, modifier, (Composer) composer, ClockSource.withFlag(layoutBits | 1), defaultMask);
        return Unit.INSTANCE;
    }
}
