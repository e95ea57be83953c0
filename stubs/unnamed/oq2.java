/*
 * Stand-in for Compose foundation's Orientation under the short name oq2: a scroll or layout axis.
 */
package unnamed;

public enum oq2 {
    Vertical, Horizontal
}
