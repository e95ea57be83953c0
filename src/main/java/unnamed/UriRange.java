/*
 * Holds a Uri with a long position and an int length, each set once.
 */
package unnamed;

import android.net.Uri;

public final class UriRange {
    public final Uri uri;
    public final long position;
    public final int length;

    public UriRange(Uri uri, long position, int length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
