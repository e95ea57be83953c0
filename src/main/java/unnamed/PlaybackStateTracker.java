/*
 * Tracks the player's current item and position and sends them through the counter repository,
 * both as playback reports and as queue snapshots. buildState turns the player's index into a
 * MusicPlaybackState using the queue and repository. reportPlayback throttles and deduplicates
 * progress and flags the first completion. updateQueue sends a snapshot only when it differs from
 * the last one. All reporting needs a session id from the session cache and does nothing without
 * one.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import android.os.SystemClock;

import com.talbenex.core.music.MusicResumeTrack;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackStateTracker {
    public PersistedState lastState;
    public int currentIndex;
    /**
     * Elapsed-realtime and position of the last report sent, used for the 30 s throttle and to
     * skip repeats at the same position.
     */
    public long lastUpdateTime;
    public Long lastTimestamp;
    /**
     * Set once completion has been reported for the current track, so completion is flagged only
     * once.
     */
    public boolean reported;
    public boolean suspended;
    public MusicPlaybackState currentState;
    public boolean dirty;
    public List queue;
    public final ExoPlayer player;
    public final PlaybackQueue repository;
    public final MusicLibraryRepository session;
    public final CounterRepository listener;
    public final RetryHandler sessionCache;

    public PlaybackStateTracker(ExoPlayer playerCore, PlaybackQueue playbackRepository, MusicLibraryRepository musicLibraryRepository, CounterRepository counterRepository, RetryHandler retryHandler) {
        playerCore.getClass();
        playbackRepository.getClass();
        musicLibraryRepository.getClass();
        counterRepository.getClass();
        this.player = playerCore;
        this.repository = playbackRepository;
        this.session = musicLibraryRepository;
        this.listener = counterRepository;
        this.sessionCache = retryHandler;
        // Starts dirty with an empty queue, so buildState returns null until the flag is cleared
        // and a queue is set.
        this.dirty = true;
        this.queue = java.util.Collections.EMPTY_LIST;
    }

    /**
     * A clear bit 2 in the mask forces the report: mask 0 forces it, mask 2 leaves it to the
     * throttle.
     */
    public static void reportPlaybackDefault(PlaybackStateTracker tracker, MusicPlaybackState musicPlaybackState, int mask) {
        tracker.reportPlayback(musicPlaybackState, (mask & 2) == 0, false);
    }

    /**
     * Uses the player's duration when it is positive and otherwise the queue entry's stored
     * duration, which may itself be null.
     */
    public final Long resolveDuration(MusicResumeTrack queueEntry) {
        long duration = this.player.getDuration();
        Long l = duration;
        // the player reports an unset duration as Long.MIN_VALUE + 1
        if (duration == -9223372036854775807L || duration <= 0L) {
            l = null;
        }
        return l == null ? queueEntry.durationMs : l;
    }

    public final void reportPlayback(MusicPlaybackState musicPlaybackState, boolean z, boolean z2) {
        String str = (String) this.sessionCache.invoke();
        if (str != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Number duration = musicPlaybackState.durationMs;
            long j = musicPlaybackState.positionMs;
            boolean completed;
            if (duration != null) {
                long longValue = duration.longValue();
                // The threshold is 90 percent of the duration, computed in parts to avoid
                // overflow, then raised to duration minus 30 s: 200000 ms gives max(180000,
                // 170000) = 180000, and 600000 ms gives max(540000, 570000) = 570000.
                long ninetyPercent = longValue / 10L * 9L;
                // past ninety percent of the track and within its last thirty seconds
                completed = j >= Math.max(longValue % 10L * 9L / 10L + ninetyPercent, longValue - 30000L);
            } else {
                completed = false;
            }
            // With z2 set, dropping back below the threshold clears the completion flag, so the
            // track can complete again.
            if (z2 && !completed) {
                this.reported = false;
            }
            boolean firstCompletion = completed && !this.reported;
            // A report is due when forced, on first completion, or 30 s after the last one.
            boolean due = z || firstCompletion || elapsedRealtime - this.lastUpdateTime >= 30000L;
            Long last = this.lastTimestamp;
            if ((last == null || j != last.longValue()) && due) {
                this.lastTimestamp = j;
                this.lastUpdateTime = elapsedRealtime;
                this.reported = this.reported || firstCompletion;
                CounterRepository counterRepository = this.listener;
                counterRepository.getClass();
                kotlinx.coroutines.flow.MutableSharedFlow events = counterRepository.events;
                events.tryEmit(new CounterRequest(str, musicPlaybackState, firstCompletion, counterRepository.getVersion()));
            }
        }
    }

    public final MusicPlaybackState buildState() {
        // Returns null when dirty, when the index is outside the queue, when the URI does not
        // parse, or when the repository has no entry; otherwise the result is also kept in
        // currentState.
        if (!this.dirty) {
            List list = this.queue;
            ExoPlayer playerApi = this.player;
            MusicResumeTrack queueEntry = (MusicResumeTrack) CollectionUtils.getOrNull(playerApi.getCurrentMediaItemIndex(), list);
            if (queueEntry != null) {
                AccountId musicItemRef = MusicUtils.parseTimestamp(queueEntry.mediaId);
                if (musicItemRef != null) {
                    ServerEntry serverEntry = this.repository.find(queueEntry.viewKey);
                    if (serverEntry != null) {
                        long position;
                        int repeatMode;
                        // Negative positions are clamped to 0; repeat mode 1 maps to one, 2 to all
                        // and anything else to off.
                        return this.currentState = new MusicPlaybackState(musicItemRef, serverEntry.server.peerId(), queueEntry.code, resolveDuration(queueEntry),
                                (position = playerApi.getCurrentPosition()) < 0L ? 0L : position, playerApi.getShuffleModeEnabled(),
                                (repeatMode = playerApi.getRepeatMode()) != 1 ? repeatMode != 2 ? "off" : "all" : "one");
                    }
                }
            }
        }
        return null;
    }

    public final void updateQueue() {
        String str = (String) this.sessionCache.invoke();
        if (str != null) {
            ExoPlayer playerApi = this.player;
            int currentIndex = playerApi.getCurrentMediaItemIndex();
            int i = 0;
            // Only the current entry is replaced, with a copy that carries the resolved duration;
            // the other entries are kept as they are.
            if (currentIndex >= 0 && currentIndex < this.queue.size()) {
                Long l = resolveDuration((MusicResumeTrack) this.queue.get(currentIndex));
                Iterable iterable = this.queue;
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
                for (Object obj : iterable) {
                    int i2 = i + 1;
                    if (i < 0) {
                        CommonUtils.throwIndexOverflow();
                        throw null;
                    }
                    MusicResumeTrack queueEntry = (MusicResumeTrack) obj;
                    if (i == currentIndex) {
                        String id = queueEntry.viewKey;
                        String uri = queueEntry.mediaId;
                        id.getClass();
                        uri.getClass();
                        queueEntry = new MusicResumeTrack(id, uri, queueEntry.title, queueEntry.artist, queueEntry.album, queueEntry.artwork, queueEntry.code, l);
                    }
                    arrayList.add(queueEntry);
                    i = i2;
                }
                long position = playerApi.getCurrentPosition();
                long clamped = position < 0L ? 0L : position;
                PersistedState queueState = new PersistedState(str, arrayList, currentIndex, clamped, playerApi.getRepeatMode(), playerApi.getShuffleModeEnabled());
                // An identical snapshot is dropped here, so repeated calls with no change send
                // nothing.
                if (queueState.equals(this.lastState)) {
                    return;
                }
                this.lastState = queueState;
                CounterRepository counterRepository = this.listener;
                counterRepository.getClass();
                BuildersUtils.launch(counterRepository.scope, null, null, new ResumableTask(counterRepository.store, queueState, null, (byte) 8), 3);
            }
        }
    }
}
