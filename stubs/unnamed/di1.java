/*
 * Stand-in for an interface of the Compose UI copy whose members nobody calls; only the marker
 * class NoOpComposeMarker implements it, and what it stood for can't be read off the code.
 */
package unnamed;

public interface di1 {
}
