/*
 * Runs a fixed batch of init callbacks in one of two modes: mode 1 marks each callback's state
 * true, and any other mode resets each holder to a default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunner implements Runnable {
  public final ArrayList callbacks;
  public final byte mode;

  /**
   * The list is checked for null and then copied into a new `ArrayList`, so later changes to the
   * caller's list do not affect `run`. The `Throwable` argument is not used.
   */
  public InitCallbackRunner(List list, int i, Throwable th) {
    this.mode = (byte) i;
    Checks.requireNotNull("initCallbacks cannot be null", list);
    this.callbacks = new ArrayList(list);
  }

  @Override
  public final void run() {
    ArrayList arrayList = this.callbacks;
    int size = arrayList.size();
    switch (this.mode) {
      case 1:
        for (int i2 = 0; i2 < size; i2++) {
          InitCallback callback2 = (InitCallback) arrayList.get(i2);
          // Sets both the observable state and the holder, in that order, for every callback.
          callback2.state.setValue(Boolean.TRUE);
          callback2.holder.value = new BooleanHolder(true);
        }
        return;
      default:
        for (int i = 0; i < size; i++) {
          InitCallback callback = (InitCallback) arrayList.get(i);
          // This mode changes only the holder and leaves each callback's state as it was.
          callback.holder.value = CommonUtils.DEFAULT;
        }
        return;
    }
  }
}
