/*
 * Stand-in for Compose's BoxWithConstraintsScope as ShelfContentRenderer reads it: the maximum
 * height of the box (in dp) and align, which places a child at an alignment inside the box.
 */
package unnamed;

public interface ShelfScope {
    float getMaxHeight();

    Modifier align(Modifier modifier, Object alignment);
}
