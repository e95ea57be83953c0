/* An image to download (ResumableTask kind 4): its URL and the bearer token it needs, if any. */
package unnamed;

public final class ImageSource {
    public final String url;
    public final String token;

    public ImageSource(String url, String token) {
        this.url = url;
        this.token = token;
    }
}
