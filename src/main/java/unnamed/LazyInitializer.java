/*
 * Builds one of TvApp's lazily made values, chosen by selector: 0 the app graph (AppContainer),
 * 1 the music play-count repository, 2 the favourite-song manager, 3 the update manager that also
 * shows the app's toasts (RequestSender), 4 the receiver of TvApp's second lifecycle callbacks
 * (the first commit does not hold what it built; the same update manager is given, which takes no
 * lifecycle callbacks, so ActivityCallbacks hands them to nothing) and 5 the HTTP client of the
 * image loader. The graph is built first: selectors 1, 3 and 5 take parts
 * of it.
 */
package unnamed;

import java.io.File;

import com.talbenex.tv.TvApp;

public final class LazyInitializer implements Action {
    public final TvApp app;
    public final byte selector;

    public LazyInitializer(TvApp app, byte selector) {
        this.app = app;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        TvApp app = this.app;
        switch (selector) {
            case 0:
                return new AppContainer(app);
            case 1:
                // The counting requests still waiting to be sent are kept in this file.
                return new CounterRepository(app.getAppGraph(), new File(app.getFilesDir(), "music-counter.json"));
            case 2:
                return new FavoriteSongManager(app);
            case 3:
                return new RequestSender(app, app.getAppGraph().httpClient);
            case 4:
                return app.messageHolder.getValue();
            default:
                // Images share the app's client, with its timeouts and client headers.
                return app.getAppGraph().httpClient;
        }
    }
}
