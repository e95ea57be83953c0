/*
 * Drives player UI state by reading and rewriting the PlayerUiState held in a StateStore. It
 * builds caption styles from the current PlaybackSettings and launches a timed job in the given
 * CoroutineScope. The constructor loads the settings for the signed-in account (the player settings
 * store, PlayerPrefsStore "talbenex-player", keeps them per account) and records their
 * revision as a baseline. Captions count as active only once the current revision differs from
 * that baseline. updateCaptionJob always cancels the previous job first, so at most one job is
 * pending.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PlaybackController {

    public final AppContainer host;
    public final PlaybackContext settings;
    public final StateStore stateFlow;
    public final CoroutineScope scope;
    public final SessionClock prefs;
    public final AnalyticsTracker analytics;
    public PlaybackSettings currentItem;
    public int baseline;
    public Job pendingJob;
    /** Whether the item belongs to a variety-show library (예능), set by the view model: its captions are opaque. */
    public boolean isVariety;

    public static final List SPEEDS = ListFactory.listOf(new Float[]{Float.valueOf(1.0f), Float.valueOf(1.25f), Float.valueOf(1.5f), Float.valueOf(2.0f)});

    public PlaybackController(AppContainer appContainer, PlaybackContext playbackContext, StateStore stateStore, CoroutineScope scope, SessionClock autoHideConfig, AnalyticsTracker analyticsTracker) {
        this.host = appContainer;
        this.settings = playbackContext;
        this.stateFlow = stateStore;
        this.state = stateStore.flow;
        this.scope = scope;
        this.prefs = autoHideConfig;
        this.analytics = analyticsTracker;
        // The loaded settings become currentItem, and their revision becomes the baseline that
        // hasActiveCaption compares against.
        this.baseline = (this.currentItem = appContainer.thumbnailCache.loadSettings(appContainer.preferences.currentUserId())).revision;
    }

    public static String formatTrackLabel(TrackState track) {
        Object obj;
        Iterator it = track.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            // Picks the first entry whose id equals selectedId; if none matches, no label is used.
            if (((MediaVersion) next).id == track.selectedId) {
                obj = next;
                break;
            }
        }
        MediaVersion adEntry = (MediaVersion) obj;
        String label = adEntry != null ? StringUtils.normalize(adEntry.label).toString() : null;
        String str;
        // A missing label, or one equal to the fixed string here, is dropped so that only the
        // playback-mode text remains; otherwise the label and the mode are joined with a middle
        // dot.
        if (label != null && !label.equals("제공 버전")) {
            str = label;
        } else {
            str = null;
        }
        return ListJoiner.join(CollectionUtils.listOfNonNull(new String[]{
                str,
                track.converted ? "소리 변환" : "직접 재생"
        }), " \u00b7 ", null, null, null, 62);
    }

    public final CaptionStyle buildStyle() {
        Map colors = CaptionStyle.COLORS;
        PlaybackSettings settings = this.currentItem.snapshot();
        int opacity = settings.backgroundOpacity;
        // Maps a 0 to 100 percent opacity onto 0 to 255 with rounding; e.g. 50 gives (12750 + 50)
        // / 100 = 128, and 100 gives 255.
        int alpha = (opacity * 255 + 50) / 100;
        Integer color = (Integer) colors.get(settings.colorKey);
        List sizes = PlaybackSettings.SIZES;
        // Alpha goes into the top byte with the lower bits zero. An unknown colorKey gives -1,
        // sizeIndex is clamped to the last size, and a bottomOffset of 10 gives a position of
        // 0.95.
        CaptionStyle style = new CaptionStyle(color != null ? color.intValue() : -1, alpha == 0 ? 0 : alpha << 24,
                opacity == 0, settings.textOption, ((Number) sizes.get(MediaComposeUtils.clampMax(settings.sizeIndex, ListFactory.lastIndex(sizes)))).floatValue(),
                (100 - settings.bottomOffset) / 100.0f + 0.05f, 64);
        // The variety flag is applied by copying the style with its last field (opaque) set to true.
        if (this.isVariety) {
            return new CaptionStyle(style.textColor, style.backgroundColor, style.backgroundHidden, style.textOption, style.textScale, style.verticalPosition, true);
        }
        return style;
    }

    public final boolean hasActiveCaption() {
        // Captions are active only after the settings' revision has moved from the baseline and
        // some caption has a source and is enabled.
        if (this.currentItem.revision != this.baseline) {
            List list = ((PlayerUiState) this.stateFlow.getValue()).captions;
            if (!list.isEmpty()) {
                for (TrackChoice caption : (List<TrackChoice>) list) {
                    if (caption.sourceKey() != null && caption.selected) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void updateCaptionJob() {
        Job cancellableJob = this.pendingJob;
        if (cancellableJob != null) {
            // Any earlier job is cancelled before it is replaced, so at most one is pending.
            cancellableJob.cancel(null);
        }
        this.pendingJob = null;

        SessionClock prefs = this.prefs;
        Long longValue = prefs.generation;
        // A closed player starts no job, and no job starts without an active caption; the job
        // carries the clock's generation, so a stop or an episode change in between drops it.
        if (prefs.closed) {
            longValue = null;
        }

        if (longValue != null) {
            long longValue2 = longValue.longValue();
            if (hasActiveCaption()) {
                this.pendingJob = BuildersUtils.launch(this.scope, null, null, new TimedActionLambda(this, longValue2, null, (byte) 4), 3);
            }
        }
    }

    public final void applyPlaybackState(PlaybackStart ad, boolean replaceEntries, boolean enabled) {
        StateStore stateflow = this.stateFlow;
        PlayerUiState value = (PlayerUiState) stateflow.getValue();
        long l = ad.mediaId;
        TrackState current = value.track;
        // Copies the track with the new enabled flag, the start's media id (the version playing),
        // its extras when replaceEntries is set, and whether its audio is converted by the server.
        TrackState updated = TrackState.copy(current, null, 0, 0, 0, enabled, 0.0f, replaceEntries ? ad.extras : current.entries, l, (MediaPlayerHolder) ad.decision.audioTranscode != null, 47);
        // The track label is recomputed from the updated track, so it reflects the new entries and
        // selection.
        stateflow.update(null, PlayerUiState.copy(value, false, null, null, updated, null, null, formatTrackLabel(updated), null, null, 439));
    }

    /** The UI state flow itself (ControlActionHandler kind 21 reads it as state). */
    public MutableStateFlow state;

    /** Set while the settings must not change from the remote. */
    public final PlaybackLock lockState = new PlaybackLock();

    /** The caption style of the current settings (buildStyle under the handler's name). */
    public final CaptionStyle currentOptions() {
        return buildStyle();
    }

    /** Stores the settings in use for the current profile, under the key they were loaded with. */
    public final void saveSettings() {
        host.thumbnailCache.saveSettings(host.preferences.currentUserId(), (zz2) currentItem);
    }

    /** The player settings in use (the view model's name for currentItem). */
    public final PlaybackSettings getPreferences() {
        return this.currentItem;
    }

    /** The subtitle timing offset (ms) applied to the loaded source. */
    public int offset;

    /** Publishes the caption style built from the current settings after they changed. */
    public final void reloadSubtitles() {
        StateStore stateflow = this.stateFlow;
        PlayerUiState value = (PlayerUiState) stateflow.getValue();
        stateflow.update(null, PlayerUiState.copy(value, false, null, null, null, buildStyle(), null, null, null, null, 495));
    }

    // PlayerAction (music code) reaches a controller under this name that has a play queue: current
    // holds the queue entry playing (a QueueEntry), playItem plays an entry of the queue and reload
    // loads again. The player's settings controller has no queue, so current stays null (PlayerAction
    // kinds 0 and 1 then do nothing) and reload publishes the caption style again.

    /** The queue entry playing now; always null here (no queue). */
    public final MutableStateFlow current = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /** Plays the queue entry id; there is no queue here, so no entry can be asked for. */
    public final void playItem(long id, int index, boolean fromStart) {
        throw new IllegalStateException("no play queue for entry " + id);
    }

    /** Loads again: publishes the caption style of the current settings. */
    public final void reload() {
        reloadSubtitles();
    }

    /** PlayerListener's name for updateCaptionJob, after the tracks changed: the pending caption job is replaced. */
    public final void cancel() {
        updateCaptionJob();
    }
}
