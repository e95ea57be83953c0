/*
 * Keeps the provider as key and builds a tg0 cache from the size, provider and delegate.
 */
package unnamed;

public final class CacheEntry {
    public final ms0 key;
    public final tg0 cache;

    public CacheEntry(long maxSize, ms0 dbProvider, os2 delegate) {
        this.key = dbProvider;
        this.cache = new tg0(maxSize, dbProvider, delegate);
    }

    // The entry as a disk cache editor (Exchange's editor role) works on it: the editor now open
    // on it, if any, and the dirty files the editor writes before they become the entry's data.
    public Exchange currentEditor;
    public final java.util.List<okio.Path> dirtyFiles = new java.util.ArrayList<>();
}
