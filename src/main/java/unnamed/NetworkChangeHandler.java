/*
 * Adapts MusicPlaybackService's network-change handling into a callable that takes a Boolean
 * connectivity value. On disconnect it disables the primary playback session and stops its jobs
 * and socket; on reconnect it consumes saved pending data once and may restart the current item.
 * Equality and hashing go through getReference, so two wrappers around the same service compare
 * equal.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.Job;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.talbenex.shared.music.MusicPlaybackService;

public final class NetworkChangeHandler implements Function2<Object, Continuation, Object> {
    public final MusicPlaybackService service;

    public NetworkChangeHandler(MusicPlaybackService owner) {
        this.service = owner;
    }

    public final FunctionReferenceImpl getReference() {
        // Describes the target as onNetworkChanged on the held service; equals and hashCode depend
        // only on this descriptor.
        return new FunctionReferenceImpl(2, this.service, MusicPlaybackService.class, "onNetworkChanged", "onNetworkChanged(Z)V", 4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NetworkChangeHandler)) {
            return false;
        }
        return getReference().equals(((NetworkChangeHandler) obj).getReference());
    }

    @Override
    public final int hashCode() {
        return getReference().hashCode();
    }

    @Override
    public final Object invoke(Object value, Continuation completion) {
        boolean connected = ((Boolean) value).booleanValue();
        // A presence controller that was never set throws instead of proceeding.
        PresenceController mediaPlayerHolder = this.service.presenceController;
        if (mediaPlayerHolder == null) {
            Equality.throwUninitialized("presence");
            throw null;
        }
        PlaybackSession primary = mediaPlayerHolder.publisher;
        primary.enabled = connected;
        // Each job or socket is cancelled or closed and then nulled, so a repeated disconnect
        // finds nothing left to stop.
        if (!connected) {
            Job pauseReportJob = primary.reconnectJob;
            if (pauseReportJob != null) {
                pauseReportJob.cancel(null);
            }
            primary.reconnectJob = null;
            primary.mediaHolder = null;
            SocketSession socketSession = primary.socket;
            if (socketSession != null) {
                socketSession.close();
            }
            primary.socket = null;
            Job job = primary.sessionJob;
            if (job != null) {
                job.cancel(null);
            }
            primary.sessionJob = null;
        }
        PlaybackAttempt continuation = null;
        if (connected) {
            MusicPlaybackService service = this.service;
            ResumeState musicApi = service.getResumeState();
            ExoPlayer playerCore = service.player;
            if (playerCore == null) {
                Equality.throwUninitialized("player");
                throw null;
            }
            MediaItem item = playerCore.getCurrentMediaItem();
            boolean isLocalOnly = DeviceUtils.isLocalOnly();
            ResumePoint data = musicApi.source;
            if (data != null) {
                // The saved data is cleared before it is checked, so it is used at most once even
                // when it doesn't match.
                musicApi.source = null;
                // Saved data expires ten minutes after savedAtMs: saved at 1,000,000 ms, it
                // expires at 1,600,000 ms.
                long expiresAt = data.savedAtMs + 10 * 60_000L;
                PlaybackAttempt candidate = new PlaybackAttempt(data.positionMs, expiresAt);
                // Playback restarts only for the same current item, when not local-only, and while
                // the point has not expired.
                if (Equality.areEqual(item, data.item) && !isLocalOnly && PlaybackClock.now() <= expiresAt) {
                    continuation = candidate;
                }
            }
            if (continuation != null) {
                service.playCurrentItem(continuation);
            }
        }
        return Unit.INSTANCE;
    }
}
