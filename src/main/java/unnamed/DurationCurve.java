/*
 * Interpolates from start to end over a fixed duration and eases progress through the ml0 curve.
 * Time is measured from startUs, which the only constructor sets to 0, and clamped to the range 0
 * to durationSec × 1,000,000. d returns that end point, and c estimates velocity from two b
 * samples.
 */
package unnamed;

public final class DurationCurve implements nt0 {
    public final int durationSec;
    public final ml0 curve;
    public final long durationUs;
    public final long startUs;

    public DurationCurve(int durationSec, ml0 curve) {
        this.durationSec = durationSec;
        this.curve = curve;
        this.durationUs = (long) durationSec * 1_000_000L;
        this.startUs = 0;
    }

    @Override
    public float b(long currentTimeNs, float start, float end, float startVelocity) {
        long time = currentTimeNs - this.startUs;
        if (time < 0L) {
            time = 0L;
        }
        long safeTime = time > this.durationUs ? this.durationUs : time;

        // A zero duration jumps straight to progress 1, which avoids dividing by zero. For
        // example, durationSec 2 at time 500,000 gives 0.25.
        float progress = (this.durationSec == 0)
                ? 1.0f
                : (float) safeTime / this.durationUs;
        float ease = this.curve.a(progress);
        // Eased blend: with ease 0.25, start 0 and end 8, the result is 2.
        return end * ease + (1.0f - ease) * start;
    }

    @Override
    public long d(float initialValue, float targetValue, float initialVelocity) {
        return this.startUs + this.durationUs;
    }

    @Override
    public float c(long timeNanos, float initialValue, float targetValue, float initialVelocity) {
        long time = timeNanos - this.startUs;
        if (time < 0L) {
            time = 0L;
        }
        long safeTime = (time > this.durationUs) ? this.durationUs : time;

        // At the clamped start, the caller's initial velocity is returned unchanged.
        if (safeTime == 0L) {
            return initialVelocity;
        }
        long epsUs = 1_000_000L;
        // When safeTime is below 1,000,000 the earlier sample falls before zero, and b clamps it
        // to time 0.
        float valueBefore = this.b(safeTime - epsUs, initialValue, targetValue, initialVelocity);
        float valueAfter = this.b(safeTime, initialValue, targetValue, initialVelocity);
        float derivative = valueAfter - valueBefore;
        return derivative * 1000.0f;
    }
}
