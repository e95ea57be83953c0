/*
 * A readable state (Compose's State); ObservableState is one.
 */
package unnamed;

public interface ReadableState {
    Object getValue();
}
