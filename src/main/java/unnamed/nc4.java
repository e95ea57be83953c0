/* A playlist header row's click (PlaylistItemsContent, kind 1): hands the row's item to the click callback. */
package unnamed;

public final class nc4 implements Action {
    public final Transform2 onClick;
    public final Object item;
    public final byte kind;

    public nc4(Transform2 onClick, Object item, byte kind) {
        this.onClick = onClick;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onClick.invoke(this.item);
        return kotlin.Unit.INSTANCE;
    }
}
