/*
 * Lays out a series of paragraph fragments from top to bottom within one set of constraints,
 * stopping on overflow or at the line limit, and answers line, offset and position queries over
 * the result. The constructor builds one LineInfo per laid-out fragment. Each LineInfo records the
 * fragment's text range, its global line range and its top and bottom y. The constructor then maps
 * every placeholder rectangle into shared coordinates. Each query finds the covering LineInfo
 * through LineSearch by line index, offset or y, converts to fragment-local terms, asks that
 * fragment's layout, and shifts the answer back. Painting walks the entries in order, moving the
 * canvas down by each fragment's height.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class MultiParagraph {
    /**
     * Total lines across all laid-out fragments; line indices passed to queries must lie in [0,
     * lineCount).
     */
    public final int lineCount;
    /**
     * One entry per laid-out fragment, in top-to-bottom order; it holds fewer entries than there
     * are fragments when layout stops early.
     */
    public final ArrayList lineInfos;
    /**
     * Line limit shared by all fragments; each fragment gets only what earlier fragments left
     * unused.
     */
    public final int maxOffset;
    /**
     * Placeholder rectangles in shared coordinates, padded with nulls so its length matches the
     * intrinsics' placeholder list.
     */
    public final ArrayList placeholderRects;
    public final HttpRequestBuilder intrinsics;
    /**
     * Sum of the heights of the laid-out fragments, which is also the bottom of the last entry.
     */
    public final float height;
    public final float width;
    /**
     * True when layout stopped early, either because a fragment overflowed or because the line
     * limit was reached with fragments still left.
     */
    public final boolean didExceedMaxLines;

    public MultiParagraph(HttpRequestBuilder paragraphIntrinsics, long j, int i, int i2) {
        this.intrinsics = paragraphIntrinsics;
        this.maxOffset = i;
        // Only zero minimum constraints are supported; nonzero values are reported, but layout
        // continues.
        if (Constraints.minWidthOf(j) != 0 || Constraints.minHeightOf(j) != 0) {
            ErrorReporter.report("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList arrayList = new ArrayList();
        ArrayList fragments = (ArrayList) paragraphIntrinsics.fragments;
        int size = fragments.size();
        float f = 0.0f;
        int index = 0;
        int i3 = 0;
        boolean z;
        while (true) {
            if (index >= size) {
                z = false;
                break;
            }
            Fragment fragment = (Fragment) fragments.get(index);
            ParagraphIntrinsics paragraphIntrinsics2 = fragment.intrinsics;
            int maxWidthOf = Constraints.maxWidthOf(j);
            int maxHeight;
            // With a bounded height, each fragment gets only the height left over, clamped at
            // zero. Example: a maximum of 100 after 120.4 used gives ceil 121, so 0.
            if (Constraints.hasBoundedHeight(j)) {
                // Remaining height after the paragraphs laid out so far
                maxHeight = Constraints.maxHeightOf(j) - (int) (float) Math.ceil(f);
                if (maxHeight < 0) {
                    maxHeight = 0;
                }
            } else {
                maxHeight = Constraints.maxHeightOf(j);
            }
            long childConstraints = ConstraintsFactory.create(0, maxWidthOf, 0, maxHeight, 5);
            // Each fragment gets the remaining line budget; for example, a limit of 5 with 3 lines
            // already used leaves 2.
            ParagraphPart paragraphPart = new ParagraphPart(paragraphIntrinsics2, this.maxOffset - i3, i2, childConstraints);
            float f3 = paragraphPart.height + f;
            LayoutWrapper layoutWrapper = paragraphPart.layout;
            int i4 = i3 + layoutWrapper.lineCount;
            arrayList.add(new LineInfo(paragraphPart, fragment.startIndex, fragment.endIndex, i3, i4, f, f3));
            // Layout continues only if this fragment did not overflow and either the limit is not
            // yet reached or this is the last fragment. Reaching the limit exactly on the last
            // fragment therefore does not set didExceedMaxLines.
            if (!layoutWrapper.hasOverflow && (i4 != this.maxOffset || index == ComposeLazyRow.lastIndex((ArrayList) this.intrinsics.fragments))) {
                index++;
                i3 = i4;
                f = f3;
                continue;
            }
            z = true;
            i3 = i4;
            f = f3;
            break;
        }
        this.height = f;
        this.lineCount = i3;
        this.didExceedMaxLines = z;
        this.lineInfos = arrayList;
        // The width is always the maximum width allowed by the constraints, not the measured width
        // of the content.
        this.width = Constraints.maxWidthOf(j);
        ArrayList arrayList2 = new ArrayList(this.lineInfos.size());
        int size1 = this.lineInfos.size();
        for (int i5 = 0; i5 < size1; i5++) {
            LineInfo lineInfo = (LineInfo) this.lineInfos.get(i5);
            List list = lineInfo.part.placeholders;
            ArrayList arrayList3 = new ArrayList(list.size());
            int size2 = list.size();
            for (int i6 = 0; i6 < size2; i6++) {
                BoxRect boxRect = (BoxRect) list.get(i6);
                // Null placeholders stay null, so positions stay aligned with the intrinsics'
                // placeholder list.
                arrayList3.add(boxRect != null ? lineInfo.toAbsolute(boxRect) : null);
            }
            CollectionUtils.addAll(arrayList2, arrayList3);
        }
        // Fragments that were never laid out contribute null entries, so the list length always
        // equals the intrinsics' placeholder count.
        if (arrayList2.size() < ((List) this.intrinsics.placeholders).size()) {
            int size3 = ((List) this.intrinsics.placeholders).size() - arrayList2.size();
            ArrayList arrayList4 = new ArrayList(size3);
            for (int i7 = 0; i7 < size3; i7++) {
                arrayList4.add(null);
            }
            arrayList2 = CollectionUtils.plus(arrayList2, arrayList4);
        }
        this.placeholderRects = arrayList2;
    }

    public static void paintLines(MultiParagraph multiParagraph, DrawCanvas canvas, long color, TextPaintParams params, DrawStyle drawStyle, CommonUtils context) {
        // save and restore undo the downward translation that builds up as each fragment is
        // painted below the previous one.
        canvas.save();
        ArrayList lines = multiParagraph.lineInfos;
        int size = lines.size();
        for (int i = 0; i < size; i++) {
            LineInfo lineInfo = (LineInfo) lines.get(i);
            lineInfo.part.paint(canvas, color, params, drawStyle, context);
            canvas.translate(0.0f, lineInfo.part.height);
        }
        canvas.restore();
    }

    public static void paintWithBrush(MultiParagraph multiParagraph, DrawCanvas canvas, Brush brush, float alpha, TextPaintParams params, DrawStyle drawStyle, CommonUtils context) {
        canvas.save();
        ArrayList lines = multiParagraph.lineInfos;
        // A single fragment, or a solid brush, needs no shading shared across fragments, so the
        // default painter handles it.
        if (lines.size() <= 1) {
            CommonUtils.paintDefault(multiParagraph, canvas, brush, alpha, params, drawStyle, context);
        } else if (brush instanceof SolidBrush) {
            CommonUtils.paintDefault(multiParagraph, canvas, brush, alpha, params, drawStyle, context);
        } else {
            if (!(brush instanceof ShaderBrush)) {
                Assertions.fail();
                return;
            }
            // The shader is sized to the whole block: its width is that of the widest fragment and
            // its height the sum of all heights, so one shader covers every fragment.
            int size = lines.size();
            float f = 0.0f;
            float f2 = 0.0f;
            for (int i = 0; i < size; i++) {
                ParagraphPart part = ((LineInfo) lines.get(i)).part;
                f2 += part.height;
                f = Math.max(f, part.getMaxWidth());
            }
            // Packs the total width and height into one size value
            Shader createShader = ((ShaderBrush) brush).createShader((((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L));
            Matrix matrix = new Matrix();
            createShader.getLocalMatrix(matrix);
            for (int i2 = 0; i2 < size; i2++) {
                ParagraphPart paragraphPart = ((LineInfo) lines.get(i2)).part;
                ShaderPaint shaderPaint = new ShaderPaint(createShader);
                paragraphPart.paintShader(canvas, shaderPaint, alpha, params, drawStyle, context);
                canvas.translate(0.0f, paragraphPart.height);
                matrix.setTranslate(0.0f, -paragraphPart.height);
                createShader.setLocalMatrix(matrix);
            }
        }
        canvas.restore();
    }

    public final void paint(long j, float[] fArr) {
        // The range start must be a valid offset, but the end may equal the text length.
        // LineSearch then visits each entry the range overlaps, passing one PaintCallback whose
        // counter and float holder carry across the visits.
        assertOffset(TextRanges.start(j));
        assertOffsetInclusive(TextRanges.end(j));
        IntHolder intHolder = new IntHolder();
        intHolder.value = 0;
        FloatRef floatRef = new FloatRef();
        PaintCallback selection = new PaintCallback(j, fArr, intHolder, floatRef);
        LineSearch.forEachLine(this.lineInfos, j, selection);
    }

    public final float getHorizontalPosition(int i) {
        assertLineIndex(i);
        ArrayList arrayList = this.lineInfos;
        LineInfo lineInfo = (LineInfo) arrayList.get(LineSearch.findLine(i, arrayList));
        int i2 = i - lineInfo.startLine;
        LayoutWrapper layoutWrapper = lineInfo.part.layout;
        return layoutWrapper.getHorizontalPosition(i2) + lineInfo.top;
    }

    public final int getLineBoundaryOffset(int i, boolean z) {
        assertLineIndex(i);
        ArrayList arrayList = this.lineInfos;
        LineInfo lineInfo = (LineInfo) arrayList.get(LineSearch.findLine(i, arrayList));
        ParagraphPart paragraphPart = lineInfo.part;
        int i2 = i - lineInfo.startLine;
        LayoutWrapper layoutWrapper = paragraphPart.layout;
        int lineEnd;
        if (z) {
            Layout layout = layoutWrapper.layout;
            ThreadLocal threadLocal = TextLayoutUtils.threadLocal;
            // For a line truncated at its end, the boundary is where the ellipsis starts;
            // otherwise the layout helper supplies the line's last visible offset. Either way, the
            // fragment's textStart is then added.
            if (layout.getEllipsisCount(i2) > 0 && layoutWrapper.ellipsize == TextUtils.TruncateAt.END) {
                int lineStart = layout.getLineStart(i2);
                lineEnd = layout.getEllipsisStart(i2) + lineStart;
            } else {
                HttpRequestBuilder layoutHelper = layoutWrapper.getLayoutHelper();
                Layout helperLayout = (Layout) layoutHelper.content;
                lineEnd = layoutHelper.lastVisibleOffset(helperLayout.getLineEnd(i2), helperLayout.getLineStart(i2));
            }
        } else {
            lineEnd = layoutWrapper.getLineStart(i2);
        }
        return lineEnd + lineInfo.textStart;
    }

    public final int getLineEndOffset(int i) {
        int length = ((StyledText) this.intrinsics.content).text.length();
        ArrayList arrayList = this.lineInfos;
        // Offsets at or past the text length map to the last entry and negative ones to the first,
        // so no search runs on them. The result is a global line index: the local line for the
        // offset plus the entry's startLine.
        LineInfo lineInfo = (LineInfo) arrayList.get(i >= length ? arrayList.size() - 1 : i < 0 ? 0 : LineSearch.findLineForOffset(i, arrayList));
        ParagraphPart paragraphPart = lineInfo.part;
        int localOffset = lineInfo.toLocalOffset(i);
        return paragraphPart.layout.getLineForOffset(localOffset) + lineInfo.startLine;
    }

    public final int getLineForVerticalPosition(float f) {
        ArrayList arrayList = this.lineInfos;
        LineInfo lineInfo = (LineInfo) arrayList.get(LineSearch.findLineForY(arrayList, f));
        int i = lineInfo.textEnd - lineInfo.textStart;
        int i2 = lineInfo.startLine;
        // A fragment with no text answers with its start line directly. Otherwise y is made local
        // by subtracting top, truncated to an int, adjusted by the layout's top padding, and
        // clamped to the fragment's last line.
        if (i == 0) {
            return i2;
        }
        ParagraphPart paragraphPart = lineInfo.part;
        float f2 = f - lineInfo.top;
        LayoutWrapper layoutWrapper = paragraphPart.layout;
        int i3 = (int) (f2 - 0.0f);
        int i4 = layoutWrapper.lineCount;
        if (i4 <= 0) {
            return i2;
        }
        int lineForVertical = layoutWrapper.layout.getLineForVertical(i3 - layoutWrapper.topPadding);
        if (lineForVertical > i4 - 1) {
            lineForVertical = i4 - 1;
        }
        return lineForVertical + i2;
    }

    public final float getLineRight(int i) {
        assertLineIndex(i);
        ArrayList arrayList = this.lineInfos;
        LineInfo lineInfo = (LineInfo) arrayList.get(LineSearch.findLine(i, arrayList));
        int i2 = i - lineInfo.startLine;
        LayoutWrapper layoutWrapper = lineInfo.part.layout;
        return layoutWrapper.getLineRight(i2) + lineInfo.top;
    }

    public final int getOffsetForPosition(long j) {
        // The position packs x as raw float bits in the high 32 bits and y in the low 32. y alone
        // picks the fragment, and is then made local before the line lookup.
        int yBits = (int) (j & 4294967295L);
        float intBitsToFloat = Float.intBitsToFloat(yBits);
        ArrayList arrayList = this.lineInfos;
        LineInfo lineInfo = (LineInfo) arrayList.get(LineSearch.findLineForY(arrayList, intBitsToFloat));
        int i = lineInfo.textEnd;
        int i2 = lineInfo.textStart;
        if (i - i2 == 0) {
            return i2;
        }
        ParagraphPart paragraphPart = lineInfo.part;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat3 = Float.intBitsToFloat(yBits) - lineInfo.top;
        // Position relative to the paragraph, packed as (x, y)
        long localPosition = (((long) Float.floatToRawIntBits(intBitsToFloat2)) << 32) | (Float.floatToRawIntBits(intBitsToFloat3) & 4294967295L);
        LayoutWrapper layoutWrapper = paragraphPart.layout;
        int y = (int) (Float.intBitsToFloat((int) (4294967295L & localPosition)) - 0.0f);
        Layout layout = layoutWrapper.layout;
        int lineForVertical = layout.getLineForVertical(y - layoutWrapper.topPadding);
        int offset;
        // A y past the fragment's last line yields the end of that fragment's text. Otherwise x is
        // measured from the line's left edge before the horizontal lookup.
        if (lineForVertical >= layoutWrapper.lineCount) {
            offset = layout.getText().length();
        } else {
            float x = Float.intBitsToFloat((int) (localPosition >> 32));
            offset = layout.getOffsetForHorizontal(lineForVertical, layoutWrapper.getLineLeft(lineForVertical) * -1.0f + x);
        }
        return offset + i2;
    }

    public final long getRangeForRect(BoxRect boxRect, int i, Assertions selection) {
        float top = boxRect.top;
        ArrayList arrayList = this.lineInfos;
        int findLineForY = LineSearch.findLineForY(arrayList, top);
        float lineBottom = ((LineInfo) arrayList.get(findLineForY)).bottom;
        float rectBottom = boxRect.bottom;
        // A single fragment answers when the rect's bottom lies within the line found from its
        // top, or when that line is the last entry; otherwise ranges are sought from both ends of
        // the covered entries.
        if (!(lineBottom >= rectBottom) && findLineForY != arrayList.size() - 1) {
            int findLineForY2 = LineSearch.findLineForY(arrayList, rectBottom);
            long j = TextRanges.UNSPECIFIED;
            long j2;
            // Finds the first line that intersects the rect
            while (true) {
                j2 = TextRanges.UNSPECIFIED;
                if (!TextRanges.differs(j, j2) || findLineForY > findLineForY2) {
                    break;
                }
                LineInfo firstLine = (LineInfo) arrayList.get(findLineForY);
                j = firstLine.shift(firstLine.part.getOffsetForRect(firstLine.toLocal(boxRect), i, selection), true);
                findLineForY++;
            }
            if (TextRanges.differs(j, j2)) {
                return j2;
            }
            long j3;
            // Finds the last line that intersects the rect
            while (true) {
                j3 = TextRanges.UNSPECIFIED;
                if (!TextRanges.differs(j2, j3) || findLineForY > findLineForY2) {
                    break;
                }
                LineInfo lastLine = (LineInfo) arrayList.get(findLineForY2);
                j2 = lastLine.shift(lastLine.part.getOffsetForRect(lastLine.toLocal(boxRect), i, selection), true);
                findLineForY2--;
            }
            if (TextRanges.differs(j2, j3)) {
                return j;
            }
            // The start is taken from the high half of the first range and the end from the low
            // half of the second, giving one packed range.
            return LineSearch.pack((int) (j >> 32), (int) (4294967295L & j2));
        }
        LineInfo lineInfo = (LineInfo) arrayList.get(findLineForY);
        return lineInfo.shift(lineInfo.part.getOffsetForRect(lineInfo.toLocal(boxRect), i, selection), true);
    }

    /**
     * Valid offsets are [0, length); the inclusive variant below also accepts length itself, as
     * used for range ends.
     */
    public final void assertOffset(int i) {
        StyledText styledText = (StyledText) this.intrinsics.content;
        if (i < 0 || i >= styledText.text.length()) {
            ErrorReporter.report("offset(" + i + ") is out of bounds [0, " + styledText.text.length() + ')');
        }
    }

    public final void assertOffsetInclusive(int i) {
        StyledText styledText = (StyledText) this.intrinsics.content;
        if (i < 0 || i > styledText.text.length()) {
            ErrorReporter.report("offset(" + i + ") is out of bounds [0, " + styledText.text.length() + ']');
        }
    }

    public final void assertLineIndex(int i) {
        if (!(i >= 0 && i < this.lineCount)) {
            ErrorReporter.report("lineIndex(" + i + ") is out of bounds [0, " + this.lineCount + ')');
        }
    }
}
