/*
 * Dismissal of a music row's dropdown menu (kind 0): clears the shared expanded flag and gives the
 * focus back to the row's menu button (its focus requester).
 */
package unnamed;

public final class MenuDismissHandler implements Action {
    public final ComposeColorDefault focusRequester;
    public final ObservableState expanded;
    public final byte kind;

    public MenuDismissHandler(ComposeColorDefault focusRequester, ObservableState expanded, byte kind) {
        this.focusRequester = focusRequester;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        focusRequester.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
