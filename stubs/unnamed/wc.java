/*
 * Stand-in for Compose text's AnnotatedString.Range under its short name: an item (a span style, a
 * paragraph style or a link annotation) over the characters start (inclusive) to end (exclusive)
 * of an annotated string. Fields: a = item, b = start, c = end, d = tag. The compiled callers build
 * it as (start, end, item), with the empty tag.
 */
package unnamed;

public final class wc {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public wc(int start, int end, Object item) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = "";
    }
}
