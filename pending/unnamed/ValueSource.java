/*
 * Supplies a value through getValue and its SourceKind through getSource.
 */
package unnamed;

public interface ValueSource {
    Object getValue();

    SourceKind getSource();
}
