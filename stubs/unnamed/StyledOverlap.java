/*
 * Stand-in for Compose UI's range intersection test of annotated text: two ranges overlap when
 * they share a character, or one lies inside the other (an empty range at an edge counts).
 */
package unnamed;

public final class StyledOverlap {
    private StyledOverlap() {
    }

    public static boolean overlaps(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd)
                || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd);
    }

    private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
        return baseStart <= targetStart && targetEnd <= baseEnd
                && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
    }
}
