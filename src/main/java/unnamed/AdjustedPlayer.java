/*
 * Presents a Player (an ExoPlayer, or the stand-in player) as a Player, forwarding nearly every call and shifting the timeline
 * when adOffsets is set. With offsets, positions read from the inner player (current, content,
 * buffered) gain adOffsets.bits. The duration becomes adOffsets.target, or bits plus the inner
 * duration. Seeks are mapped back into inner coordinates, or handed to the seeker when they fall
 * outside the inner range. A non-negative pendingPosition marks a seek in flight: meanwhile the
 * current position reports that target and play-when-ready is cached instead of forwarded. Many
 * accessors first call the inner player's verifyApplicationThread before reading its fields.
 */
package unnamed;

import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.image.ImageOutput;

import java.util.List;
import java.util.Objects;

// A ForwardingPlayer, so the Player methods this class does not override go straight to the inner player.
public final class AdjustedPlayer extends ForwardingPlayer {

    /**
     * Inner player that receives every forwarded call; its listener set is used directly, so
     * listeners added through this wrapper are registered on it.
     */
    public final Player player;

    public final SubtitleOverlayController listener;

    /**
     * When null the wrapper is a plain pass-through. When set, bits is the offset added to inner
     * positions, and target, if non-null, caps seeks and replaces the reported duration. Because
     * it is volatile, most methods copy it to a local once per call.
     */
    public volatile BitmaskInput adOffsets;

    /**
     * Receives seeks the inner player does not serve: targets before the offset or past the inner
     * range, and any seek issued while one is pending or the inner player has ended.
     */
    public Transform2 seeker;

    /**
     * -1 means no seek is pending; a value of 0 or more is the outer-timeline target that getCurrentPosition
     * reports while offsets are set.
     */
    public volatile long pendingPosition;

    /**
     * Holds play-when-ready requests made while a seek is pending, so getPlayWhenReady() and setPlayWhenReady() use it instead
     * of the inner player.
     */
    public boolean pendingPlayWhenReady;

    public AdjustedPlayer(Player player, SubtitleOverlayController listener) {
        super(player);
        this.player = player;
        this.listener = listener;
        // The listener is optional; null simply skips registration on the inner player.
        if (listener != null) {
            player.addListener(listener);
        }
        // Start with no pending seek, so getPlayWhenReady(), setPlayWhenReady() and getCurrentPosition() go straight to the inner player.
        pendingPosition = -1L;
        seeker = new DefaultSeeker((byte) 11);
    }

    @Override
    public final Looper getApplicationLooper() {
        return Objects.requireNonNull(player.getApplicationLooper());
    }

    @Override
    public final boolean canAdvertiseSession() {
        return true;
    }

    @Override
    public final void removeListener(Player.Listener listener) {
        Objects.requireNonNull(listener);
        player.removeListener(listener);
    }

    @Override
    public final void addListener(Player.Listener listener) {
        Objects.requireNonNull(listener);
        player.addListener(listener);
    }

    @Override
    public final void setMediaItem(MediaItem source) {
        Objects.requireNonNull(source);
        player.setMediaItem(source);
    }

    @Override
    public final void addMediaItem(int index, MediaItem source) {
        Objects.requireNonNull(source);
        player.addMediaItem(index, source);
    }

    @Override
    public final void addMediaItems(int index, List items) {
        Objects.requireNonNull(items);
        player.addMediaItems(index, items);
    }

    @Override
    public final void setMediaItems(List items) {
        Objects.requireNonNull(items);
        player.setMediaItems(items);
    }

    @Override
    public final void addMediaItem(MediaItem source) {
        Objects.requireNonNull(source);
        player.addMediaItem(source);
    }

    @Override
    public final void replaceMediaItems(int from, int to, List newItems) {
        Objects.requireNonNull(newItems);
        player.replaceMediaItems(from, to, newItems);
    }

    @Override
    public final void addMediaItems(List sources) {
        Objects.requireNonNull(sources);
        player.addMediaItems(sources);
    }

    @Override
    public final void setMediaItem(MediaItem source, long positionMs) {
        Objects.requireNonNull(source);
        player.setMediaItem(source, positionMs);
    }

    @Override
    public final void removeMediaItem(int index) {
        player.removeMediaItem(index);
    }

    @Override
    public final void removeMediaItems(int from, int to) {
        player.removeMediaItems(from, to);
    }

    @Override
    public final void moveMediaItems(int from, int to, int newIndex) {
        player.moveMediaItems(from, to, newIndex);
    }

    @Override
    public final void moveMediaItem(int from, int to) {
        player.moveMediaItem(from, to);
    }

    @Override
    public final void setMediaItems(List size, int from, long to) {
        Objects.requireNonNull(size);
        player.setMediaItems(size, from, to);
    }

    @Override
    public final int getMediaItemCount() {
        return player.getMediaItemCount();
    }

    @Override
    public final MediaItem getMediaItemAt(int index) {
        return Objects.requireNonNull(player.getMediaItemAt(index));
    }

    @Override
    public final MediaItem getCurrentMediaItem() {
        return player.getCurrentMediaItem();
    }

    @Override
    public final boolean isCommandAvailable(int command) {
        return player.isCommandAvailable(command);
    }

    @Override
    public final void seekToPrevious() {
        player.seekToPrevious();
    }

    @Override
    public final void seekToNext() {
        player.seekToNext();
    }

    @Override
    public final int getCurrentMediaItemIndex() {
        return player.getCurrentMediaItemIndex();
    }

    @Override
    public final boolean isDeviceMuted() {
        verifyApplicationThread();
        return false;
    }

    @Override
    public final int getPlaybackSuppressionReason() {
        verifyApplicationThread();
        return player.getPlaybackSuppressionReason();
    }

    @Override
    public final void setDeviceVolume(int mediaItemIndex) {
        verifyApplicationThread();
    }

    @Override
    public final void seekForward() {
        // Without offsets the inner player's own skip-forward applies unchanged.
        if (adOffsets == null) {
            player.seekForward();
            return;
        }
        // Skip from the outer position and seek through seekTo, so the result is clamped and mapped
        // into the inner range; e.g. position 20000 with increment 15000 seeks to 35000.
        long max = getCurrentPosition();
        verifyApplicationThread();
        seekTo(player.getSeekForwardIncrement() + max);
    }

    @Override
    public final void seekBack() {
        if (adOffsets == null) {
            player.seekBack();
            return;
        }
        long position = getCurrentPosition();
        verifyApplicationThread();
        // A result below 0 is clamped to 0 by seekTo, which lies before the offset and so goes to the
        // seeker whenever bits is positive.
        seekTo(position - player.getSeekBackIncrement());
    }

    @Override
    public final long getSeekForwardIncrement() {
        verifyApplicationThread();
        return player.getSeekForwardIncrement();
    }

    @Override
    public final long getSeekBackIncrement() {
        verifyApplicationThread();
        return player.getSeekBackIncrement();
    }

    @Override
    public final void setShuffleModeEnabled(boolean canUseLowPowerMode) {
        player.setShuffleModeEnabled(canUseLowPowerMode);
    }

    @Override
    public final boolean isPlayingAd() {
        return player.isPlayingAd();
    }

    @Override
    public final void setDeviceMuted(boolean enabled, int value) {
        verifyApplicationThread();
    }

    @Override
    public final PlaybackException getPlayerError() {
        return player.getPlayerError();
    }

    @Override
    public final void setVideoTextureView(TextureView textureView) {
        player.setVideoTextureView(textureView);
    }

    @Override
    public final void setAudioAttributes(AudioAttributes audioConfig, boolean flag) {
        player.setAudioAttributes(audioConfig, flag);
    }

    @Override
    public final void setTrackSelectionParameters(TrackSelectionParameters playlistMetadata) {
        Objects.requireNonNull(playlistMetadata);
        player.setTrackSelectionParameters(playlistMetadata);
    }

    @Override
    public final boolean isLoading() {
        return player.isLoading();
    }

    @Override
    public final boolean isCurrentMediaItemDynamic() {
        return player.isCurrentMediaItemDynamic();
    }

    @Override
    public final boolean getPlayWhenReady() {
        // While a seek is pending the cached value is reported, not the inner player's.
        if (pendingPosition >= 0) {
            return pendingPlayWhenReady;
        }

        return player.getPlayWhenReady();
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        // Cached until the pending seek is resolved; the inner player is not told.
        if (pendingPosition >= 0) {
            pendingPlayWhenReady = playWhenReady;
            return;
        }

        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public final void prepare() {
        player.prepare();
    }

    @Override
    public final boolean isPlaying() {
        verifyApplicationThread();
        return player.isPlaying();
    }

    @Override
    public final void pause() {
        // Routed through k so a pause during a pending seek is cached like any other
        // play-when-ready change.
        setPlayWhenReady(false);
    }

    @Override
    public final void play() {
        player.setPlayWhenReady(true);
    }

    @Override
    public final int getDeviceVolume() {
        verifyApplicationThread();
        return 0;
    }

    @Override
    public final void seekToNextMediaItem() {
        player.seekToNextMediaItem();
    }

    @Override
    public final void setPlaybackSpeed(float speedMax) {
        player.setPlaybackSpeed(speedMax);
    }

    @Override
    public final void seekToDefaultPosition() {
        // Seeks the inner player to its default position with no offset mapping.
        player.seekToDefaultPosition();
    }

    @Override
    public final void seekToPreviousMediaItem() {
        player.seekToPreviousMediaItem();
    }

    @Override
    public final void setVideoSurfaceView(SurfaceView surfaceView) {
        player.setVideoSurfaceView(surfaceView);
    }

    @Override
    public final void clearVideoSurfaceView(SurfaceView surfaceView) {
        player.clearVideoSurfaceView(surfaceView);
    }

    @Override
    public final void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        player.setVideoSurfaceHolder(surfaceHolder);
    }

    @Override
    public final void clearVideoTextureView(TextureView textureView) {
        this.player.clearVideoTextureView(textureView);
    }

    @Override
    public final boolean isCurrentMediaItemLive() {
        return player.isCurrentMediaItemLive();
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return Objects.requireNonNull(player.getPlaybackParameters());
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        player.setPlaybackParameters(playbackParameters);
    }

    @Override
    public final void setVolume(float pitch) {
        player.setVolume(pitch);
    }

    @Override
    public final void stop() {
        player.stop();
    }

    @Override
    public final int getPlaybackState() {
        return player.getPlaybackState();
    }

    @Override
    public final boolean isCurrentMediaItemSeekable() {
        return player.isCurrentMediaItemSeekable();
    }

    @Override
    public final void setRepeatMode(int value) {
        player.setRepeatMode(value);
    }

    @Override
    public final void seekToDefaultPosition(int value) {
        player.seekToDefaultPosition(value);
    }

    @Override
    public final int getCurrentAdIndexInAdGroup() {
        return player.getCurrentAdIndexInAdGroup();
    }

    @Override
    public final void clearMediaItems() {
        player.clearMediaItems();
    }

    @Override
    public final Timeline getCurrentTimeline() {
        return Objects.requireNonNull(player.getCurrentTimeline());
    }

    @Override
    public final TrackSelectionParameters getTrackSelectionParameters() {
        TrackSelectionParameters playlistMetadata0 = player.getTrackSelectionParameters();
        return Objects.requireNonNull(playlistMetadata0);
    }

    @Override
    public final float getVolume() {
        verifyApplicationThread();
        return player.getVolume();
    }

    @Override
    public final VideoSize getVideoSize() {
        verifyApplicationThread();
        VideoSize videoSize = player.getVideoSize();
        return Objects.requireNonNull(videoSize);
    }

    @Override
    public final Player.Commands getAvailableCommands() {
        verifyApplicationThread();
        Player.Commands availableCommands = player.getAvailableCommands();
        return Objects.requireNonNull(availableCommands);
    }

    // ExoPlayer's own setter (not a Player method): reaches the inner player when it is an ExoPlayer.
    public final void setImageOutput(ImageOutput output) {
        ((ExoPlayer) player).setImageOutput(output);
    }

    @Override
    public final boolean getShuffleModeEnabled() {
        return player.getShuffleModeEnabled();
    }

    @Override
    public final MediaMetadata getPlaylistMetadata() {
        verifyApplicationThread();
        return Objects.requireNonNull(player.getPlaylistMetadata());
    }

    @Override
    public final MediaMetadata getMediaMetadata() {
        verifyApplicationThread();
        return Objects.requireNonNull(player.getMediaMetadata());
    }

    @Override
    public final void seekTo(long positionMs) {
        // Read the volatile field once so every check below uses the same value.
        BitmaskInput adOffsets0 = adOffsets;

        if (adOffsets0 == null) {
            player.seekTo(positionMs);
            return;
        }

        long pos = positionMs;

        // Clamp the outer target to 0..target; e.g. with target 60000 a request for 70000 becomes
        // 60000 and -500 becomes 0.
        pos = Math.max(pos, 0);

        Long duration = (Long) adOffsets0.target;

        if (duration != null) {
            pos = Math.min(pos, duration);
        }

        // 4 is the ended state; the inner player is only seeked while the target lies inside its own range
        if (pendingPosition < 0 && player.getPlaybackState() != 4) {
            long durationValue = player.getDuration();

            if (pos >= adOffsets0.bits) {
                // An unset or non-positive inner duration gives a limit of 0, so only a target
                // exactly at bits is mapped into the inner player.
                long innerLimit = durationValue != -9223372036854775807L && durationValue > 0 ? durationValue : 0L;

                // Served by the inner player when the target lies in bits..bits+innerLimit; e.g.
                // bits 10000 and inner duration 30000 map 25000 to inner 15000, while 5000 and
                // 50000 fall through to the seeker.
                if (pos - adOffsets0.bits <= innerLimit) {
                    player.seekTo(Math.max(pos - adOffsets0.bits, 0));
                    return;
                }
            }
        }

        // Reached with offsets set when the target is outside the inner range, a seek is already
        // pending, or the inner player has ended.
        seeker.invoke(pos);
    }

    @Override
    public final void seekTo(int windowIndex, long positionMs) {
        // Without offsets the window index is forwarded; with offsets it is ignored and only the
        // position goes through seekTo.
        if (adOffsets == null) {
            player.seekTo(windowIndex, positionMs);
        } else {
            seekTo(positionMs);
        }
    }

    @Override
    public final int getNextMediaItemIndex() {
        return player.getNextMediaItemIndex();
    }

    @Override
    public final long getTotalBufferedDuration() {
        return player.getTotalBufferedDuration();
    }

    @Override
    public final long getContentPosition() {
        long contentPosition = player.getContentPosition();
        BitmaskInput adOffsets0 = adOffsets;
        // Content position is shifted by bits; the time-unset value passes through unchanged.
        return adOffsets0 != null && contentPosition != -9223372036854775807L ? contentPosition + adOffsets0.bits : contentPosition;
    }

    @Override
    public final long getDuration() {
        BitmaskInput adOffsets0 = adOffsets;

        if (adOffsets0 == null) return player.getDuration();

        long durationMs = player.getDuration();

        Long adjustedDuration = (Long) adOffsets0.target;

        // An explicit target wins even when the inner duration is unset.
        if (adjustedDuration != null) return adjustedDuration;

        if (durationMs == -9223372036854775807L) return durationMs;

        // e.g. bits 10000 and inner duration 30000 report 40000.
        return adOffsets0.bits + durationMs;
    }

    @Override
    public final long getContentDuration() {
        // Reports the same adjusted duration as getDuration.
        return getDuration();
    }

    @Override
    public final long getContentBufferedPosition() {
        return player.getContentBufferedPosition();
    }

    @Override
    public final int getCurrentPeriodIndex() {
        return player.getCurrentPeriodIndex();
    }

    @Override
    public final int getCurrentAdGroupIndex() {
        return player.getCurrentAdGroupIndex();
    }

    @Override
    public final DeviceInfo getDeviceInfo() {
        verifyApplicationThread();
        DeviceInfo deviceInfo = player.getDeviceInfo();
        return Objects.requireNonNull(deviceInfo);
    }

    @Override
    public final int getPreviousMediaItemIndex() {
        return player.getPreviousMediaItemIndex();
    }

    @Override
    public final void setDeviceMuted(boolean enabled) {
        verifyApplicationThread();
    }

    @Override
    public final void increaseDeviceVolume(int deviceVolume) {
        verifyApplicationThread();
    }

    @Override
    public final void decreaseDeviceVolume(int deviceVolume) {
        verifyApplicationThread();
    }

    @Override
    public final void increaseDeviceVolume() {
        verifyApplicationThread();
    }

    @Override
    public final CueGroup getCurrentCues() {
        verifyApplicationThread();
        CueGroup cueGroup = player.getCurrentCues();
        return Objects.requireNonNull(cueGroup);
    }

    @Override
    public final AudioAttributes getAudioAttributes() {
        verifyApplicationThread();
        AudioAttributes audioConfig = player.getAudioAttributes();
        return Objects.requireNonNull(audioConfig);
    }

    @Override
    public final void setDeviceVolume(int deviceVolume, int displayMode) {
        verifyApplicationThread();
    }

    @Override
    public final void clearVideoSurface() {
        player.clearVideoSurface();
    }

    @Override
    public final int getRepeatMode() {
        return player.getRepeatMode();
    }

    @Override
    public final Tracks getCurrentTracks() {
        Tracks tracks = player.getCurrentTracks();
        return Objects.requireNonNull(tracks);
    }

    @Override
    public final long getCurrentLiveOffset() {
        return player.getCurrentLiveOffset();
    }

    @Override
    public final long getMaxSeekToPreviousPosition() {
        return player.getMaxSeekToPreviousPosition();
    }

    @Override
    public final void release() {
        player.release();
    }

    @Override
    public final boolean hasNextMediaItem() {
        return player.hasNextMediaItem();
    }

    @Override
    public final void setPlaylistMetadata(MediaMetadata timeline) {
        Objects.requireNonNull(timeline);
        player.setPlaylistMetadata(timeline);
    }

    // ExoPlayer's scrubbing mode, as for setImageOutput.
    public final boolean isScrubbingModeEnabled() {
        verifyApplicationThread();
        return ((ExoPlayer) player).isScrubbingModeEnabled();
    }

    public final void setScrubbingModeEnabled(boolean enabled) {
        ((ExoPlayer) player).setScrubbingModeEnabled(enabled);
    }

    @Override
    public final void decreaseDeviceVolume() {
        verifyApplicationThread();
    }

    @Override
    public final long getCurrentPosition() {
        // Read once so the check below and the returned value agree.
        long pending = pendingPosition;

        // While a seek is pending, report its target position
        if (pending >= 0 && adOffsets != null) {
            return pending;
        }

        long cPos = player.getCurrentPosition();
        BitmaskInput adOffsets0 = adOffsets;

        if (adOffsets0 == null) return cPos;

        // The unset value is returned as is, so adding bits cannot turn it into a real-looking
        // time.
        if (cPos == -9223372036854775807L) {
            return cPos;
        }

        // e.g. inner position 5000 with bits 10000 reports 15000, which seekTo maps back to inner
        // 5000.
        return cPos + adOffsets0.bits;
    }

    @Override
    public final long getBufferedPosition() {
        long bufferedPosition = player.getBufferedPosition();
        BitmaskInput adOffsets0 = adOffsets;
        // Buffered position gets the same shift as the current and content positions.
        return adOffsets0 != null && bufferedPosition != -9223372036854775807L ? bufferedPosition + adOffsets0.bits : bufferedPosition;
    }

    // ExoPlayer's wrong-thread check (its verifyApplicationThread): the player may only be used on
    // its application looper.
    private void verifyApplicationThread() {
        if (Looper.myLooper() != player.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }
}
