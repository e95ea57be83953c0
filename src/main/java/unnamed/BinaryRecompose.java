/*
 * Restart blocks of two-argument composables (kind 8: PlayerComposables.playerScreen): runs it
 * again with the same arguments.
 */
package unnamed;

import kotlin.Unit;

/**
 * Keeps the two arguments and the changed flags of one call so the composer can run it again;
 * invoke, given the composer, calls PlayerComposables.playerScreen with first as the
 * SubtitlePlaybackController and second as the Action, and with the changed flags' low bit set
 * through ParamMask.changedMask. Any kind other than 8 does nothing and returns Unit.
 */
public final class BinaryRecompose implements ComposeFunction {
    private final Object first;
    private final Object second;
    private final int changed;
    private final byte kind;

    public BinaryRecompose(Object first, Object second, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 8) {
            PlayerComposables.playerScreen((SubtitlePlaybackController) first, (Action) second, (Composer) composer,
                    ParamMask.changedMask(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
