/*
 * Stand-in for Compose UI's Shape (the outline a background, border, clip or surface uses). The
 * stand-in shapes outline nothing; they keep their corner size for callers to read back.
 */
package unnamed;

public interface Shape {
}
