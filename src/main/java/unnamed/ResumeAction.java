/*
 * The detail's play buttons, bound to the view model and the player launcher (resolver). Kind 0
 * resumes the movie, kind 1 plays it from the start, kind 2 plays: the resume episode of a series
 * (or its first episode), else the movie from where it was left.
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
            if (episode == null) {
                List episodes = ((DetailUiState) vm.uiState.getValue()).episodes;
                episode = episodes != null && !episodes.isEmpty() ? (Episode) episodes.get(0) : null;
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
