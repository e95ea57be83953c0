/*
 * Stand-in for a text input session's pending publication (a value waiting to be sent to the input
 * method); SessionGuard cancels the session while one is set.
 */
package unnamed;

public final class Publication {
    public final Object value;

    public Publication(Object value) {
        this.value = value;
    }
}
