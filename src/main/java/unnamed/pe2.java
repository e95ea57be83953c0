/*
 * Close actions of the music browser (short name pe2): kind 12 closes the session panel and gives
 * the focus back to the browser; kind 13 clears the chosen genres and closes the genre sheet.
 */
package unnamed;

public final class pe2 implements Action {
    public final Object first;
    public final Object second;
    public final byte kind;

    public pe2(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 12) {
            ((zj4) first).a.setValue(Boolean.FALSE);
            ((cl) second).requester.requestFocus();
        } else {
            ((BrowseViewModel) first).resetGenres();
            ((Action) second).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
