/* A cover image by URL (an artist route's fallback cover). */
package unnamed;

public final class CoverRef {
    public final String url;

    public CoverRef(String url) {
        this.url = url;
    }
}
