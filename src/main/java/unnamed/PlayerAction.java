/*
 * Runs one of three playback commands against an optional PlaybackController, chosen by a kind
 * byte: replaying the current queue entry with the last flag false or true, or reloading.
 */
package unnamed;

import kotlin.Unit;

public final class PlayerAction implements Action {
    public final byte kind;
    public final PlaybackController target;

    public PlayerAction(PlaybackController playbackController, byte kind) {
        this.kind = kind;
        this.target = playbackController;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 differ only in the last playItem argument, and any other kind reloads; a
        // null controller or no current entry makes the action do nothing.
        switch (this.kind) {
            case 0:
                PlaybackController controller = this.target;
                if (controller != null) {
                    QueueEntry entry = (QueueEntry) controller.current.getValue();
                    if (entry != null) {
                        controller.playItem(entry.id, -1, false);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                PlaybackController controller2 = this.target;
                if (controller2 != null) {
                    QueueEntry entry2 = (QueueEntry) controller2.current.getValue();
                    if (entry2 != null) {
                        controller2.playItem(entry2.id, -1, true);
                    }
                }
                return Unit.INSTANCE;
            default:
                PlaybackController controller3 = this.target;
                if (controller3 != null) {
                    controller3.reload();
                }
                return Unit.INSTANCE;
        }
    }
}
