/*
 * Stand-in for Compose's Android prefetch scheduler: requests wait in a list until the posted run
 * takes them, urgent ones first. The stand-in composes nothing ahead of time, so a run only marks
 * each request done.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class PendingQueue implements PrefetchHandler, Runnable {
    public final List<QueuedPrefetch> requests = new ArrayList<>();
    public boolean scheduled;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void schedule(PrefetchJob job) {
        requests.add(new QueuedPrefetch(0, job));
        if (!scheduled) {
            scheduled = true;
            handler.post(this);
        }
    }

    @Override
    public void run() {
        scheduled = false;
        requests.sort((a, b) -> b.priority - a.priority);
        for (QueuedPrefetch request : requests) {
            request.job.done = true;
        }
        requests.clear();
    }
}
