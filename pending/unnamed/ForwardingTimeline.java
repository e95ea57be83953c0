/*
 * Answers every w04 call from the wrapped timeline. Because a, c, e, h, k and o are final,
 * subclasses can only replace b, f, l and m.
 */
package unnamed;

/**
 * Forwards all calls to a wrapped instance. The members that are not final may be overridden to
 * change single answers.
 */
public abstract class ForwardingTimeline extends w04 {

  /**
   * Set only in the constructor; every method reads it and returns its answer unchanged.
   */
  public final w04 timeline;

  /** @param timeline The instance to forward all calls to. */
  public ForwardingTimeline(w04 timeline) {
    this.timeline = timeline;
  }

  @Override
  public final int a(boolean shuffleModeEnabled) {
    return timeline.a(shuffleModeEnabled);
  }

  @Override
  public int b(Object uid) {
    return timeline.b(uid);
  }

  @Override
  public final int c(boolean shuffleModeEnabled) {
    return timeline.c(shuffleModeEnabled);
  }

  @Override
  public final int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.e(windowIndex, repeatMode, shuffleModeEnabled);
  }

  /**
   * Overridable; the caller's period object is handed to the wrapped timeline, and its return
   * value is passed back as is.
   */
  @Override
  public t04 f(int periodIndex, t04 period, boolean setIds) {
    return timeline.f(periodIndex, period, setIds);
  }

  @Override
  public final int h() {
    return timeline.h();
  }

  @Override
  public final int k(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.k(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public Object l(int periodIndex) {
    return timeline.l(periodIndex);
  }

  /**
   * Overridable like f; the window and the projection argument reach the wrapped timeline
   * unchanged.
   */
  @Override
  public v04 m(int windowIndex, v04 window, long defaultPositionProjectionUs) {
    return timeline.m(windowIndex, window, defaultPositionProjectionUs);
  }

  @Override
  public final int o() {
    return timeline.o();
  }
}
