/*
 * Stand-in under the short name s10 for a Compose collector interface: the composition trace
 * collector (e53) records one group level per M(key, objectKey, sourceInformation, location); the
 * lazy-list item animator receives one as its item provider and hands it on without calling it.
 */
package unnamed;

public interface s10 {
    void M(int key, Object objectKey, Object sourceInformation, Object location);
}
