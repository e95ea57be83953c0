/*
 * Coalesces relative seeks on a player. seekBy adds each offset into targetPosition and
 * reposts a SeekRunnable on a main-thread handler, so rapid calls collapse into one deferred seek.
 * A non-null pendingSeek marks a seek in flight.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Player;

public final class SeekController {
   public final Player $player;
   public final ObservableState state;
   public final CounterRef seekStart;
   public final ObservableState pendingSeek;
   public final CounterRef seekFinish;
   public final Throttle seekDebouncer;
   public final PositionHolder targetPosition;
   public final Handler handler;
   // The player overlays' view of the seek (PlayerComposables): whether a seek key is held, the
   // seeks still to send, the seek requests made, and the preview of the pending seek's position.
   public final ObservableState seeking = new ObservableState(Boolean.FALSE);
   public final IntStateCell pendingSeeks = new IntStateCell(0);
   public final IntStateCell seekRequests = new IntStateCell(0);
   public final ObservableState seekPreview = new ObservableState(null);
   
   public SeekController(Player player) {
      player.getClass();
      this.$player = player;
      // state starts as true, the two counters start at 0, and pendingSeek starts as null.
      this.state = FlowStates.mutableStateOf(Boolean.TRUE);
      this.seekStart = new CounterRef(0);
      this.pendingSeek = FlowStates.mutableStateOf(null);
      this.seekFinish = new CounterRef(0);
      this.seekDebouncer = new Throttle();
      // A value of -1 means there is no accumulated target, so the next seekBy starts from getCurrentPosition().
      this.targetPosition = new PositionHolder(-1L);
      Handler handler = new Handler(Looper.getMainLooper());
      this.handler = handler;
   }
   
   public final boolean isSeeking() {
      SeekTarget value = (SeekTarget) this.pendingSeek.getValue();
      return value != null;
   }
   
   public final void seekBy(long delta) {
      Player base = this.$player;
      long duration = base.getDuration();
      Long value = duration;
      // A non-positive duration counts as unknown, which makes the upper clamp Long.MAX_VALUE.
      if (duration <= 0L) {
         value = null;
      }
      long def;
      if (value != null) {
         def = value.longValue();
      }
      else {
         def = Long.MAX_VALUE;
      }
      PositionHolder targetPosition = this.targetPosition;
      long position;
      if (targetPosition.get() >= 0L) {
         position = targetPosition.get();
      }
      else {
         position = base.getCurrentPosition();
      }
      // Example: no target yet, current position 10000, delta = 5000, duration = 12000. The sum 15000 is
      // clamped to 12000. A later seekBy(-3000) before the runnable runs starts from 12000 and
      // stores 9000.
      targetPosition.set(MediaComposeUtils.coerceIn(position + delta, 0L, def));
      Handler handler = this.handler;
      // Every pending callback on this handler is dropped, so each call restarts the 450 ms wait.
      handler.removeCallbacksAndMessages(null);
      // apply the accumulated seek once input settles
      SeekRunnable seekRunnable = new SeekRunnable(this, (byte)3);
      handler.postDelayed(seekRunnable, 450L);
   }

   // Whether a seek is on its way to the player (the overlays hide while it is).
   public final boolean isActive() {
      return isSeeking();
   }
}
