/*
 * A view model for a series detail screen that lists episodes. All UI state lives in one
 * DetailUiState held in the uiState flow and exposed through uiStateFlow; every update copies the
 * current value and writes it back with j. The constructor seeds the state and launches a loading
 * task. Playback requests are built from a ReadyContent load state and are either handed straight
 * to a callback or resolved first in a coroutine. A season's episode list already held in
 * pendingPages is reused without loading.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class EpisodesViewModel extends ScopedViewModel {

    public final b4 dataSource;
    public final boolean isDownloaded;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    public final HashMap pendingPages;
    public final PlaybackRepository2 repository;
    public final PlaybackRepository playbackController;
    public final MediaSession2 scope;
    public String lastId;
    public long lastPosition;
    public long lastTimestamp;
    public boolean pendingNotify;
    public Job loadJob;
    public Job currentJob;

    /**
     * playbackRepository2, playbackRepository, mediaSession2 and seriesRef are checked for null
     * with getClass; httpRequestBuilder is not checked.
     */
    public EpisodesViewModel(PlaybackRepository2 playbackRepository2, PlaybackRepository playbackRepository, MediaSession2 mediaSession2, b4 httpRequestBuilder, boolean z, CreditEntry seriesRef) {
        playbackRepository2.getClass();
        playbackRepository.getClass();
        mediaSession2.getClass();
        seriesRef.getClass();
        this.repository = playbackRepository2;
        this.playbackController = playbackRepository;
        this.scope = mediaSession2;
        this.dataSource = httpRequestBuilder;
        this.isDownloaded = z;
        // The initial state holds the series reference, the Episodes tab and a hidden alert; the
        // other fields start as null, an empty list or 0.
        this.uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new DetailUiState(seriesRef, null, null, null, null, ItemType.Episodes, java.util.Collections.emptyList(), 0L, null, AlertState.Hidden));
        this.uiStateFlow = FlowExtensions.S(this.uiState);
        this.pendingPages = new HashMap();
        // Launched last, once uiState and pendingPages are assigned, so the task can use them.
        BuildersUtils.E(BuildersUtils.z(this), null, null, new SeriesDetailTask(this, seriesRef), 3);
    }

    /**
     * Returns null until the load state is a ReadyContent. Otherwise it builds an entry for the
     * episode whose title is the item title and the episode title joined by " · ", for example
     * "Show · Pilot". The entry uses the current season id, or 0 when no season is selected.
     */
    public final CacheEntryInfo buildPlayback(Episode episode) {
        episode.getClass();
        MutableStateFlow mutableStateFlow = this.uiState;
        LoadState loadState = ((DetailUiState) mutableStateFlow.getValue()).load;
        ReadyContent readyContent = loadState instanceof ReadyContent ? (ReadyContent) loadState : null;
        if (readyContent == null) {
            return null;
        }
        MediaItemInfo mediaItemInfo = readyContent.doc;
        SeasonState episodeRef = ((DetailUiState) mutableStateFlow.getValue()).season;
        return new CacheEntryInfo(readyContent.source, readyContent.library.id, mediaItemInfo.endTime, episode.id, FloatHashing.concatWithSeparator(mediaItemInfo.title, " · ", episode.label), mediaItemInfo.startTime, episodeRef != null ? episodeRef.id : 0L, 0L, false, 384);
    }

    /**
     * Works like buildPlayback but for the item itself. It also returns null when the loaded
     * document is marked isDefault, and the entry carries the current partId and z.
     */
    public final CacheEntryInfo buildPlaybackState(boolean z) {
        MutableStateFlow mutableStateFlow = this.uiState;
        LoadState loadState = ((DetailUiState) mutableStateFlow.getValue()).load;
        if (!(loadState instanceof ReadyContent)) {
            loadState = null;
        }
        ReadyContent readyContent = (ReadyContent) loadState;
        if (readyContent == null || readyContent.doc.isDefault) {
            return null;
        }
        MediaItemInfo mediaItemInfo = readyContent.doc;
        return new CacheEntryInfo(readyContent.source, readyContent.library.id, mediaItemInfo.endTime, mediaItemInfo.startTime, mediaItemInfo.title, 0L, 0L, ((DetailUiState) mutableStateFlow.getValue()).partId, z, 96);
    }

    /**
     * Does nothing when buildPlayback yields null. With no lastId, the entry goes straight to
     * callback. If the episode id equals lastPosition, the entry goes to callback with the current
     * partId copied in. Otherwise a LoadCoroutine resolves the entry asynchronously using lastId.
     */
    public final void requestPlayback(Episode episode, Transform2 callback) {
        episode.getClass();
        callback.getClass();
        MutableStateFlow mutableStateFlow = this.uiState;
        CacheEntryInfo cacheEntryInfoBuildPlayback = buildPlayback(episode);
        if (cacheEntryInfoBuildPlayback == null) {
            return;
        }
        // Set before any branch, so it is already true when the callback runs synchronously.
        this.pendingNotify = true;
        String str = this.lastId;
        if (str == null) {
            callback.invoke(cacheEntryInfoBuildPlayback);
            return;
        }
        // episode.id is compared with lastPosition, not with lastId.
        if (episode.id == this.lastPosition) {
            callback.invoke(CacheEntryInfo.copy(cacheEntryInfoBuildPlayback, 0L, null, ((DetailUiState) mutableStateFlow.getValue()).partId, 383));
        } else {
            BuildersUtils.E(BuildersUtils.z(this), null, null, new LoadCoroutine(this, cacheEntryInfoBuildPlayback, callback, str, null), 3);
        }
    }

    /**
     * Looks first for the episode whose id matches the card's episodeId, replacing a null episode
     * list with an empty list. It returns null when neither pass finds an episode.
     */
    public final Episode findSelectedTrack() {
        MutableStateFlow mutableStateFlow = this.uiState;
        Iterable iterable = ((DetailUiState) mutableStateFlow.getValue()).episodes;
        if (iterable == null) {
            iterable = java.util.Collections.emptyList();
        }
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // The state value is read again on every iteration, so a state change in the middle of
            // the loop changes the id being matched.
            if (((Episode) next).id == ((DetailUiState) mutableStateFlow.getValue()).card.episodeId) {
                return (Episode) next;
            }
        }
        // No selected episode: fall back to the first one that was started but not finished
        for (Object next : iterable) {
            Episode episode = (Episode) next;
            if (episode.progress > 0.0 && !episode.watched) {
                return episode;
            }
        }
        return null;
    }

    /**
     * Does nothing until content is ready. Any previous load job is cancelled first, so at most
     * one season load started here is running at a time.
     */
    public final void loadEpisode(SeasonState episodeRef) {
        MutableStateFlow mutableStateFlow = this.uiState;
        LoadState loadState = ((DetailUiState) mutableStateFlow.getValue()).load;
        ReadyContent readyContent = loadState instanceof ReadyContent ? (ReadyContent) loadState : null;
        if (readyContent == null) {
            return;
        }
        Job cancellableJob = this.loadJob;
        if (cancellableJob != null) {
            cancellableJob.cancel(null);
        }
        Long l = episodeRef.id;
        List list = (List) this.pendingPages.get(l);
        // A cached list for this season id is shown at once with no load. Otherwise the season is
        // selected with its list cleared, and a LoadEpisodeTask is launched and kept in loadJob.
        if (list != null) {
            mutableStateFlow.setValue(DetailUiState.copy((DetailUiState) mutableStateFlow.getValue(), null, episodeRef, list, null, null, null, 0L, null, null, 995));
        } else {
            mutableStateFlow.setValue(DetailUiState.copy((DetailUiState) mutableStateFlow.getValue(), null, episodeRef, null, null, null, null, 0L, null, null, 995));
            this.loadJob = BuildersUtils.E(BuildersUtils.z(this), null, null, new LoadEpisodeTask(this, readyContent, episodeRef, null, (byte) 8), 3);
        }
    }

    /**
     * Returns early when the tab is already selected, so no state copy is written.
     */
    public final void setTab(ItemType itemType) {
        MutableStateFlow mutableStateFlow = this.uiState;
        if (itemType == ((DetailUiState) mutableStateFlow.getValue()).tab) {
            return;
        }
        mutableStateFlow.setValue(DetailUiState.copy((DetailUiState) mutableStateFlow.getValue(), null, null, null, null, itemType, null, 0L, null, null, 991));
    }

    /** The version picker's choice: the media part to play. */
    public final void pickVersion(long partId) {
        MutableStateFlow mutableStateFlow = this.uiState;
        // Every field but partId (bit 128) is kept.
        mutableStateFlow.setValue(DetailUiState.copy((DetailUiState) mutableStateFlow.getValue(), null, null, null, null, null, null, partId, null, null, 1022 & ~128));
    }

    /** The new-episode alert button: Off and On swap; Hidden (no alert for this title) stays. */
    public final void toggleAlert() {
        MutableStateFlow mutableStateFlow = this.uiState;
        DetailUiState state = (DetailUiState) mutableStateFlow.getValue();
        if (state.alert == AlertState.Hidden) {
            return;
        }
        AlertState next = state.alert == AlertState.On ? AlertState.Off : AlertState.On;
        // Every field but alert (bit 512) is kept.
        mutableStateFlow.setValue(DetailUiState.copy(state, null, null, null, null, null, null, 0L, null, next, 1022 & ~512));
    }
}
