/*
 * Stand-in for Compose UI's TextRange helpers over its packed form: a range is one long with the
 * start in the high 32 bits and the end in the low 32 bits (TextRange(start, end) packs them so).
 * The compiled text-field code also reached these helpers as pz3 (c = collapsed, e = max, f = min).
 * UNSPECIFIED is the runtime's TextRange.Zero, the value a text layout answers for "no range".
 */
package unnamed;

public final class TextRanges {
    private TextRanges() {
    }

    /** TextRange.Zero. */
    public static final long UNSPECIFIED = 0L;

    /** TextRange(start, end). */
    public static long range(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    /** TextRange.length: how many characters the range spans, whichever way it points. */
    public static int length(long range) {
        return Math.abs(end(range) - start(range));
    }

    /** !TextRange.equals(a, b). */
    public static boolean differs(long a, long b) {
        return a != b;
    }

    /** TextRange.min: the smaller of start and end. */
    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    /** TextRange.max: the larger of start and end. */
    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    /** TextRange.collapsed: start equals end (a cursor, no selection). */
    public static boolean collapsed(long range) {
        return start(range) == end(range);
    }
}
