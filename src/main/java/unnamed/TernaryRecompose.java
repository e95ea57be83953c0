/*
 * Restart blocks of three-argument composables (kind 25: PlayerComposables.skipOrNextPrompt):
 * runs it again with the same arguments.
 */
package unnamed;

import kotlin.Unit;

public final class TernaryRecompose implements ComposeFunction {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    /**
     * kind picks which three-argument composable to rerun; 25 is the only value handled.
     */
    private final byte kind;

    public TernaryRecompose(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any kind other than 25 reruns nothing and still returns Unit; the casts run only in this
        // branch, so arguments of the wrong types throw ClassCastException here.
        if (kind == 25) {
            // This block turns the flags with ParamMask.changedMask, not updateChangedFlags.
            PlayerComposables.skipOrNextPrompt((SubtitlePlaybackController) first, (EpisodeInfo) second,
                    (ComposeColorDefault) third, (Composer) composer, ParamMask.changedMask(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
