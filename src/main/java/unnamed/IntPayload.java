/*
 * A music player command carrying an int, run on the connected controller through
 * MusicViewModel.sendEvent; kind 9 jumps to the queue item at that index.
 */
package unnamed;

import androidx.media3.session.MediaController;

public final class IntPayload implements kotlin.jvm.functions.Function1<MediaController, kotlin.Unit> {
    public final int value;
    public final byte kind;

    public IntPayload(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(MediaController player) {
        if (value >= 0 && value < player.getMediaItemCount()) player.seekToDefaultPosition(value);
        return kotlin.Unit.INSTANCE;
    }
}
