/*
 * The composer's Empty marker under its short name (a20.a), the same instance as
 * DefaultHolder.DEFAULT_INSTANCE.
 */
package unnamed;

public final class a20 {
    public static final ComposeNoneMarker a = DefaultHolder.DEFAULT_INSTANCE;

    private a20() {
    }
}
