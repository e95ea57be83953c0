/* Looks up the AudioManager on a background thread, caches it in Closeables and opens the waiter. */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerTask implements Runnable {
    public final Context context;
    public final ConditionLatch waiter;
    public final byte kind;

    public AudioManagerTask(Context context, ConditionLatch waiter, byte kind) {
        this.context = context;
        this.waiter = waiter;
        this.kind = kind;
    }

    @Override
    public void run() {
        Closeables.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        waiter.open();
    }
}
