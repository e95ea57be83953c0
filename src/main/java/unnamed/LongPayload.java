/*
 * A music player command carrying a long, run on the connected controller through
 * MusicViewModel.sendEvent; kind 3 seeks to the value in milliseconds.
 */
package unnamed;

import androidx.media3.session.MediaController;

public final class LongPayload implements kotlin.jvm.functions.Function1<MediaController, kotlin.Unit> {
    public final long value;
    public final byte kind;

    public LongPayload(long value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(MediaController player) {
        player.seekTo(value);
        return kotlin.Unit.INSTANCE;
    }
}
