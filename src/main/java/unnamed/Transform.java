/*
 * Contract that converts an input, either alone or together with a SavedValuesHolder.
 */
package unnamed;

public interface Transform {
  Object transform(Object input);

  Object apply(SavedValuesHolder savedValuesHolder, Object input);
}
