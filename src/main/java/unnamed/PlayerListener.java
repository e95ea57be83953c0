/*
 * Turns player callbacks into actions on a SubtitlePlaybackController, reading and changing its
 * stream loader, retry controllers, subtitle state and UI state directly. An error passes through
 * recovery attempts in a fixed order, and the first one that acts returns. The order is: wait for
 * a subtitle track, report an unplayable code, reload the ad-lookup source, replay the last stored
 * source, reload after a 401, 403 or 410 status, and finally report the failure. A track change
 * re-applies pending track overrides and rebuilds the audio choices. Starting and stopping
 * playback clear retry contexts, record a baseline for reload checks and drive the progress
 * tracker's timing. While the session clock runs, most of this is skipped.
 */
package unnamed;

import kotlin.Pair;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Player;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Format;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PlayerListener implements Player.Listener {
    public final SubtitlePlaybackController owner;

    public PlayerListener(SubtitlePlaybackController subtitlePlaybackController) {
        this.owner = subtitlePlaybackController;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        SubtitlePlaybackController subtitlePlaybackController = this.owner;
        StreamLoader streamLoader = subtitlePlaybackController.streamLoader;
        // State 4 restarts the loader unless a load job is still active, so a running load is
        // never interrupted. Every other state only null-checks the loader.
        if (playbackState == 4) {
            Job cancellableJob = streamLoader.job;
            if (!(cancellableJob != null && cancellableJob.isActive())) {
                streamLoader.restart();
                return;
            }
            return;
        }
        // A start loaded paused (its answer came while the player was off screen) is no longer loading once ready.
        if (playbackState == 3 && !subtitlePlaybackController.sessionClock.closed && ((PlayerUiState) subtitlePlaybackController.uiState.getValue()).loading
                && !subtitlePlaybackController.player.getPlayWhenReady()) {
            subtitlePlaybackController.uiState.setValue(PlayerUiState.copy((PlayerUiState) subtitlePlaybackController.uiState.getValue(), false, null, null, null, null, null, null, null, null, 510));
        }
        streamLoader.getClass();
    }

    @Override
    public final void onPlayerError(PlaybackException playbackError) {
        playbackError.getClass();
        SubtitlePlaybackController subtitlePlaybackController = this.owner;
        RetryController retryController = subtitlePlaybackController.retryController;
        PlaybackRetryController playbackRetryController = subtitlePlaybackController.playbackTracker;
        AdjustedPlayer adjustedPlayer = subtitlePlaybackController.player;
        // Errors are handled only while the session clock is not closed. Otherwise the method
        // returns without acting.
        if (!subtitlePlaybackController.sessionClock.closed) {
            SubtitleOverlayController subtitleOverlayController = adjustedPlayer.listener;
            if (subtitleOverlayController != null) {
                SubtitleSession overlaySession = subtitleOverlayController.session;
                if (overlaySession != null) {
                    SubtitleTrack subtitleTrack = overlaySession.track;
                    // An error that arrives while the overlay has a subtitle track that is not
                    // ready is dropped, with no recovery attempt.
                    if (subtitleTrack != null && !subtitleTrack.isReady()) {
                        return;
                    }
                }
            }
            // Error codes listed in UnplayableCodes end handling with a message to the user and no
            // retry.
            if (UnplayableCodes.codes.contains(playbackError.errorCode)) {
                subtitlePlaybackController.showError("이 기기에서 재생할 수 없는 영상입니다.");
                return;
            }
            StreamLoader streamLoader = subtitlePlaybackController.streamLoader;
            AdjustedPlayer adjustedPlayer2 = streamLoader.player;
            // The ad-lookup path applies only when a pair is stored and its second element has a
            // non-null url.
            Pair adLookupResult = (Pair) streamLoader.adLookupHolder.get();
            if (adLookupResult != null) {
                PlaybackStart ad = (PlaybackStart) adLookupResult.getFirst();
                PlaybackSource adSource = (PlaybackSource) adLookupResult.getSecond();
                if ((adSource != null ? adSource.url : null) != null) {
                    Job cancellableJob = streamLoader.job;
                    // A load already in progress takes precedence, so the error is dropped rather
                    // than starting a second load.
                    if (cancellableJob != null && cancellableJob.isActive()) {
                        return;
                    }
                    if (streamLoader.loadedOnce) {
                        LoadRecord loadRecord = streamLoader.lastLoad;
                        // After the first reload, another is refused unless the player has moved
                        // at least 1000 ms past the recorded position and at least 1000 ms of wall
                        // time has passed. A missing record also refuses. Example: recorded at
                        // position 60000 ms and now at 60400 ms gives 400 < 1000, so the error is
                        // reported instead of starting another reload. The record is written in
                        // onIsPlayingChanged.
                        if (loadRecord == null || adjustedPlayer2.getCurrentPosition() - loadRecord.positionMs < 1000L
                                || SystemClock.elapsedRealtime() - loadRecord.elapsedMs < 1000L) {
                            streamLoader.errorSink.report("재생이 끊겼습니다. 다시 열어 주세요.");
                            return;
                        }
                    }
                    // Set before load, so the next error goes through the check above.
                    streamLoader.loadedOnce = true;
                    streamLoader.load(ad, adjustedPlayer2.getCurrentPosition(), adjustedPlayer2.getDuration(), adSource);
                    return;
                }
            }
            // The stored source is read and cleared in one step, so each stored source is replayed
            // at most once. onIsPlayingChanged also clears it when playback resumes.
            PlaybackSource playbackSource = playbackRetryController.lastContext;
            playbackRetryController.lastContext = null;
            if (playbackSource != null) {
                subtitlePlaybackController.load(playbackSource, adjustedPlayer.getCurrentPosition(), true);
                return;
            }
            // The cause is wrapped and filtered, and the first element produced is taken as a
            // ResponseCodeException. Its statusCode drives the choices below, and with no such
            // element the status is null.
            ErrorFlow errors = ErrorFlowFactory.wrap(playbackError.getCause(), new ErrorCodeMapping((byte) 8));
            ErrorMapperInstance errorMapperInstance = ErrorMapperInstance.DEFAULT;
            ResponseIterator responses = new ResponseIterator(new ResponseFilter(errors, true, errorMapperInstance));
            // Media3's HttpDataSource.InvalidResponseCodeException and its responseCode.
            androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException responseCodeException = (androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException) (!responses.hasNext() ? null : responses.next());
            Integer statusCode = responseCodeException != null ? responseCodeException.responseCode : null;
            PlayerAdController playerAdController = subtitlePlaybackController.requestUpdater;
            // Only while requestUpdater is active, and when CollectionUtils.contains holds for the list 401, 403, 410
            // and the status, is all retry state reset and a fresh StreamReloadCoroutine launched.
            // Its job is kept in loadJob.
            if (playerAdController.active && CollectionUtils.contains((Iterable) CollectionUtils.asList(new Integer[]{401, 403, 410}), statusCode)) {
                playerAdController.reset();
                playerAdController.stats.retryCount = 0;
                playbackRetryController.release();
                retryController.clear();
                subtitlePlaybackController.loadJob = BuildersUtils.launch(BuildersUtils.scopeOf(subtitlePlaybackController), null, null, new StreamReloadCoroutine(subtitlePlaybackController, null, (byte) 1), 3);
                return;
            }
            retryController.getClass();
            // In the fallback case a 401 is tagged auth_error, and any other status, null
            // included, is reported with a null reason.
            retryController.reportFailure(statusCode != null && statusCode.intValue() == 401 ? "auth_error" : null, statusCode);
            return;
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracksInfo) {
        tracksInfo.getClass();
        SubtitlePlaybackController subtitlePlaybackController = this.owner;
        MutableStateFlow uiState = subtitlePlaybackController.uiState;
        AdjustedPlayer adjustedPlayer = subtitlePlaybackController.player;
        // Track changes are ignored while the session clock runs, so pending overrides stay
        // queued.
        if (subtitlePlaybackController.sessionClock.closed) {
            return;
        }
        SubtitleState exchange = subtitlePlaybackController.subtitleState;
        // The map holds pending overrides keyed by renderer type. A textDisabled value of TRUE is a
        // pending request to turn renderer type 3 off.
        Map map = (LinkedHashMap) exchange.selections;
        adjustedPlayer.getClass();
        TrackSelectionParameters trackSelectionParameters = adjustedPlayer.getTrackSelectionParameters();
        TrackSelectionParameters.Builder parametersBuilder = trackSelectionParameters.buildUpon();
        boolean changed;
        // Turning type 3 off also clears its overrides and drops any pending type-3 override, and
        // the request is consumed.
        if (Equality.equal((Boolean) exchange.textDisabled, Boolean.TRUE)) {
            parametersBuilder.clearOverridesOfType(3);
            parametersBuilder.setTrackTypeDisabled(3, true);
            exchange.textDisabled = null;
            map.remove(3);
            changed = true;
        } else {
            changed = false;
        }
        // The loop iterates CollectionUtils.snapshotOf(map) rather than map itself, because matched
        // entries are removed from map inside the loop. An entry is removed only when a match is
        // found, so an unmatched override waits for a later track change.
        for (Map.Entry entry : (Set<Map.Entry>) CollectionUtils.snapshotOf(map).entrySet()) {
            int rendererType = ((Number) entry.getKey()).intValue();
            SelectedTrack trackOverride = (SelectedTrack) entry.getValue();
            List trackList = adjustedPlayer.getCurrentTracks().getGroups();
            trackList.getClass();
            int size = trackList.size();
            TrackSelectionOverride trackMatch = null;
            // The first group of this renderer type that still offers the overridden track wins.
            for (int index = 0; index < size && trackMatch == null; index++) {
                Tracks.Group trackSelectionInfo = (Tracks.Group) trackList.get(index);
                TrackGroup trackGroup = trackSelectionInfo.getMediaTrackGroup();
                // A group is a candidate when its field c equals the renderer type and its field b
                // equals the override's groupId.
                if (trackGroup.type != rendererType) {
                    continue;
                }
                trackOverride.getClass();
                if (!Equality.equal(trackGroup.id, trackOverride.groupId)) {
                    continue;
                }
                Integer matchedIndex = null;
                Iterator iterator = IndexRanges.range(0, trackSelectionInfo.length).iterator();
                while (true) {
                    IndexIterator indexIterator = (IndexIterator) iterator;
                    if (!indexIterator.hasMore) {
                        break;
                    }
                    Object next = indexIterator.next();
                    int candidate = ((Number) next).intValue();
                    // The index must equal the stored trackIndex and the track must be supported
                    // before the formats are compared.
                    if (candidate == trackOverride.trackIndex && trackSelectionInfo.isTrackSupported(candidate)) {
                        Format trackFormat = trackSelectionInfo.getTrackFormat(candidate);
                        trackFormat.getClass();
                        Format wantedFormat = trackOverride.format;
                        String wantedId = wantedFormat.id;
                        // An SSA subtitle of our own may come back as a WebVTT track with the same id.
                        if (wantedFormat.equals(trackFormat)
                                || (Equality.equal(wantedId, trackFormat.id) && wantedId != null
                                && StringChecks.startsWith(StringSlices.slice(wantedId, ':', wantedId), "talbenex-sub-", false)
                                && Equality.equal(wantedFormat.sampleMimeType, "text/x-ssa")
                                && Equality.equal(trackFormat.sampleMimeType, "text/vtt"))) {
                            matchedIndex = (Integer) next;
                            break;
                        }
                    }
                }
                if (matchedIndex != null) {
                    trackMatch = new TrackSelectionOverride(trackGroup, matchedIndex.intValue());
                }
            }
            if (trackMatch != null) {
                map.remove(Integer.valueOf(rendererType));
                parametersBuilder.addOverride(trackMatch);
                // A matched type-3 override re-enables that renderer and cancels any pending
                // request to turn it off.
                if (rendererType == 3) {
                    parametersBuilder.setTrackTypeDisabled(rendererType, false);
                    exchange.textDisabled = null;
                }
                changed = true;
            }
        }
        // Parameters are sent to the player only when something changed, so an unchanged track
        // list leaves the current selection alone.
        if (changed) {
            TrackSelectionParameters trackParameters = parametersBuilder.build();
            adjustedPlayer.player.setTrackSelectionParameters(trackParameters);
        }
        subtitlePlaybackController.updateSubtitles2((Set) subtitlePlaybackController.trackUpdater.pending);
        subtitlePlaybackController.subtitleLoader.cancel();
        PlayerUiState subtitleUiState = (PlayerUiState) uiState.getValue();
        TrackState selectionState = ((PlayerUiState) uiState.getValue()).track;
        adjustedPlayer.getClass();
        // Audio choices are rebuilt from every supported track of the groups whose field c is 1,
        // in group order and then track order.
        TrackItemList trackItems = MutableLists.newMutable();
        List trackList2 = adjustedPlayer.getCurrentTracks().getGroups();
        trackList2.getClass();
        int groupCount = trackList2.size();
        for (int index = 0; index < groupCount; index++) {
            Tracks.Group trackSelectionInfo = (Tracks.Group) trackList2.get(index);
            if (trackSelectionInfo.getMediaTrackGroup().type == 1) {
                int length = trackSelectionInfo.length;
                for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                    if (trackSelectionInfo.isTrackSupported(trackIndex)) {
                        // number is the 1-based position among the choices already added, so
                        // unsupported tracks leave no gaps. Example: the third supported track
                        // with language "de" is named "음성 3".
                        int number = trackItems.getSize() + 1;
                        Format trackFormat = trackSelectionInfo.getTrackFormat(trackIndex);
                        trackFormat.getClass();
                        String language = trackFormat.language;
                        String lowerLanguage;
                        if (language != null) {
                            // The code is lowercased with Locale.ROOT, so the match does not
                            // depend on the device locale. Two-letter and three-letter codes for
                            // English, Japanese and Korean get fixed names.
                            lowerLanguage = language.toLowerCase(Locale.ROOT);
                            lowerLanguage.getClass();
                        } else {
                            lowerLanguage = null;
                        }
                        String name;
                        if (lowerLanguage != null) {
                            switch (lowerLanguage) {
                                case "en":
                                case "eng":
                                    name = "영어";
                                    break;
                                case "ja":
                                case "jpn":
                                    name = "일본어";
                                    break;
                                case "ko":
                                case "kor":
                                    name = "한국어";
                                    break;
                                default:
                                    name = FloatHashing.concat("음성 ", number);
                                    break;
                            }
                        } else {
                            name = FloatHashing.concat("음성 ", number);
                        }
                        int channelCount = trackFormat.channelCount;
                        String labelSuffix = "";
                        // Eight or more channels give " 7.1", six or seven give " 5.1", and fewer
                        // give nothing. Example: a 6-channel "en" track labelled "Commentary"
                        // yields the parts "영어", " 5.1" and " · Commentary" for joinParts.
                        String channels = channelCount >= 8 ? " 7.1" : channelCount >= 6 ? " 5.1" : "";
                        String label = trackFormat.label;
                        if (label != null && label.length() > 0) {
                            labelSuffix = " · " + label;
                        }
                        // Each choice keeps its group and track index, plus whether the player
                        // currently selects that track.
                        trackItems.add(new TrackChoice(FloatHashing.joinParts(name, channels, labelSuffix), trackSelectionInfo, trackIndex, trackSelectionInfo.isTrackSelected(trackIndex)));
                    }
                }
            }
        }
        TrackItemList immutableItems = MutableLists.toImmutable(trackItems);
        List audioChoices = immutableItems;
        // A list of zero or one choice is replaced by rm0.a in the selection state.
        if (immutableItems.getSize() <= 1) {
            audioChoices = null;
        }
        uiState.setValue(PlayerUiState.copy(subtitleUiState, false, null, null,
                TrackState.copy(selectionState, audioChoices == null ? rm0.a : audioChoices, 0, 0, 0, false, 0.0f, null, 0L, false, 510),
                null, null, null, null, null, 503));
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        SubtitlePlaybackController subtitlePlaybackController = this.owner;
        MutableStateFlow uiState = subtitlePlaybackController.uiState;
        SessionClock sessionClock = subtitlePlaybackController.sessionClock;
        // When playback starts while the UI state is visible, that state is replaced by a copyWith
        // copy whose first flag is false.
        if (!sessionClock.closed && ((PlayerUiState) uiState.getValue()).loading && isPlaying) {
            uiState.setValue(PlayerUiState.copy((PlayerUiState) uiState.getValue(), false, null, null, null, null, null, null, null, null, 510));
        }
        // Successful playback clears the stored retry source and the pending retry, so later
        // errors start the recovery sequence fresh.
        if (isPlaying && !sessionClock.closed) {
            subtitlePlaybackController.playbackTracker.lastContext = null;
            subtitlePlaybackController.retryController.pending = null;
            StreamLoader streamLoader = subtitlePlaybackController.streamLoader;
            if (streamLoader.loadedOnce) {
                Job cancellableJob = streamLoader.job;
                // The baseline position and time for the 1000 ms reload check in onPlayerError are
                // recorded only after a first reload, and only when no load job is active.
                if (cancellableJob == null || !cancellableJob.isActive()) {
                    streamLoader.lastLoad = new LoadRecord(streamLoader.player.getCurrentPosition(), SystemClock.elapsedRealtime());
                }
            }
            subtitlePlaybackController.requestUpdater.active = false;
        }
        PlaybackProgressTracker playbackProgressTracker = subtitlePlaybackController.positionTracker;
        if (isPlaying) {
            // On start, the session is marked active, the start time is stamped, and any running
            // buffer job is cancelled before a new one is launched, so only one runs at a time.
            playbackProgressTracker.sessionActive = true;
            playbackProgressTracker.startedAtMs = SystemClock.elapsedRealtime();
            Job cancellableJob2 = playbackProgressTracker.buffer;
            if (cancellableJob2 != null) {
                cancellableJob2.cancel(null);
            }
            playbackProgressTracker.buffer = BuildersUtils.launch(playbackProgressTracker.clock, null, null, new CoroutineBody(playbackProgressTracker, null, (byte) 9), 3);
            return;
        }
        // On stop, the elapsed play time is added to the total. Example: started at 10000 ms and
        // now 25000 ms, with 3000 ms already accumulated, gives 18000 ms. startedAtMs is then
        // zeroed, so a repeated stop adds nothing.
        if (playbackProgressTracker.startedAtMs > 0) {
            playbackProgressTracker.accumulatedMs = (SystemClock.elapsedRealtime() - playbackProgressTracker.startedAtMs) + playbackProgressTracker.accumulatedMs;
        }
        playbackProgressTracker.startedAtMs = 0L;
        Job cancellableJob3 = playbackProgressTracker.buffer;
        if (cancellableJob3 != null) {
            cancellableJob3.cancel(null);
        }
        // The follow-up coroutine runs only if a playing session was started at some point.
        if (playbackProgressTracker.sessionActive) {
            BuildersUtils.launch(playbackProgressTracker.clock, null, null, new MultiStepCoroutine(playbackProgressTracker, null, (byte) 10), 3);
        }
    }
}
