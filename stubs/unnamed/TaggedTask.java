/*
 * Stand-in for the merged runnables of Media3's audio managers; kind 6 is the becoming-noisy
 * task: it tells the receiver's listener that audio is becoming noisy.
 */
package unnamed;

public final class TaggedTask implements Runnable {
    public final Object owner;
    public final byte kind;

    public TaggedTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6 && owner instanceof NoisyAudioReceiver) {
            AudioListener listener = ((NoisyAudioReceiver) owner).listener;
            if (listener != null) {
                listener.onAudioBecomingNoisy();
            }
        }
    }
}
