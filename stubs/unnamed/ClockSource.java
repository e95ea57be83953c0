/*
 * Stand-in for runtime helpers the compiled code folded into ClockSource: the Compose runtime's
 * changed-flags update (under the names updateChangedFlags, updatedFlags and withFlag; see
 * ParamMask) and its currentThreadId.
 */
package unnamed;

public final class ClockSource {
    private ClockSource() {
    }

    /** A server thumbnail address as the music models keep it: trimmed, or null when blank. */
    public static String normalizeUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        return url.trim();
    }

    public static int updateChangedFlags(int flags) {
        return ParamMask.updateChangedFlags(flags);
    }

    public static int updatedFlags(int flags) {
        return ParamMask.updateChangedFlags(flags);
    }

    public static int withFlag(int flags) {
        return ParamMask.updateChangedFlags(flags);
    }

    /** The id of the calling thread, as the runtime's currentThreadId answers it. */
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
