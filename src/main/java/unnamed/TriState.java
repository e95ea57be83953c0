/*
 * Three-valued flag: yes, no, or a third state meaning not yet set.
 */
package unnamed;

public enum TriState {
   Yes,
   No,
   NotInitialized;
}
