/* The Compose runtime's updateChangedFlags under another compiled name; see ParamMask. */
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return ParamMask.updateChangedFlags(flags);
    }
}
