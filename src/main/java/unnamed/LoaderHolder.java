/*
 * Holds the image composable's refresher (the task that loads the image's entry again) and whether
 * a load is running. The error callback sets loadingState before it runs the refresher, so one
 * failure starts at most one refresh.
 */
package unnamed;

public final class LoaderHolder {
    public final Runnable refresher;
    public final ObservableState loadingState;

    public LoaderHolder(Runnable refresher) {
        this.refresher = refresher;
        this.loadingState = new ObservableState(Boolean.FALSE);
    }

    // The refresher as an Action (ComposeImageLoader passes its TaskRunnable); running it invokes it.
    public LoaderHolder(Action refresher) {
        this((Runnable) refresher::invoke);
    }
}
