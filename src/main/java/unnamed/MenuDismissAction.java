/*
 * Click of a music row's overflow button (kind 13): opens the row's menu by setting its shared
 * expanded flag.
 */
package unnamed;

public final class MenuDismissAction implements Action {
    public final ObservableState expanded;
    public final byte kind;

    public MenuDismissAction(ObservableState expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
