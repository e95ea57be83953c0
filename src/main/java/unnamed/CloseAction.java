/*
 * When a() runs it closes the resource, then tells the view model to stop playback; the scope
 * argument is never stored.
 */
package unnamed;

public final class CloseAction implements pp1 {
    public final ResourceHandle resource;
    public final LiveTvViewModel observer;

    public CloseAction(DisposeScope scope, ResourceHandle resource, LiveTvViewModel observer) {
        this.resource = resource;
        this.observer = observer;
    }

    @Override
    public final void a() {
        resource.close();
        observer.stopPlayback();
    }
}
