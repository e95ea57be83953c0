/*
 * Stand-in for Media3's PositionHolder: the byte position an extractor asks to be moved to.
 */
package unnamed;

public class PositionHolder {
    public long position;
}
