/*
 * The library screen's scope as its panels use it: the selected item (select), whether the
 * current panel is shown (dismiss hides it) and the route the screen shows.
 */
package unnamed;

public final class LibraryScope {
    public final ObservableState selection = new ObservableState(null);
    public final ObservableState visible = new ObservableState(Boolean.TRUE);
    public final ObservableState route = new ObservableState("home");

    public void select(Object item) {
        selection.setValue(item);
    }

    public void dismiss() {
        visible.setValue(Boolean.FALSE);
    }
}
