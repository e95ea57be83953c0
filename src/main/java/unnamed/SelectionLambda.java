/*
 * A lambda over one captured flag; kind picks the body. Kind 2 is the click of the profile chip
 * that SelectableTextItem variant 1 draws (its remember key is the chip's label "나"): the chip is
 * a marker of the current choice, so a click changes nothing.
 */
package unnamed;

public final class SelectionLambda implements Callback {
    public final byte kind;
    public final boolean selected;

    public SelectionLambda(byte kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public void accept(Object value) {
    }
}
