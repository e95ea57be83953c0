/*
 * Runnable that delivers a queued event when run, with kind choosing how target and payload are
 * read. Kind 0 forwards value and payload to the DispatchTarget's handler. Kind 1 reports an
 * EventKey's index and tag with value to a StateListener held in payload. Any other kind unpacks
 * an android Pair into an index and a PeriodRef for the relay owner's listener.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable2 implements Runnable {
  public final byte kind;
  public final Object target;
  public final byte value;
  public final Object payload;

  public DispatchRunnable2(DispatchTarget target, int value, Object payload) {
    this.kind = 0;
    this.target = target;
    // value is narrowed to a byte, so values outside -128..127 wrap. For example, 200 becomes -56.
    this.value = (byte) value;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ((EventSink) ((DispatchTarget) this.target).handler).onEvent(this.value, this.payload);
        break;
      case 1: {
        EventKey key = (EventKey) this.target;
        ((StateListener) this.payload).onStateChanged(key.index, key.tag, this.value);
        break;
      }
      default:
        EventRelay relay = (EventRelay) this.target;
        // The Pair's first must be an Integer and its second a PeriodRef, or the casts throw.
        Pair pair = (Pair) this.payload;
        relay.owner.listener.onStateChanged((Integer) pair.first, (PeriodRef) pair.second, this.value);
        break;
    }
  }

  public DispatchRunnable2(Object target, Object payload, int value, byte kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
    this.value = (byte) value;
  }
}
