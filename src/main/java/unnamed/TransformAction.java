/*
 * A menu item that hands one fixed answer to a remembered (Boolean) function: kind 8 passes false
 * ("go to album"), kind 9 passes true ("go to artist"), as a music row's menu builds them.
 */
package unnamed;

public final class TransformAction implements Action {
    public final Transform2 transform;
    public final byte kind;

    public TransformAction(Transform2 transform, byte kind) {
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        transform.invoke(Boolean.valueOf(kind == 9));
        return kotlin.Unit.INSTANCE;
    }
}
