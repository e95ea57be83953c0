/*
 * Stand-in for one run of an animation (short name kc): a is the type converter, c the start
 * time, e the value state, f the velocity, g the last frame time, h the finished time and i the
 * running flag; a() cancels the run and tells onCancel.
 */
package unnamed;

public final class kc {
    public final Converter a;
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
        this.a = new Converter(converter);
        this.e = new ObservableState(initialValue);
        this.f = initialVelocity;
        this.g = lastFrameTimeNanos;
        this.target = target;
        this.c = startTimeNanos;
        this.onCancel = onCancel;
    }

    /** The run's type converter as StateMachineAction reads it: d is its from-vector function. */
    public static final class Converter {
        public final Object source;
        public final Object d;

        Converter(Object source) {
            this.source = source;
            // FocusTargetState (label 11) and TwoWayConverter both carry the from-vector function second.
            this.d = source instanceof FocusTargetState ? ((FocusTargetState) source).second
                    : source instanceof TwoWayConverter ? ((TwoWayConverter) source).convertFromVector : null;
        }
    }

    public void a() {
        i.setValue(Boolean.FALSE);
        onCancel.invoke();
    }
}
