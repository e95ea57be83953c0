/*
 * Stand-in for Compose UI's SuspendPointerInputElement (short name sk): the modifier element that
 * pointerInput adds, keeping its key, handler and block (kind 1 a handler with an event filter,
 * 2 a keyed block). Nothing dispatches pointer events here.
 */
package unnamed;

public final class sk extends UiElement {
    public final long key;
    public final Object handler;
    public final Object block;
    public final int kind;

    public sk(long key, Object handler, Object block, int kind) {
        super("pointerInput", key, handler, block);
        this.key = key;
        this.handler = handler;
        this.block = block;
        this.kind = kind;
    }
}
