/*
 * Stand-in for the value of Compose's LocalInspectionMode (ta3.a) as the track card reads it: a is
 * true in a tool's preview, where the card tags itself with inspector info.
 */
package unnamed;

public final class sa3 {
    public final boolean a;

    public sa3(boolean a) {
        this.a = a;
    }

    /** In its other role (LibraryActionJob variant 5): set once focus was already restored. */
    public boolean e;
}
