/*
 * Stand-in for Compose UI's AnnotatedString.Range: one style or annotation (read as style or span)
 * laid over start..end of a styled text, with its tag (read as flags).
 */
package unnamed;

public final class SpanData {
    public final Object style;
    public final Object span;
    public final int start;
    public final int end;
    public final String flags;
    /** Entries kept with this range by key (ActionRunnable kind 6 reads them). */
    public final java.util.Map<Object, Object> entries = new java.util.HashMap<>();

    public SpanData(Object style, int start, int end, String flags) {
        this.style = style;
        this.span = style;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }
}
