/*
 * Stand-in for the span-applying step of Compose's annotated-string layout: source is the
 * FontHolder whose resolver gives the typeface spans.
 */
package unnamed;

public final class SpanHolder {
    public final Object source;

    public SpanHolder(Object source) {
        this.source = source;
    }
}
