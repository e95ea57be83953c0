/*
 * Stand-in for Compose UI's AnnotatedString range helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StyledTextUtils {
    private StyledTextUtils() {
    }

    /**
     * The spans of text that overlap start..end, cut to that range and counted from start (so they
     * fit the text's substring start..end), or null when text has no spans there. filter, when
     * given, is a one-argument function on the span's style that keeps the span when it answers true.
     */
    public static List spansInRange(StyledText text, int start, int end, Transform2 filter) {
        if (text.spans == null) {
            return null;
        }
        List<SpanData> out = new ArrayList<>();
        for (Object item : text.spans) {
            SpanData span = (SpanData) item;
            boolean overlaps = Math.max(start, span.start) < Math.min(end, span.end)
                    || (span.start == span.end && span.start >= start && span.start <= end);
            if (overlaps && (filter == null || Boolean.TRUE.equals(filter.invoke(span.style)))) {
                int from = Math.max(span.start, start) - start;
                int to = Math.min(span.end, end) - start;
                out.add(new SpanData(span.style, from, to, span.flags));
            }
        }
        return out.isEmpty() ? null : out;
    }
}
