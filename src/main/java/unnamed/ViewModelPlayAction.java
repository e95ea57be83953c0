/*
 * The music row menu's "radio from this song" item (kind 1): the song playing now (its lyrics key:
 * library view and track) seeds a radio (MusicSearchViewModel.requestTrack), whose similar songs
 * then play (findSimilarSongs into the view model's start).
 */
package unnamed;

import java.util.UUID;

public final class ViewModelPlayAction implements Action {
    public final MusicViewModel viewModel;
    public final byte kind;

    public ViewModelPlayAction(MusicViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MusicLyricsTrackKey playing = ((MusicPlayerState) viewModel.playerState.getValue()).lyricsTrack;
        if (playing == null) {
            return kotlin.Unit.INSTANCE;
        }
        MusicSearchViewModel radio = viewModel.session;
        radio.requestTrack(new RadioRequest(UUID.randomUUID().toString(), playing.part.trackId),
                radio.repository.findLibraryItem(playing.viewKey), 0L, () -> kotlin.Unit.INSTANCE,
                state -> {
                    radio.findSimilarSongs((LoadState) state, items -> radio.settings.invoke(items, 0, false));
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }
}
