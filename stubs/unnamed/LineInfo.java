/*
 * Stand-in for the line information of a laid-out text as UiUtils reads it: how many lines the text
 * takes. (MultiParagraph's own per-paragraph line records, which the compiled code also called
 * LineInfo, stay with that file, which is left out.)
 */
package unnamed;

public final class LineInfo {
    public final int count;

    public LineInfo(int count) {
        this.count = count;
    }
}
