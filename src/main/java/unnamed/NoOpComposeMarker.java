/*
 * Declares no members of its own; it only implements di1.
 */
package unnamed;

public final class NoOpComposeMarker implements di1 {}
