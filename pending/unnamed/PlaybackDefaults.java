/*
 * Declares the constant NONE and builds one IntHolder of 0 when the class initializes.
 */
package unnamed;

public abstract class PlaybackDefaults {
    public static final int NONE = 0;

    static {
        new IntHolder(0);
    }
}
