/*
 * Holds the details of one failed load and, when applied to a listener, replays them as a single
 * onLoadError call using the dispatcher's window index and media period.
 */
package unnamed;

import java.io.IOException;

public final class LoadErrorNotifier implements EventAction {
    public final MediaEventDispatcher request;
    public final LoadEventRecord response;
    public final LoadDataRecord callback;
    public final IOException failure;
    public final boolean retryable;

    public LoadErrorNotifier(MediaEventDispatcher request, LoadEventRecord response, LoadDataRecord callback, IOException failure, boolean retryable) {
        super();
        this.request = request;
        this.response = response;
        this.callback = callback;
        this.failure = failure;
        this.retryable = retryable;
    }

    @Override
    public void accept(Object target) {
        // The target must be a MediaEventSink, otherwise the cast throws ClassCastException.
        MediaEventSink listener = (MediaEventSink) target;
        listener.onLoadError(this.request.windowIndex, (PeriodIdentifier) this.request.mediaPeriodId, this.response, this.callback, this.failure, this.retryable);
    }
}
