/*
 * Stand-in for the image loader's request delegate of a view target (Coil's
 * ViewTargetRequestDelegate): the lifecycle it observes (f), the request's job (h; a(cause)
 * cancels it) and the target it draws into (d). Disposing cancels the job and drops both observers.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.concurrent.CancellationException;

public class fo4 implements DefaultLifecycleObserver {
    /** The request's job as the delegate cancels it. */
    public static class JobHandle {
        public final kotlinx.coroutines.Job job;

        public JobHandle(kotlinx.coroutines.Job job) {
            this.job = job;
        }

        public void a(CancellationException cause) {
            job.cancel(cause);
        }
    }

    public final ip1 f;
    public final JobHandle h;
    public final yz0 d;

    public fo4(ip1 lifecycle, kotlinx.coroutines.Job job, yz0 target) {
        this.f = lifecycle;
        this.h = new JobHandle(job);
        this.d = target;
    }
}
