/*
 * The detail's play buttons, bound to the view model and the player launcher (resolver). Kind 0
 * resumes the movie, kind 1 plays it from the start, kind 2 plays: the resume episode of a series
 * (or the one after the last watched, or its lowest numbered), else the movie from where it was left.
 */
package unnamed;

import java.util.List;

public final class ResumeAction implements Action {
    public final EpisodesViewModel viewModel;
    public final Transform2 resolver;
    public final byte kind;

    public ResumeAction(EpisodesViewModel viewModel, Transform2 resolver, byte kind) {
        this.viewModel = viewModel;
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        EpisodesViewModel vm = this.viewModel;
        if (this.kind == 2) {
            Episode episode = vm.findSelectedTrack();
            List episodes = ((DetailUiState) vm.uiState.getValue()).episodes;
            if (episode == null && episodes != null) {
                // Else the one numbered next after the last watched one, as the first commit's
                // best-episode pick takes it (watched 1 to 3 plays 4); else the lowest numbered (its
                // list may come newest first).
                Episode last = null;
                Episode first = null;
                for (Object o : episodes) {
                    Episode e = (Episode) o;
                    if (e.watched && (last == null || e.number > last.number)) last = e;
                    if (first == null || e.number < first.number) first = e;
                }
                for (Object o : episodes) {
                    Episode e = (Episode) o;
                    if (last != null && e.number > last.number && (episode == null || e.number < episode.number)) episode = e;
                }
                if (episode == null) episode = first;
            }
            if (episode != null) {
                vm.requestPlayback(episode, this.resolver);
                return kotlin.Unit.INSTANCE;
            }
        }
        // buildPlaybackState's flag is "from the start"; null until the detail is ready.
        CacheEntryInfo entry = vm.buildPlaybackState(this.kind == 1);
        if (entry != null) {
            // Back from the player, the detail reads the movie's resume again (EpisodeProgressRefresh).
            vm.pendingNotify = true;
            this.resolver.invoke(entry);
        }
        return kotlin.Unit.INSTANCE;
    }
}
