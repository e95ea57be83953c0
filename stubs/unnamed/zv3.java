/*
 * An animation to a value (short name zv3). The stand-in UI animates nothing, so the animation
 * is at its value from the first frame on, with the given velocity, and finished at once.
 */
package unnamed;

public final class zv3 implements ic {
    private final lc spec;
    private final Object converter;
    private final Object value;
    private final Float initialVelocity;
    private final mc.Vector velocity;

    public zv3(lc spec, Object converter, Object value, Float initialVelocity, mc.Vector velocity) {
        this.spec = spec;
        this.converter = converter;
        this.value = value;
        this.initialVelocity = initialVelocity;
        this.velocity = velocity;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public Object b(long playTimeNanos) {
        return value;
    }

    @Override
    public long c() {
        return 0L;
    }

    @Override
    public Object d() {
        return converter;
    }

    @Override
    public Object e() {
        return value;
    }

    @Override
    public mc.Vector f(long playTimeNanos) {
        return velocity;
    }

    @Override
    public boolean g(long playTimeNanos) {
        return true;
    }
}
