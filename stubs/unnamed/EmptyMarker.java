/*
 * Type of the composer's Empty marker as some screens declare it; the one marker instance is
 * DefaultHolder.DEFAULT_INSTANCE (a ComposeNoneMarker).
 */
package unnamed;

public class EmptyMarker {
}
