/*
 * Broadcast receiver that reacts only to the audio-becoming-noisy action. It does its handling by
 * posting a TaggedTask built around itself to the event queue instead of working inside onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NoisyAudioReceiver extends BroadcastReceiver {
  public final ah owner;

  public final EventQueue callback;
  public final AudioListener listener;
  
  public NoisyAudioReceiver(ah owner, EventQueue callback, AudioListener listener) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.listener = listener;
    }
  
  
  @Override
    public final void onReceive(Context context, Intent intent) {
        // The constant is on the left, so an intent with a null action is ignored instead of
        // throwing.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            TaggedTask task = new TaggedTask(this, (byte) 6);
            callback.post(task);
        }
    }
}
