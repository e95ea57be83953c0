/*
 * Adapts a DeferredJob to LifecycleListener; equality, hashing and the string form all defer to
 * the wrapped job, so delegates around equal jobs are interchangeable as keys.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class BaseRequestDelegate implements LifecycleListener {
    public final Job job;

    public BaseRequestDelegate(Job deferredJob) {
        this.job = deferredJob;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof BaseRequestDelegate) {
            return this.job.equals(((BaseRequestDelegate) obj).job);
        }
        return false;
    }

    public final int hashCode() {
        return this.job.hashCode();
    }

    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ')';
    }
}
