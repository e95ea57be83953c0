/*
 * Stand-in for the base type that the marker interface Styled extends (a Compose UI element
 * interface whose members nobody calls).
 */
package unnamed;

public interface StyleElement {
}
