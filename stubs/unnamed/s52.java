/*
 * Chart and text helpers under the short name s52: G(entry, index, enabled, flag) gives the
 * selected track of a chart, here the entry itself.
 */
package unnamed;

public final class s52 {
    private s52() {
    }

    public static Object G(sh2 entry, int index, boolean enabled, boolean flag) {
        return entry;
    }

    /** Start of the paragraph around offset in text (just after the previous line break). */
    public static int o(String text, int offset) {
        int index = Math.min(Math.max(offset, 0), text.length());
        return text.lastIndexOf('\n', index - 1) + 1;
    }

    /** End of the paragraph around offset in text (the next line break, or the text's end). */
    public static int n(String text, int offset) {
        int end = text.indexOf('\n', Math.min(Math.max(offset, 0), text.length()));
        return end < 0 ? text.length() : end;
    }
}
