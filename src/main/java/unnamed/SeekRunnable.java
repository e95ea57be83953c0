/*
 * The deferred step of SeekController (kind 3): once remote-key input settles, seeks the player to
 * the accumulated target and clears it (-1), so the next seekBy starts from the player's position.
 */
package unnamed;

public final class SeekRunnable implements Runnable {
    public final SeekController controller;
    public final byte kind;

    public SeekRunnable(SeekController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        PositionHolder target = this.controller.targetPosition;
        long position = target.get();
        target.set(-1L);
        if (position >= 0L) {
            this.controller.$player.seekTo(position);
        }
    }
}
