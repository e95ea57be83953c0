/*
 * Coalesces media-session update requests into one queued message and, on the handler's looper,
 * pushes a refreshed playback state to each registered controller item. requestUpdate narrows two
 * shared flags and queues message 1 only when none is pending. handleMessage copies the player's
 * timeline and position into the host's state, lets the engine prepare it, then calls each item's
 * callback. The flags are reset to true only after a dispatch, so each dispatch reflects every
 * request made since the previous one.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import java.util.List;

public final class MediaSessionHandler extends Handler {
    public final MediaSessionHost session;
    /**
     * Both flags start true. requestUpdate can only clear them, and handleMessage restores them
     * after each dispatch.
     */
    public boolean shouldUpdatePlayback = true;
    public boolean shouldUpdateQueue = true;

    public MediaSessionHandler(MediaSessionHost session, Looper looper) {
        super(looper);
        this.session = session;
    }

    public final void requestUpdate(boolean updatePlayback, boolean updateQueue) {
        // AND-combining means one request with false wins until the next dispatch. For example,
        // requests (true, false) then (true, true) dispatch playback true and queue false.
        this.shouldUpdatePlayback = this.shouldUpdatePlayback && updatePlayback;
        this.shouldUpdateQueue = this.shouldUpdateQueue && updateQueue;
        // The hasMessages check keeps at most one message 1 queued, so a burst of requests
        // collapses into a single dispatch.
        if (!hasMessages(1)) {
            sendEmptyMessage(1);
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        MediaSessionHost sessionHost = this.session;
        PlaybackEngine engine = sessionHost.engine;
        // Only message 1 is ever sent by this class; any other value goes to Assertions.fail and
        // nothing is dispatched.
        if (msg.what != 1) {
            Assertions.fail("Invalid message what=", msg.what);
            return;
        }
        // The host's state is replaced before any callback runs. It keeps its existing change
        // reason but takes the player's current timeline and position.
        PlaybackState state = sessionHost.state.copyWith(sessionHost.player.currentTimeline(), sessionHost.player.positionInfo(), sessionHost.state.changeReason);
        sessionHost.state = state;
        boolean updatePlayback = this.shouldUpdatePlayback;
        boolean updateQueue = this.shouldUpdateQueue;
        PlaybackState playbackState = engine.prepareForDispatch(state);
        TrackRegistry trackRegistry = engine.registry;
        List trackItems = trackRegistry.items();
        int i = 0;
        while (i < trackItems.size()) {
            TrackItem trackItem = (TrackItem) trackItems.get(i);
            try {
                TrackRecord trackEntry = trackRegistry.recordFor(trackItem);
                int controllerType = 0;
                if (trackEntry != null) {
                    // A recorded item passes its record's nextSequence value as controllerType. An
                    // unrecorded item passes 0, but only while the host still reports it
                    // connected.
                    controllerType = trackEntry.nextSequence();
                } else if (!sessionHost.isConnected(trackItem)) {
                    // An unrecorded, disconnected item ends the whole loop, so items after it get
                    // no update this round.
                    break;
                }
                PlaybackState pendingState = trackRegistry.stateFor(trackItem);
                // Only items without a state of their own receive the shared state.
                if (pendingState == null) {
                    // acknowledge runs before the callback, so it has already happened even if
                    // onStateChanged throws.
                    trackRegistry.acknowledge(trackItem);
                    // The metadata merges the item's own commands with the commands the player
                    // currently offers.
                    PlaybackMetadata metadata = CommandUtils.combine(trackRegistry.commandsFor(trackItem), sessionHost.player.availableCommands());
                    MediaControllerCallback cb = trackItem.callback;
                    cb.onStateChanged(controllerType, playbackState, metadata, updatePlayback, updateQueue);
                }
            } catch (DeadObjectException deadClient) {
                engine.registry.unregister(trackItem);
            } catch (RemoteException e) {
                SessionLog.error("MediaSessionImpl", "Exception in " + trackItem, e);
            }
            i++;
        }
        // The flags go back to true only after every item has been tried, ready for the next round
        // of requests.
        this.shouldUpdatePlayback = true;
        this.shouldUpdateQueue = true;
    }
}
