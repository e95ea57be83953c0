/*
 * Stand-in for the Compose runtime's Saver as rememberSaveable reads it: a restores a value from
 * the form it was saved in.
 */
package unnamed;

public interface id3 {
    /** Restores a value from its saved form (null when it can't). */
    Object a(Object saved);
}
