/*
 * Stand-in for Media3's release-only interfaces (DrmSessionReference, Loader.ReleaseCallback's
 * owners): release frees what the object holds.
 */
package unnamed;

public interface Releasable {
    void release();
}
