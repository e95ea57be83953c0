/*
 * Stand-in for Compose animation's FloatAnimationSpec as its compiled implementers override it
 * (short name nt0): b = getValueFromNanos(playTime, start, end, startVelocity), c =
 * getVelocityFromNanos(...), d = getDurationNanos(start, end, startVelocity).
 */
package unnamed;

public interface nt0 {
    float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float c(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long d(float initialValue, float targetValue, float initialVelocity);
}
