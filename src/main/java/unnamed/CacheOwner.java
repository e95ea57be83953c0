/*
 * Decides when two image models count as the same for an image's remembered state (CacheKey2):
 * sameItem compares two models and hashItem hashes one consistently with it.
 */
package unnamed;

public interface CacheOwner {
    boolean sameItem(Object first, Object second);

    int hashItem(Object item);
}
