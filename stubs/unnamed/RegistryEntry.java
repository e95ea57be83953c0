/*
 * Stand-in for the Compose runtime's SaveableStateRegistry.Entry: the handle a registration returns,
 * which takes the value provider out of the registry again.
 */
package unnamed;

public interface RegistryEntry {
    void unregister();
}
