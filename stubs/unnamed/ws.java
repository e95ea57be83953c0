/*
 * Stand-in for Compose UI's Canvas interface (short name ws), the drawing surface a layer draws
 * into. Nothing is drawn here; AndroidCanvas (g5) wraps a platform canvas where one is needed.
 */
package unnamed;

public interface ws {
}
