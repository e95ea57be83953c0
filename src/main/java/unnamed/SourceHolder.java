/*
 * Holds the current value of a search source (the text it was last run for); ActionRunnable kind 0
 * compares it with a query.
 */
package unnamed;

public final class SourceHolder {
    public final ObservableState current = new ObservableState(null);

    public Object value() {
        return current.getValue();
    }
}
