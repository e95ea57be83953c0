/*
 * Stand-in for Media3's DataSpec: which URI to read, from which byte position and how many bytes
 * (length -1 for up to the end).
 */
package unnamed;

import android.net.Uri;

public class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
