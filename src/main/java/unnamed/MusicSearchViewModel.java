/*
 * Two entry points share this view model. requestTrack checks stateFlow, stores the request and
 * launches a JobRunner on scope. findSimilarSongs filters loaded top entries against the
 * repository and hands the media items it builds to a caller-supplied callback. stateView reads
 * the same holder as stateFlow, so observers see a stored request at once. Failures are reported
 * through tvApp toasts and no exceptions are thrown.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;

import androidx.media3.common.MediaItem;
import com.talbenex.tv.TvApp;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

// Starts radio requests for the Music tab and turns similar-song results into
// playable items. A new request is ignored while stateFlow still holds one.
public final class MusicSearchViewModel {
    public final TvApp tvApp;
    public final MusicLibraryRepository repository;
    public final boolean allowLocal;
    public final CoroutineScope scope;
    /** MusicViewModel.loadArtwork, a suspend (artist, album) -> Backdrop: a Function3 taking a continuation last. */
    public final Object player;
    /** MusicViewModel.control: runs an action on the connected controller. */
    public final Function1 navigator;
    /** MusicViewModel.start: plays (items, start index, shuffle). */
    public final Function3 settings;
    /** Counts the view model's play requests, so a radio answer that arrives after a newer request is not played. */
    public final Ref.LongRef playRequestCounter = new Ref.LongRef();
    /** The music search screen shown (a SearchScreen), null when none. */
    public final MutableStateFlow screenFlow = StateFlowKt.MutableStateFlow(null);
    /**
     * Starts as null, and null means no request is in flight. requestTrack writes the request here
     * and does nothing while this holds a value.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow stateView;
    public final JobTracker jobTracker;

    public MusicSearchViewModel(
        TvApp app,
        MusicLibraryRepository repository,
        boolean allowLocal,
        CoroutineScope scope,
        Object player,
        Function1 navigator,
        Function3 settings
    ) {
        this.tvApp = app;
        this.repository = repository;
        this.allowLocal = allowLocal;
        this.scope = scope;
        this.player = player;
        this.navigator = navigator;
        this.settings = settings;
        this.stateFlow = ArrayUtils.createMutableState(null);
        this.stateView = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
        this.jobTracker = new JobTracker();
    }

    public final void requestTrack(RadioRequest request, CueRecord audio, long offset, Action onFinished, Transform2 onTracks) {
        MutableStateFlow state = this.stateFlow;
        if (state.getValue() != null) return;
        // A missing audio record shows the retry toast and leaves the state null, so a later press
        // can try again.
        if (audio == null) {
            this.tvApp.showToast("라디오를 받지 못했어요. 잠시 뒤 다시 눌러 주세요");
            return;
        }

        // compareAndSet writes only while the holder is still null, so it cannot overwrite a
        // request stored by another call.
        state.compareAndSet(null, request);
        // The job receives this view model, the audio record and both callbacks (RadioJob: the
        // JobRunner variant this line named is the player's preload).
        RadioJob job = new RadioJob(this, audio, onFinished, onTracks);
        BuildersUtils.launch(this.scope, null, null, job, 3);
    }

    /**
     * Plays a chart from the picked entry (MusicUtils hands this out as the chart's startFrom):
     * the entry's track alone, from its start, through the view model's start. An entry that
     * cannot be played (no library view or track ids) does nothing.
     */
    public final void startFrom(MusicTopEntry entry) {
        MediaItem item = Preconditions.toMediaItem(entry, this.allowLocal);
        if (item == null) {
            return;
        }
        this.settings.invoke(java.util.Collections.singletonList(item), 0, false);
    }

    public final void findSimilarSongs(LoadState state, Transform2 ensureMusicSection) {
        if (state instanceof LoadedState) {
            ArrayList entries = ((LoadedState) state).items;
            ArrayList namedLibraryRows = new ArrayList();
            int entryCount = entries.size();
            // Keep only rows whose library copy matches the entry's part.
            for (int index = 0; index < entryCount; index++) {
                Object entry = entries.get(index);
                MusicTopEntry row = (MusicTopEntry) entry;
                AccountId audio = row.part;
                if (audio == null) continue;
                CueRecord opusBlob = row.view;
                if (opusBlob == null) continue;
                String key = opusBlob.id;
                if (key == null) continue;
                CueRecord libraryItem = this.repository.findLibraryItem(key);
                if (libraryItem == null) continue;
                // A row is kept only if part, view, view id and library copy are all present and
                // the library copy's matchKey equals the part's value. For example, three entries
                // where one has no view and one has a mismatching matchKey leave one row.
                if (libraryItem.libraryId != audio.libraryId) continue;
                namedLibraryRows.add(entry);
            }
            ArrayList musicItems = new ArrayList();
            int rowCount = namedLibraryRows.size();
            for (int index = 0; index < rowCount; index++) {
                Object row = namedLibraryRows.get(index);
                // Rows for which toMediaItem returns null are dropped, so musicItems can be
                // shorter than namedLibraryRows.
                MediaItem media = Preconditions.toMediaItem((MusicTopEntry) row, this.allowLocal);
                if (media != null) {
                    musicItems.add(media);
                }
            }
            // If nothing survives both passes, the not-found toast is shown and ensureMusicSection
            // is never called.
            if (musicItems.isEmpty()) {
                this.tvApp.showToast("비슷한 곡을 찾지 못했어요");
                return;
            }
            ensureMusicSection.invoke(musicItems);
            return;
        }
        // For states that are not loaded, LoadStates.INSTANCE gets the not-found toast and
        // EmptyLoaded.INSTANCE gets the same retry toast as a missing audio record. Any other
        // state reaches Assertions.unreachable.
        if (Equality.areEqual(state, LoadStates.INSTANCE)) {
            this.tvApp.showToast("비슷한 곡을 찾지 못했어요");
        } else if (!Equality.areEqual(state, EmptyLoaded.INSTANCE)) {
            Assertions.unreachable();
        } else {
            this.tvApp.showToast("라디오를 받지 못했어요. 잠시 뒤 다시 눌러 주세요");
        }
    }
}
