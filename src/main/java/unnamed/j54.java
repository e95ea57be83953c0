/*
 * Scrolls a music grid back to its first item (kind 0 the browse grid, 1 the track grid); the
 * suspend block a screen registers through t14.c.
 */
package unnamed;

public final class j54 implements Transform2 {
    public final sk1 gridState;
    public final Object completion;
    public final byte kind;

    public j54(sk1 gridState, Object completion, byte kind) {
        this.gridState = gridState;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return sk1.k(gridState, 0, continuation);
    }
}
