/*
 * Continuation frame for the suspending MediaPlayerHolder.runAndRelease. It keeps the label, the
 * result and a saved mj2 between resumptions.
 */
package unnamed;

public final class ReadContinuation extends Continuation2 {
  public final MediaPlayerHolder owner;
  public int label;
  public Object result;
  public mj2 state;

  public ReadContinuation(MediaPlayerHolder mediaPlayerHolder, Continuation2 completion) {
    super(completion);
    this.owner = mediaPlayerHolder;
  }

  @Override
  public final Object q(Object obj) {
    this.result = obj;
    // Sets the sign bit of label to flag this frame as resumed before re-entering runAndRelease
    // with it.
    this.label |= Integer.MIN_VALUE;
    return this.owner.runAndRelease(this);
  }
}
