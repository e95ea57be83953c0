/*
 * Stand-in for compose-runtime-saveable's SaverScope: whether a value can be saved as it is.
 */
package unnamed;

public interface SavedValuesHolder {
    boolean canBeSaved(Object value);
}
