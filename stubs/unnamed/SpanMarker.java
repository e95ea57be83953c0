/*
 * Stand-in for Compose UI's AnnotatedString.Builder range under construction: a style from start to
 * end with a tag. An open span (pushed, not yet popped) has no end yet; toSpanData closes it at the
 * text's final length. The (style, start, end, mask) form is the compiled call with end and tag left
 * at their defaults (mask bits 4 and 8).
 */
package unnamed;

public final class SpanMarker {
    public final Object style;
    public final int start;
    public int end;
    public final String tag;

    public SpanMarker(Object style, int start, int end, String tag) {
        this.style = style;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public SpanMarker(Object style, int start, int end, int defaultsMask) {
        this(style, start, (defaultsMask & 4) != 0 ? Integer.MIN_VALUE : end, (defaultsMask & 8) != 0 ? "" : null);
    }

    public SpanData toSpanData(int length) {
        return new SpanData(style, start, end == Integer.MIN_VALUE ? length : end, tag);
    }
}
