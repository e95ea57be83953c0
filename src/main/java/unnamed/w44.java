/* A chip row's click: hands the row's key to the select callback (kind 0). */
package unnamed;

public final class w44 implements Action {
    public final Transform2 onSelect;
    public final String key;
    public final byte kind;

    public w44(Transform2 onSelect, String key, byte kind) {
        this.onSelect = onSelect;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onSelect.invoke(this.key);
        return kotlin.Unit.INSTANCE;
    }
}
