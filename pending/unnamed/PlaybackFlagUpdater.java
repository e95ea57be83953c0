/*
 * Applies a requested play-when-ready flag to the player core behind the owner's session. If the
 * flag already matches, nothing changes and no message is sent. Otherwise the field is updated
 * first and then message 23 carries the new value.
 */
package unnamed;

public final class PlaybackFlagUpdater implements Runnable {

    public final PlaybackFlagHost owner;

    public final boolean playWhenReady;

    public PlaybackFlagUpdater(PlaybackFlagHost owner, boolean playWhenReady) {
        this.owner = owner;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final void run() {
        gi controller = this.owner.session;
        String TAG = jj4.a;
        PlayerCore player = ((PlayerHandle) controller).core;
        boolean playWhenReady = player.playWhenReady;
        boolean requested = this.playWhenReady;
        if (playWhenReady == requested) {
            return;
        }

        player.playWhenReady = requested;
        player.messages.send(23, new PlaybackFlagMessage((byte) 1, requested));
    }

}
