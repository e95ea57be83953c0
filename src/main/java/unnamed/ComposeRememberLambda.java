/*
 * Holder of folded library helpers; so far the NAL unit scanning helpers of Media3's NalUnitUtil
 * (media3-container), handed on to the real class.
 */
package unnamed;

import androidx.media3.container.NalUnitUtil;

public final class ComposeRememberLambda {
    private ComposeRememberLambda() {
    }

    // NalUnitUtil.clearPrefixFlags: forgets partial start-code matches.
    public static void clearFlags(boolean[] prefixFlags) {
        NalUnitUtil.clearPrefixFlags(prefixFlags);
    }

    // NalUnitUtil.findNalUnit: offset of the next 00 00 01 start code in [start, end), or end.
    public static int findStartCode(byte[] data, int start, int end, boolean[] prefixFlags) {
        return NalUnitUtil.findNalUnit(data, start, end, prefixFlags);
    }

    // NalUnitUtil.unescapeStream: removes emulation prevention bytes in place; the new length.
    public static int unescapedLength(byte[] data, int limit) {
        return NalUnitUtil.unescapeStream(data, limit);
    }
}
