/* A media card's click: hands the card's item to the click callback (kind 0). */
package unnamed;

public final class i54 implements Action {
    public final Transform2 onClick;
    public final Object item;
    public final byte kind;

    public i54(Transform2 onClick, Object item, byte kind) {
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
