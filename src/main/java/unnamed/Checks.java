/*
 * Throws IllegalStateException with the given message, so the method never returns normally.
 */
package unnamed;

public abstract class Checks {

    public static final void throwIllegalState(String errorMessage) {
        throw new IllegalStateException(errorMessage);
    }
}
