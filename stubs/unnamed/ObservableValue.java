/*
 * A readable observable value (Compose's State): getValue() reads it; ObservableState is one.
 */
package unnamed;

public interface ObservableValue {
    Object getValue();
}
