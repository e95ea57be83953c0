/*
 * Stand-in for Compose UI's UrlAnnotation: a link laid over a range of styled text.
 */
package unnamed;

public final class UrlSpan {
    public final String url;

    public UrlSpan(String url) {
        this.url = url;
    }
}
