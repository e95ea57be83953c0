/*
 * Loads search results: groups queued in pendingGroups are taken in by the next refresh, and request
 * handlers handed to it are kept until the loader runs (ActionRunnable kind 28 and its default kind).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SearchLoader {
    public final List<ItemGroup> pendingGroups = new ArrayList<>();
    public final List<RequestHandler> handlers = new ArrayList<>();
    public final Runnable refresher;

    public SearchLoader(Runnable refresher) {
        this.refresher = refresher;
    }

    public void handle(RequestHandler handler) {
        handlers.add(handler);
        refresher.run();
    }
}
