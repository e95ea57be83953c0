/*
 * Stand-in for Compose UI's NodeCoordinator (a layout's LayoutCoordinates): nothing is placed by
 * the stand-ins, so it carries no position of its own.
 */
package unnamed;

public class LayoutCoordinatesNode implements am2 {
}
