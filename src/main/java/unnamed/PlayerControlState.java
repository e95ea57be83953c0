/*
 * Holds the player counters: position from the constructor, buffered and duration at 0, and
 * bufferedMs at Integer.MAX_VALUE. It also holds a buffering flag, a listener list and a
 * PlayerFlow built around this object. isLoading, scaleFraction and collect delegate to that flow.
 * isPaused reads the canPause value and isSeekable reads the canSeek value. Both come from
 * ConditionCheck objects that hold this instance and are wrapped by LazyFactory.lazy.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// State made of three counters, a flag, a listener list and a flow; two lazily derived values answer isPaused and isSeekable.
public final class PlayerControlState implements PlayerControl {
   public final LazyValue canSeek;
   public final LazyValue canPause;
   public float progress;
   public final CounterRef positionState;
   public final CounterRef bufferedState;
   public final CounterRef durationState;
   public final ObservableState isBuffering;
   public final ListenerList listeners;
   public final CounterRef bufferedMs;
   public static final FocusTargetState STATE_SERIALIZER;
   public final PlayerFlow flow;

   public PlayerControlState(int initialPosition) {
      this.positionState = new CounterRef(initialPosition);
      this.bufferedState = new CounterRef(0);
      this.durationState = new CounterRef(0);
      this.isBuffering = FlowStates.mutableStateOf(Boolean.FALSE);
      this.listeners = new ListenerList();
      this.bufferedMs = new CounterRef(Integer.MAX_VALUE);
      // The flow source keeps a reference to this object, so the flow is tied to this state's
      // fields.
      FlowSource source = new FlowSource(this, (byte) 19);
      this.flow = new PlayerFlow(source);
      // The lazies are created last, after every field they may read through this has been set.
      this.canSeek = LazyFactory.lazy(new ConditionCheck(this, (byte) 0));
      this.canPause = LazyFactory.lazy(new ConditionCheck(this, (byte) 1));
   }

   @Override
   public final boolean isPaused() {
      // Unboxes the lazy result; isPaused answers from the field named canPause.
      return (Boolean)this.canPause.getValue();
   }

   @Override
   public final boolean isLoading() {
      return this.flow.isLoading();
   }

   @Override
   public final boolean isSeekable() {
      return (Boolean)this.canSeek.getValue();
   }

   @Override
   public final float scaleFraction(float value) {
      return this.flow.scaleFraction(value);
   }

   @Override
   public final Object collect(FlowCollector collector, ComposeFunction block, Continuation continuation) {
      Object result = this.flow.collect(collector, block, continuation);
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Passes COROUTINE_SUSPENDED through so the caller can suspend, and turns any other result
      // into Unit.INSTANCE.
      return result == suspended ? suspended : Unit.INSTANCE;
   }

   static {
      WriteCodec writeCodec = new WriteCodec((byte) 23);
      ReadCodec readCodec = new ReadCodec((byte) 6);
      // Built once when the class loads, from one write codec and one read codec.
      STATE_SERIALIZER = new FocusTargetState(writeCodec, readCodec, (byte) 6);
   }
}
