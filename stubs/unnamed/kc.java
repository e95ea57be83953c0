/*
 * Stand-in for one run of an animation (short name kc): a is the type converter, c the start
 * time, e the value state, f the velocity, g the last frame time, h the finished time and i the
 * running flag; a() cancels the run and tells onCancel.
 */
package unnamed;

public final class kc {
    public final Object a;
    public final long c;
    public final ObservableState e;
    public mc.Vector f;
    public long g;
    public long h = Long.MIN_VALUE;
    public final ObservableState i = new ObservableState(Boolean.TRUE);
    private final Object target;
    private final Action onCancel;

    public kc(Object initialValue, Object converter, mc.Vector initialVelocity, long lastFrameTimeNanos,
            Object target, long startTimeNanos, Action onCancel) {
        this.a = converter;
        this.e = new ObservableState(initialValue);
        this.f = initialVelocity;
        this.g = lastFrameTimeNanos;
        this.target = target;
        this.c = startTimeNanos;
        this.onCancel = onCancel;
    }

    public void a() {
        i.setValue(Boolean.FALSE);
        onCancel.invoke();
    }
}
