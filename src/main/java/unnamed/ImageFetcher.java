/* Downloads images (ResumableTask kind 4) with its HTTP client. */
package unnamed;

public final class ImageFetcher {
    public final HttpClient client;

    public ImageFetcher(HttpClient client) {
        this.client = client;
    }
}
