/*
 * Stand-in for Media3's MediaSourceEventListener, as far as load errors reach it.
 */
package unnamed;

import java.io.IOException;

public interface MediaEventSink {
    void onLoadError(int windowIndex, PeriodIdentifier mediaPeriodId, LoadEventRecord loadEventInfo,
            LoadDataRecord mediaLoadData, IOException error, boolean wasCanceled);
}
