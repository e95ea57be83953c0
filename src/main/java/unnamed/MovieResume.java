/*
 * Where a movie was left off, for the detail's resume button: position and duration in ms.
 */
package unnamed;

public final class MovieResume {
    public final long positionMs;
    public final long durationMs;

    public MovieResume(long positionMs, long durationMs) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MovieResume && ((MovieResume) o).positionMs == positionMs && ((MovieResume) o).durationMs == durationMs;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(positionMs) * 31 + Long.hashCode(durationMs);
    }
}
