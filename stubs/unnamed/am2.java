/* Stand-in for Compose UI's LayoutCoordinates under its short compiled name (ScrollCaptureCandidate's coordinates); LayoutCoordinatesNode is one. */
package unnamed;

public interface am2 {
}
