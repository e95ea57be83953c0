/*
 * Thin form of Media3's Util (androidx.media3.common.util.Util, media3-common): the constant and
 * arithmetic helper the renamed player code reads, handed on to the real class.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class jj4 {
    // Util's device description string, read (and unused) by callers as a log tag.
    public static final String a = Util.DEVICE_DEBUG_INFO;

    private jj4() {
    }

    // Util.addWithOverflowDefault: x + y, or Long.MAX_VALUE when the sum overflows.
    public static long a(long x, long y) {
        return Util.addWithOverflowDefault(x, y, Long.MAX_VALUE);
    }
}
