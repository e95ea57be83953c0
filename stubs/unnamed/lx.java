/*
 * Stand-in for Compose UI's ClipEntry: the ClipData a that a copy puts on the clipboard.
 */
package unnamed;

import android.content.ClipData;

public final class lx {
    public final ClipData a;

    public lx(ClipData a) {
        this.a = a;
    }
}
