/*
 * One artwork request of the image composable (ComposeImageLoader.loadImage): the url it shows, the
 * url it was derived from (trueUrl, which may carry spoiler data), and, for lazily resolved spoiler
 * images, the repository that resolves a path for it. path holds the resolved path (null until
 * known) and done whether resolving has finished; both are observable, so the composable composes
 * again when they change.
 */
package unnamed;

public final class ImageRequest {
    public final Repository repository;
    public final String url;
    public final String trueUrl;
    public final ObservableState path;
    public final ObservableState done;

    public ImageRequest(Repository repository, String url, String trueUrl) {
        this.repository = repository;
        this.url = url;
        this.trueUrl = trueUrl;
        this.path = new ObservableState(null);
        this.done = new ObservableState(Boolean.FALSE);
    }
}
