/*
 * Lists the events a media controller can receive, each as a default method with an empty body, so
 * an implementation overrides only the ones it handles. Every method except onDisconnected may
 * throw RemoteException. Since the defaults do nothing, an event without an override is silently
 * dropped.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public interface MediaControllerCallback {
    default void onSessionStateChanged(int seq, SessionState sessionState) throws RemoteException {}

    default void onConnectionChanged(int seq) throws RemoteException {}
    default void onDisconnected() {
    }

    default void onSessionCommand(int i, CustomCommand command) throws RemoteException {
    }
    default void onPlaybackChanged(int i, PlaybackMetadata playbackMetadata) throws RemoteException {
    }

    default void onMetadataChanged(int i, CommandBundle connectionCommand) throws RemoteException {}

    default void onVolumeChanged(int i, int i2, int i3) throws RemoteException {
    }

    default void onExtrasChanged(int i, Bundle bundle) throws RemoteException {
    }
    default void onQueueChanged(
            int i,
            PlaybackSnapshot queueState,
            PlaybackMetadata playbackMetadata1,
            boolean z,
            boolean z2) throws RemoteException {}

    default void onRatingChanged(int i, RatingState ratingState, boolean ratingStateChanged, boolean itemDetailsChanged, int playbackMetadataStateChanged) throws RemoteException {}
}
