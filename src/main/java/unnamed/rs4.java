/*
 * OkHttp's Util helpers under the short name rs4: a is the shared empty byte array, l(c) the value
 * of a hex digit (-1 for any other char) and n(text, fallback) a cache-control number as a
 * non-negative int (fallback when absent or unreadable, Integer.MAX_VALUE when too large).
 */
package unnamed;

public final class rs4 {
    public static final byte[] a = new byte[0];

    private rs4() {
    }

    public static int l(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }

    public static int n(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            long value = Long.parseLong(text);
            if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
            return value < 0 ? 0 : (int) value;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
