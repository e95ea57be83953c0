/*
 * Holds one shared HashObjectSet, EMPTY, constructed with 0.
 */
package unnamed;

public abstract class Defaults4 {
    public static final HashObjectSet EMPTY = new HashObjectSet(0);
}
