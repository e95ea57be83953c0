/*
 * Stand-in for Compose UI's link range of a styled text: the link (target) that a click on that
 * range opens (ActionRunnable kind 10).
 */
package unnamed;

public final class SearchHolder {
    /** What the link opens; a UrlLink is opened as a web address. */
    public final Object target;

    public SearchHolder(Object target) {
        this.target = target;
    }
}
