/*
 * Which option sheet the music browser shows (currentSheet, null for none), the one asked for next
 * (pendingSheet, shown once the current one has closed) and the back action while a sheet is open;
 * the focus goes back to the browser's focus handle when a sheet closes.
 */
package unnamed;

public final class SheetNavigator {
    public final cl focus;
    public final ObservableState currentSheet = new ObservableState(null);
    public final ObservableState pendingSheet = new ObservableState(null);
    public final ObservableState backAction = new ObservableState(null);

    public SheetNavigator(cl focus) {
        this.focus = focus;
    }

    /** Opens sheet (after the open one closes, if any). */
    public void open(BrowseSheet sheet) {
        if (currentSheet.getValue() == null) {
            currentSheet.setValue(sheet);
        } else {
            pendingSheet.setValue(sheet);
            currentSheet.setValue(null);
        }
        backAction.setValue((Action) () -> {
            close();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Closes the open sheet and gives the focus back to the browser. */
    public void close() {
        currentSheet.setValue(null);
        pendingSheet.setValue(null);
        backAction.setValue(null);
        focus.requester.requestFocus();
    }
}
