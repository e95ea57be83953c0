/*
 * Stand-in for Compose UI's LinkAnnotation.Url: a link that opens a web address.
 */
package unnamed;

public final class UrlLink extends LinkTarget {
    public final String url;

    public UrlLink(String url) {
        this.url = url;
    }
}
