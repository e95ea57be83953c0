/*
 * Stand-in player for machines without media decoders (Robolectric, where the app runs here): a Media3
 * SimpleBasePlayer that takes the app's media items, queues them, seeks, plays them by the clock and
 * reports position, duration and state to its listeners, decoding and drawing nothing. An item lasts its
 * MediaMetadata.durationMs, else its HLS playlist's length (lengths), else its clipping end, else
 * DEFAULT_DURATION_MS. A playing item ends at its
 * duration and the next one starts (or the queue repeats, by the repeat mode); past the last one the
 * player reports STATE_ENDED. It holds BUFFER_AHEAD_MS buffered past the position and is loading while the
 * item goes on beyond that. Its tracks are the audio tracks read from the item's stream (audioTracks) and
 * the item's subtitle configurations (tracksFor). Analytics
 * listeners get its events as an ExoPlayer's do. Tests make it fail or wait for data as a stream
 * does (fail, buffer). StandInExoPlayer puts it where the app would build
 * an ExoPlayer: wanted() says whether the run asked for it (-Dtalbenex.player=standin).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInPlayer extends SimpleBasePlayer {
    /** How long an item lasts when nothing tells its duration: one hour. */
    public static final long DEFAULT_DURATION_MS = 3_600_000L;

    /** How far ahead of the position the player holds its item buffered. */
    static final long BUFFER_AHEAD_MS = 50_000L;

    private final Handler handler;
    // The audio formats read from each item's stream (StandInExoPlayer's probe).
    private final Map<MediaItem, List<Format>> audio = new HashMap<>();
    // The length of each item's finished HLS playlist (StandInExoPlayer's probe).
    private final Map<MediaItem, Long> lengths = new HashMap<>();
    private final List<MediaItem> items = new ArrayList<>();
    // One identity per queued item, so the current item is found again after the queue changes.
    private final List<Object> uids = new ArrayList<>();
    private int index;
    // The position at baseRealtimeMs; while playing, the clock moves it on.
    private long basePositionMs;
    private long baseRealtimeMs;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean shuffleModeEnabled;
    private float volume = 1f;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT;
    private MediaMetadata playlistMetadata = MediaMetadata.EMPTY;
    private final Runnable tick = this::onTick;
    // The error the player stopped with (fail), until the next prepare.
    private PlaybackException error;
    /** The view or surface the player would draw on (setVideoSurfaceView and the like), or null. */
    public Object videoOutput;

    public StandInPlayer(Looper looper) {
        super(looper);
        handler = new Handler(looper);
    }

    /**
     * Stops with an error, as a player does when its stream breaks (for example an HTTP status in
     * the error's cause): the state goes idle and the listeners get onPlayerError. A prepare clears it.
     */
    public void fail(PlaybackException error) {
        rebase(positionMs());
        this.error = error;
        playbackState = STATE_IDLE;
        invalidateState();
        schedule();
    }

    /**
     * ExoPlayer's analytics listeners (StandInExoPlayer hands addAnalyticsListener here): each gets
     * the player's state, error, track and discontinuity events with the event time of the moment.
     */
    private final Map<AnalyticsListener, Listener> analytics = new HashMap<>();

    public void addAnalyticsListener(AnalyticsListener listener) {
        Listener events = new Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                listener.onPlaybackStateChanged(eventTime(), playbackState);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                listener.onPlayerError(eventTime(), error);
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                listener.onTracksChanged(eventTime(), tracks);
            }

            @Override
            public void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
                listener.onPositionDiscontinuity(eventTime(), oldPosition, newPosition, reason);
            }
        };
        analytics.put(listener, events);
        addListener(events);
    }

    public void removeAnalyticsListener(AnalyticsListener listener) {
        Listener events = analytics.remove(listener);
        if (events != null) {
            removeListener(events);
        }
    }

    private AnalyticsListener.EventTime eventTime() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), getCurrentTimeline(), getCurrentMediaItemIndex(),
                null, getCurrentPosition(), getCurrentTimeline(), getCurrentMediaItemIndex(), null, getCurrentPosition(),
                getTotalBufferedDuration());
    }

    /**
     * Waits for data, as a player does when its stream comes too slowly (true), or has it again
     * (false): the state goes buffering and back to ready, and the position holds meanwhile.
     */
    public void buffer(boolean waiting) {
        rebase(positionMs());
        playbackState = waiting ? STATE_BUFFERING : STATE_READY;
        invalidateState();
        schedule();
    }

    /** True when the run asked for the stand-in player (-Dtalbenex.player=standin). */
    public static boolean wanted() {
        return "standin".equals(System.getProperty("talbenex.player"));
    }

    /** Where the buffered part of the item ends: BUFFER_AHEAD_MS past the position, at most its end. */
    private long bufferedMs() {
        return Math.min(currentDurationMs(), positionMs() + BUFFER_AHEAD_MS);
    }

    /** An item's duration in ms: its metadata's, else its playlist's, else its clipping end, else DEFAULT_DURATION_MS. */
    public long durationMs(MediaItem item) {
        Long metadata = item.mediaMetadata.durationMs;
        if (metadata != null && metadata > 0) {
            return metadata;
        }
        Long length = lengths.get(item);
        if (length != null) {
            return length;
        }
        long clipEnd = item.clippingConfiguration.endPositionMs;
        if (clipEnd != C.TIME_END_OF_SOURCE && clipEnd > 0) {
            return clipEnd - item.clippingConfiguration.startPositionMs;
        }
        return DEFAULT_DURATION_MS;
    }

    private long currentDurationMs() {
        return items.isEmpty() ? C.TIME_UNSET : durationMs(items.get(index));
    }

    private boolean advancing() {
        return playWhenReady && playbackState == STATE_READY && !items.isEmpty();
    }

    private long positionMs() {
        long position = basePositionMs;
        if (advancing()) {
            position += (long) ((SystemClock.elapsedRealtime() - baseRealtimeMs) * playbackParameters.speed);
        }
        long duration = currentDurationMs();
        return duration == C.TIME_UNSET ? position : Math.min(position, duration);
    }

    private void rebase(long positionMs) {
        basePositionMs = Math.max(0, positionMs);
        baseRealtimeMs = SystemClock.elapsedRealtime();
    }

    // Wakes up when the current item should end, so the state moves on without anyone asking.
    private void schedule() {
        handler.removeCallbacks(tick);
        if (advancing()) {
            long left = (long) ((currentDurationMs() - positionMs()) / Math.max(0.01f, playbackParameters.speed));
            handler.postDelayed(tick, Math.max(0, left) + 1);
        }
    }

    private void onTick() {
        if (advancing() && positionMs() >= currentDurationMs()) {
            if (repeatMode == REPEAT_MODE_ONE) {
                rebase(0);
            } else if (index + 1 < items.size()) {
                index++;
                rebase(0);
            } else if (repeatMode == REPEAT_MODE_ALL) {
                index = 0;
                rebase(0);
            } else {
                rebase(currentDurationMs());
                playbackState = STATE_ENDED;
            }
            invalidateState();
        }
        schedule();
    }

    @Override
    protected State getState() {
        Commands commands = new Commands.Builder().addAllCommands()
                .removeAll(COMMAND_SET_DEVICE_VOLUME, COMMAND_SET_DEVICE_VOLUME_WITH_FLAGS, COMMAND_ADJUST_DEVICE_VOLUME,
                        COMMAND_ADJUST_DEVICE_VOLUME_WITH_FLAGS, COMMAND_SET_AUDIO_ATTRIBUTES)
                .build();
        List<MediaItemData> playlist = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            MediaItem item = items.get(i);
            playlist.add(new MediaItemData.Builder(uids.get(i)).setMediaItem(item)
                    .setDurationUs(durationMs(item) * 1000L).setIsSeekable(true).setTracks(tracksFor(item)).build());
        }
        State.Builder state = new State.Builder()
                .setAvailableCommands(commands)
                .setPlayWhenReady(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
                .setPlaybackState(items.isEmpty() && playbackState != STATE_IDLE ? STATE_ENDED : playbackState)
                .setRepeatMode(repeatMode)
                .setShuffleModeEnabled(shuffleModeEnabled)
                .setPlaybackParameters(playbackParameters)
                .setTrackSelectionParameters(trackSelectionParameters)
                .setVolume(volume)
                .setPlaylistMetadata(playlistMetadata)
                .setPlayerError(error)
                .setPlaylist(playlist)
                .setContentPositionMs(this::positionMs)
                // As a player buffers ahead of where it plays: up to BUFFER_AHEAD_MS, and it is
                // loading while the item's end lies beyond that.
                .setIsLoading(!items.isEmpty() && playbackState == STATE_READY && positionMs() + BUFFER_AHEAD_MS < currentDurationMs())
                .setContentBufferedPositionMs(() -> items.isEmpty() ? 0 : bufferedMs())
                .setTotalBufferedDurationMs(() -> items.isEmpty() ? 0 : bufferedMs() - positionMs());
        if (!items.isEmpty()) {
            state.setCurrentMediaItemIndex(index);
        }
        return state.build();
    }

    /** Takes the length read from item's playlist; its duration changes on the player's thread. */
    void duration(MediaItem item, long ms) {
        handler.post(() -> {
            lengths.put(item, ms);
            invalidateState();
            schedule();
        });
    }

    /** Takes the audio formats read from item's stream; its tracks change on the player's thread. */
    void audioTracks(MediaItem item, List<Format> formats) {
        handler.post(() -> {
            audio.put(item, formats);
            invalidateState();
        });
    }

    /**
     * The tracks an item reports, as a merged source adds them: first one audio group per audio
     * format read from its stream (group id "0:<n>"), the one selected by an override, else the
     * first, none while audio is disabled; then one text group per subtitle configuration (group id
     * "<n>:<configuration id>", the format built from the configuration); each track supported. Which
     * text track is selected follows the track selection parameters as a track selector reads them:
     * none while text is disabled; an override's track; else the first track in a preferred text
     * language, else the first flagged default, else the first of undetermined language when those are
     * selected too; else none.
     */
    private Tracks tracksFor(MediaItem item) {
        List<Tracks.Group> reported = new ArrayList<>();
        List<TrackGroup> sound = new ArrayList<>();
        for (Format format : audio.getOrDefault(item, new ArrayList<>())) {
            sound.add(new TrackGroup("0:" + sound.size(), format));
        }
        int chosenSound = chosenAudio(sound);
        for (int i = 0; i < sound.size(); i++) {
            reported.add(new Tracks.Group(sound.get(i), false, new int[] {C.FORMAT_HANDLED}, new boolean[] {i == chosenSound}));
        }
        if (item.localConfiguration != null && !item.localConfiguration.subtitleConfigurations.isEmpty()) {
            List<TrackGroup> groups = new ArrayList<>();
            int number = 1;
            for (MediaItem.SubtitleConfiguration subtitle : item.localConfiguration.subtitleConfigurations) {
                Format format = new Format.Builder().setId(subtitle.id).setSampleMimeType(subtitle.mimeType)
                        .setLanguage(subtitle.language).setLabel(subtitle.label).setSelectionFlags(subtitle.selectionFlags)
                        .setRoleFlags(subtitle.roleFlags).build();
                groups.add(new TrackGroup(number++ + ":" + subtitle.id, format));
            }
            int chosen = chosenText(groups);
            for (int i = 0; i < groups.size(); i++) {
                reported.add(new Tracks.Group(groups.get(i), false, new int[] {C.FORMAT_HANDLED}, new boolean[] {i == chosen}));
            }
        }
        return reported.isEmpty() ? Tracks.EMPTY : new Tracks(reported);
    }

    // The index of the selected audio group (one track each), or -1.
    private int chosenAudio(List<TrackGroup> groups) {
        if (groups.isEmpty() || trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_AUDIO)) {
            return -1;
        }
        for (int i = 0; i < groups.size(); i++) {
            TrackSelectionOverride override = trackSelectionParameters.overrides.get(groups.get(i));
            if (override != null && !override.trackIndices.isEmpty()) {
                return i;
            }
        }
        return 0;
    }

    // The index of the selected text group (one track each), or -1.
    private int chosenText(List<TrackGroup> groups) {
        TrackSelectionParameters parameters = trackSelectionParameters;
        if (parameters.disabledTrackTypes.contains(C.TRACK_TYPE_TEXT)) {
            return -1;
        }
        boolean overridden = false;
        for (int i = 0; i < groups.size(); i++) {
            TrackSelectionOverride override = parameters.overrides.get(groups.get(i));
            if (override != null) {
                if (!override.trackIndices.isEmpty()) {
                    return i;
                }
                overridden = true;
            }
        }
        if (overridden) {
            return -1;
        }
        for (String preferred : parameters.preferredTextLanguages) {
            for (int i = 0; i < groups.size(); i++) {
                String language = groups.get(i).getFormat(0).language;
                if (language != null && Util.normalizeLanguageCode(language).equals(Util.normalizeLanguageCode(preferred))) {
                    return i;
                }
            }
        }
        for (int i = 0; i < groups.size(); i++) {
            if ((groups.get(i).getFormat(0).selectionFlags & C.SELECTION_FLAG_DEFAULT) != 0) {
                return i;
            }
        }
        if (parameters.selectUndeterminedTextLanguage) {
            for (int i = 0; i < groups.size(); i++) {
                String language = groups.get(i).getFormat(0).language;
                if (language == null || C.LANGUAGE_UNDETERMINED.equals(language)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private ListenableFuture<?> done() {
        schedule();
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSetPlayWhenReady(boolean playWhenReady) {
        rebase(positionMs());
        this.playWhenReady = playWhenReady;
        return done();
    }

    @Override
    protected ListenableFuture<?> handlePrepare() {
        rebase(positionMs());
        error = null;
        playbackState = items.isEmpty() ? STATE_ENDED : STATE_READY;
        return done();
    }

    @Override
    protected ListenableFuture<?> handleStop() {
        rebase(positionMs());
        playbackState = STATE_IDLE;
        return done();
    }

    @Override
    protected ListenableFuture<?> handleRelease() {
        handler.removeCallbacks(tick);
        rebase(positionMs());
        playbackState = STATE_IDLE;
        return Futures.immediateVoidFuture();
    }

    @Override
    protected ListenableFuture<?> handleSetRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return done();
    }

    @Override
    protected ListenableFuture<?> handleSetShuffleModeEnabled(boolean shuffleModeEnabled) {
        this.shuffleModeEnabled = shuffleModeEnabled;
        return done();
    }

    @Override
    protected ListenableFuture<?> handleSetPlaybackParameters(PlaybackParameters playbackParameters) {
        rebase(positionMs());
        this.playbackParameters = playbackParameters;
        return done();
    }

    @Override
    protected ListenableFuture<?> handleSetTrackSelectionParameters(TrackSelectionParameters parameters) {
        this.trackSelectionParameters = parameters;
        return done();
    }

    @Override
    protected ListenableFuture<?> handleSetPlaylistMetadata(MediaMetadata playlistMetadata) {
        this.playlistMetadata = playlistMetadata;
        return done();
    }

    @Override
    protected ListenableFuture<?> handleSetVolume(float volume) {
        this.volume = volume;
        return done();
    }

    // No surface is drawn on; the view is kept (videoOutput) until it is cleared.
    @Override
    protected ListenableFuture<?> handleSetVideoOutput(Object videoOutput) {
        this.videoOutput = videoOutput;
        return done();
    }

    @Override
    protected ListenableFuture<?> handleClearVideoOutput(Object videoOutput) {
        if (videoOutput == null || videoOutput == this.videoOutput) {
            this.videoOutput = null;
        }
        return done();
    }

    @Override
    protected ListenableFuture<?> handleSetMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        items.clear();
        uids.clear();
        for (MediaItem item : mediaItems) {
            items.add(item);
            uids.add(new Object());
        }
        index = startIndex == C.INDEX_UNSET || startIndex >= items.size() ? 0 : startIndex;
        rebase(startPositionMs == C.TIME_UNSET ? 0 : startPositionMs);
        if (playbackState != STATE_IDLE) {
            playbackState = items.isEmpty() ? STATE_ENDED : STATE_READY;
        }
        return done();
    }

    // Finds the current item again after the queue changed; when it was removed, the item now at its
    // place (or the last one) starts from the beginning.
    private void keepCurrent(Object current, int fallback) {
        int found = current == null ? -1 : uids.indexOf(current);
        if (found >= 0) {
            index = found;
        } else {
            index = Math.max(0, Math.min(fallback, items.size() - 1));
            rebase(0);
        }
        if (items.isEmpty() && playbackState != STATE_IDLE) {
            playbackState = STATE_ENDED;
        }
    }

    @Override
    protected ListenableFuture<?> handleAddMediaItems(int index, List<MediaItem> mediaItems) {
        Object current = uids.isEmpty() ? null : uids.get(this.index);
        boolean wasEmpty = items.isEmpty();
        int at = Math.min(index, items.size());
        for (MediaItem item : mediaItems) {
            items.add(at, item);
            uids.add(at, new Object());
            at++;
        }
        keepCurrent(current, 0);
        if (wasEmpty && !items.isEmpty() && playbackState == STATE_ENDED) {
            playbackState = STATE_READY;
        }
        return done();
    }

    @Override
    protected ListenableFuture<?> handleMoveMediaItems(int fromIndex, int toIndex, int newIndex) {
        Object current = uids.isEmpty() ? null : uids.get(index);
        List<MediaItem> movedItems = new ArrayList<>(items.subList(fromIndex, toIndex));
        List<Object> movedUids = new ArrayList<>(uids.subList(fromIndex, toIndex));
        items.subList(fromIndex, toIndex).clear();
        uids.subList(fromIndex, toIndex).clear();
        int at = Math.min(newIndex, items.size());
        items.addAll(at, movedItems);
        uids.addAll(at, movedUids);
        keepCurrent(current, index);
        return done();
    }

    @Override
    protected ListenableFuture<?> handleReplaceMediaItems(int fromIndex, int toIndex, List<MediaItem> mediaItems) {
        Object current = uids.isEmpty() ? null : uids.get(index);
        int oldIndex = index;
        items.subList(fromIndex, toIndex).clear();
        uids.subList(fromIndex, toIndex).clear();
        int at = fromIndex;
        for (MediaItem item : mediaItems) {
            items.add(at, item);
            uids.add(at, new Object());
            at++;
        }
        // A replaced current item keeps its place and position.
        int found = uids.indexOf(current);
        if (found < 0 && oldIndex < items.size() && oldIndex >= fromIndex && oldIndex < fromIndex + mediaItems.size()) {
            index = oldIndex;
        } else {
            keepCurrent(current, oldIndex);
        }
        return done();
    }

    @Override
    protected ListenableFuture<?> handleRemoveMediaItems(int fromIndex, int toIndex) {
        Object current = uids.isEmpty() ? null : uids.get(index);
        items.subList(fromIndex, toIndex).clear();
        uids.subList(fromIndex, toIndex).clear();
        keepCurrent(current, fromIndex);
        return done();
    }

    @Override
    protected ListenableFuture<?> handleSeek(int mediaItemIndex, long positionMs, int seekCommand) {
        if (!items.isEmpty()) {
            if (mediaItemIndex != C.INDEX_UNSET && mediaItemIndex < items.size()) {
                index = mediaItemIndex;
            }
            long duration = currentDurationMs();
            rebase(positionMs == C.TIME_UNSET ? 0 : Math.min(positionMs, duration));
            // A seek back into an ended item makes it ready again.
            if (playbackState == STATE_ENDED) {
                playbackState = STATE_READY;
            }
        }
        return done();
    }
}
