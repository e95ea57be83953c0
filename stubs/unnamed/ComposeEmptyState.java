/*
 * The composer's Empty marker under the names some screens read it by; the same instance as
 * DefaultHolder.DEFAULT_INSTANCE.
 */
package unnamed;

public final class ComposeEmptyState {
    public static final ComposeNoneMarker Empty = DefaultHolder.DEFAULT_INSTANCE;
    public static final ComposeNoneMarker EMPTY = Empty;
    public static final ComposeNoneMarker a = Empty;

    private ComposeEmptyState() {
    }
}
