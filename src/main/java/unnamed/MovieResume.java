/*
 * Where a movie was left off, for the detail's "▶ 이어보기 · N분 남음" button: the position and
 * the duration in ms (null when the server gave none).
 */
package unnamed;

import java.util.Objects;

public final class MovieResume {
    public final long position;
    public final Long duration;

    public MovieResume(long position, Long duration) {
        this.position = position;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MovieResume && ((MovieResume) o).position == position && Objects.equals(((MovieResume) o).duration, duration);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(position) * 31 + Objects.hashCode(duration);
    }
}
