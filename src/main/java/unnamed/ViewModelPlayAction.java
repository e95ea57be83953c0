/*
 * The music row menu's "radio from this song" item (kind 1): sends MusicCommands.RADIO to the
 * playback service through the view model's controller.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.session.MediaController;

public final class ViewModelPlayAction implements Action {
    public final MusicViewModel viewModel;
    public final byte kind;

    public ViewModelPlayAction(MusicViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.control(controller -> {
            ((MediaController) controller).sendCustomCommand(MusicCommands.RADIO, Bundle.EMPTY);
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
