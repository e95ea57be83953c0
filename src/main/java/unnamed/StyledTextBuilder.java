/*
 * Accumulates text together with style spans, then produces an immutable StyledText. Spans enter
 * in two ways. Copied spans arrive already closed from appended StyledText and are shifted by the
 * buffer length at the time of the append. Open spans start at pushSpan and get their end from
 * popSpans, which is why pushes and pops must nest like a stack. toStyledText turns every recorded
 * marker into SpanData in the order it was added.
 */
package unnamed;

public final class StyledTextBuilder implements java.lang.Appendable {
    /**
     * Stack of spans started by pushSpan and not yet closed; each is also in spans, so closing one
     * here updates the recorded marker.
     */
    public final java.util.ArrayList openSpans = new java.util.ArrayList();
    /**
     * Every marker in insertion order, open or closed; this order is the order of the output
     * spans.
     */
    public final java.util.ArrayList spans = new java.util.ArrayList();
    public final java.lang.StringBuilder text = new java.lang.StringBuilder(16);

    public StyledTextBuilder() {
        new java.util.ArrayList();
    }

    /**
     * Copies value's text and shifts each span by the old length; for example, a span 0..2
     * appended after "hello" becomes 5..7.
     */
    public final void appendStyled(StyledText value) {
        java.lang.StringBuilder text = this.text;
        int lengthBeforeAppend = text.length();
        java.lang.String textString = value.text;
        text.append(textString);
        java.util.List spans = value.spans;
        if (spans != null) {
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                SpanData span = (SpanData) spans.get(i);
                int start = span.start + lengthBeforeAppend;
                int end = span.end + lengthBeforeAppend;
                SpanMarker spanMarker = new SpanMarker(span.style, start, end, span.flags);
                this.spans.add(spanMarker);
            }
        }
    }

    /**
     * Closes every open span from the top of the stack down to toIndex inclusive, setting each end
     * to the current text length.
     */
    public final void popSpans(int toIndex) {
        java.util.ArrayList openSpans = this.openSpans;
        int openSpanSize = openSpans.size();
        // toIndex must name an existing open span; the message reports both numbers, such as "3
        // should be less than 2".
        if (toIndex >= openSpanSize) {
            java.lang.String msg = (toIndex + " should be less than ") + openSpanSize;
            Preconditions.fail(msg);
        }
        while (openSpans.size() - 1 >= toIndex) {
            if (openSpans.isEmpty()) {
                Preconditions.fail("Nothing to pop.");
            }
            SpanMarker spanMarker = (SpanMarker) openSpans.remove(openSpans.size() - 1);
            spanMarker.end = text.length();
        }
    }

    /**
     * Starts a span at the current length with end 0 as a placeholder until popSpans sets it, and
     * returns its stack index for a later popSpans call.
     */
    public final int pushSpan(SpanStyle style) {
        SpanMarker $this$apply = new SpanMarker(style, text.length(), 0, 12);
        java.util.ArrayList openSpans = this.openSpans;
        openSpans.add($this$apply);
        spans.add($this$apply);
        int index = openSpans.size() - 1;
        return index;
    }

    public final StyledText toStyledText() {
        java.lang.StringBuilder $this$build = text;
        java.lang.String text = $this$build.toString();
        java.util.ArrayList spans = this.spans;
        java.util.ArrayList list = new java.util.ArrayList(spans.size());
        int size = spans.size();
        int i = 0;
        while (i < size) {
            // Each marker is converted with the final text length, so a span that was never popped
            // still gets a value from toSpanData.
            SpanMarker it = (SpanMarker) spans.get(i);
            int length = $this$build.length();
            SpanData spanData = it.toSpanData(length);
            list.add(spanData);
            i++;
        }
        StyledText styledText = new StyledText(text, list);
        return styledText;
    }

    public StyledTextBuilder(StyledText source) {
        this();
        appendStyled(source);
    }

    @Override
    public final java.lang.Appendable append(CharSequence value) {
        if (value instanceof StyledText) {
            appendStyled((StyledText) value);
        } else {
            text.append(value);
        }
        return this;
    }

    @Override
    public final java.lang.Appendable append(char value) {
        this.text.append(value);
        return this;
    }

    @Override
    public final java.lang.Appendable append(CharSequence value, int startIndex, int endIndex) {
        // For a styled source, the character range and the spans StyledTextUtils.spansInRange
        // returns for it are both copied, each span shifted by the length before the append.
        if (value instanceof StyledText) {
            java.lang.StringBuilder text = this.text;
            int lengthBeforeAppend = text.length();
            text.append((((StyledText) value)).text, startIndex, endIndex);
            StyledText styledText = (StyledText) value;
            java.util.List rangeSpans = StyledTextUtils.spansInRange(styledText, startIndex, endIndex, null);
            if (rangeSpans != null) {
                int size = rangeSpans.size();
                for (int i = 0; i < size; i++) {
                    SpanData span = (SpanData) rangeSpans.get(i);
                    SpanMarker spanMarker = new SpanMarker(span.style, span.start + lengthBeforeAppend, span.end + lengthBeforeAppend, span.flags);
                    spans.add(spanMarker);
                }
            }
        } else {
            text.append(value, startIndex, endIndex);
        }
        return this;
    }

    /** pushSpan under the name the screens call it by. */
    public final int pushStyle(SpanStyle style) {
        return pushSpan(style);
    }

    /** popSpans under the name the screens call it by. */
    public final void pop(int index) {
        popSpans(index);
    }

    /** toStyledText under the name the screens call it by. */
    public final StyledText build() {
        return toStyledText();
    }

    /**
     * Plain text only: a String carries no spans.
     */
    public final void append(String value) {
        text.append(value);
    }
}
