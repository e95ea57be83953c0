/*
 * Stand-in for an animation (short name ic), read at a play time in nanoseconds: a() whether
 * it is infinite, b(t) its value, c() its duration, d() its type converter, e() its target value,
 * f(t) its velocity and g(t) whether it has finished.
 */
package unnamed;

public interface ic {
    boolean a();

    Object b(long playTimeNanos);

    long c();

    Object d();

    Object e();

    mc.Vector f(long playTimeNanos);

    boolean g(long playTimeNanos);
}
