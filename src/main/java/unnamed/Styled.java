/*
 * Marker type that adds no members of its own to StyleElement.
 */
package unnamed;

public interface Styled extends StyleElement {}
