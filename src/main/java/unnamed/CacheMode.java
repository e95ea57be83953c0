/*
 * Whether an image request may use a cache (memory, disk or network). ComposeImageLoader disables
 * caching for spoiler images; readEnabled says whether a policy lets the loader read the cache.
 */
package unnamed;

public enum CacheMode {
    ENABLED(true),
    DISABLED(false);

    public final boolean readEnabled;

    CacheMode(boolean readEnabled) {
        this.readEnabled = readEnabled;
    }
}
