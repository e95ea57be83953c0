/*
 * Stand-in for a disk LRU cache's state (OkHttp/Coil's DiskLruCache) as its cleanup task reads it:
 * r is the lock, w initialized, x closed, y/z the last trim / journal rebuild failed, t the count
 * of redundant journal operations and u the journal writer. q trims to the size limit and t()
 * rebuilds the journal; this stand-in keeps no files, so both only reset their bookkeeping.
 */
package unnamed;

import java.io.IOException;

public class tg0 {
    public final Object r = new Object();
    public final long maxSize;
    public final Object provider;
    public final Object delegate;
    public boolean w = true;
    public boolean x;
    public boolean y;
    public boolean z;
    public int t;
    public i53 u;

    public tg0(long maxSize, Object provider, Object delegate) {
        this.maxSize = maxSize;
        this.provider = provider;
        this.delegate = delegate;
    }

    /** Trims the cache to maxSize (nothing is stored here) and clears the trim failure. */
    public void q() throws IOException {
        y = false;
    }

    /** Rebuilds the journal: the redundant operations are gone afterwards. */
    public void t() throws IOException {
        t = 0;
        z = false;
    }

    /** The lock an entry's editor takes (r). */
    public Object getLock() {
        return r;
    }

    /** The file system the entries are written through (the provider the cache was made with). */
    public okio.FileSystem getFileSystem() {
        return (okio.FileSystem) provider;
    }
}
