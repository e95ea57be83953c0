/*
 * Stand-in for the property keys of Compose UI's SemanticsProperties that callers read: INVISIBLE
 * (InvisibleToUser) and SCROLL_AXIS (VerticalScrollAxisRange).
 */
package unnamed;

public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    public static final String INVISIBLE = "InvisibleToUser";
    public static final String SCROLL_AXIS = "VerticalScrollAxisRange";
}
