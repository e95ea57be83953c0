/*
 * Holds a shared SizedCache of size 16. When the class is first initialised, the static block
 * builds a ThreadPoolExecutor with no core threads, at most one worker and an unbounded
 * LinkedBlockingDeque queue, and creates a PendingRequests instance.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class MediaCache {
    public static final Object EMPTY_KEY = null;
    public static final SizedCache executor = new SizedCache(16);

    static {
        PoolThreadFactory threadPoolFactory = new PoolThreadFactory();
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Single worker whose thread stops after being idle for ten seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, timeUnit, linkedBlockingDeque, threadPoolFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        new PendingRequests();
    }
}
