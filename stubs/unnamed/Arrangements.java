/*
 * Stand-in for Compose foundation's fixed arrangements as rows and columns take them: Arrangement.Start
 * (a row's default) and Arrangement.Top (a column's default), both children packed from the start with
 * no gap, as spacedBy(0) aligned to the start is. The compiled screens reached them as kg4.b / kg4.d,
 * ComposeHelpers.TOP_ARRANGEMENT, ComposeRememberLambda.topArrangement and RowArrangements.DEFAULT.
 */
package unnamed;

public final class Arrangements {
    private Arrangements() {
    }

    /** Arrangement.Start. */
    public static final SpacedAlignment START = new SpacedAlignment(0f, new Errors((byte) 5));
    /** Arrangement.Start under the name SelectableTextItem reads. */
    public static final SpacedAlignment start = START;
    /** Arrangement.Top. */
    public static final SpacedAlignment TOP = new SpacedAlignment(0f, new Errors((byte) 5));
}
