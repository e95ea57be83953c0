/*
 * Stand-in for Compose foundation's Orientation: the axis a scroll, drag or fling runs along.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
