/*
 * One artwork request of the image composable (ComposeImageLoader.loadImage(key, url, ...)): url is
 * the image's address (which may carry spoiler data), the one the composable looks up its auth for
 * and loads; trueUrl is the key of the image's server ("main", "spoiler:<id>", ...), under the name
 * LambdaBlock reads it by; and, for lazily resolved spoiler images, the repository that resolves a
 * path for it. path holds the resolved path (null until known) and done whether resolving has
 * finished; both are observable, so the composable composes again when they change.
 */
package unnamed;

public final class ImageRequest {
    public final Repository repository;
    public final String url;
    public final String trueUrl;
    public final ObservableState path;
    public final ObservableState done;

    public ImageRequest(Repository repository, String key, String url) {
        this.repository = repository;
        this.url = url;
        this.trueUrl = key;
        this.path = new ObservableState(null);
        this.done = new ObservableState(Boolean.FALSE);
    }
}
