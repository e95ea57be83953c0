/*
 * The seeker AdjustedPlayer starts with (kind 11): takes the outer-timeline position a seek could not
 * serve and does nothing with it, until the player's view model sets its own (SubtitlePlaybackController:
 * StreamLoader.reopen).
 */
package unnamed;

import kotlin.Unit;

public final class DefaultSeeker implements Transform2 {
    public final byte kind;

    public DefaultSeeker(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        return Unit.INSTANCE;
    }
}
