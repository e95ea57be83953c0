/*
 * Stand-in for the action keys of Compose UI's SemanticsActions that callers read (ACTION is the
 * scroll-by action a scroll container sets).
 */
package unnamed;

public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    public static final String ACTION = "ScrollBy";
}
