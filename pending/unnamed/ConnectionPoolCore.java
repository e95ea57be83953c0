/*
 * Holds state for two different setups that share the same fields. The SizeSource constructor uses
 * keepAliveDurationNs and connections as a bitmask in which every bit at or above the size is set.
 * The TaskRunnerSource constructor instead sets a keep-alive duration, a named CleanupTask and a
 * ConcurrentLinkedQueue. pruneLeakedCalls uses the keep-alive duration to mark a connection as
 * long idle once all its call references have been cleared.
 */
package unnamed;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionPoolCore {
    public static final long[] EMPTY_LONGS = new long[0];

    public long keepAliveDurationNs;
    public final Object taskRunner;
    public final Object cleanupTask;
    public final Serializable connections;

    public ConnectionPoolCore(SizeSource sizeSource, TicketResolver sessionExtractor) {
        this.taskRunner = sizeSource;
        this.cleanupTask = sessionExtractor;
        int size = sizeSource.size();
        long full = 0L;
        // bits at and above the size start out set
        if (size <= 64) {
            // Java uses only the low six bits of a long shift count, so -1L << 64 would equal -1L;
            // size 64 is therefore special-cased to 0. Example: size 3 gives ...11111000, leaving
            // bits 0 to 2 clear.
            keepAliveDurationNs = size != 64 ? -1L << size : full;
            this.connections = EMPTY_LONGS;
            return;
        }
        keepAliveDurationNs = 0L;
        // For larger sizes, the first 64 bits live in keepAliveDurationNs and the rest in
        // extraWords. Example: size 100 gives one word, and since 100 & 63 = 36 its shift acts as
        // -1L << 36, setting the top 28 bits. Size 128 leaves that word all zero.
        int words = size - 1 >>> 6;
        long[] extraWords = new long[words];
        if ((size & 0x3f) != 0) {
            words--;
            extraWords[words] = -1L << size;
        }
        this.connections = extraWords;
    }

    public int pruneLeakedCalls(PooledConnection connection, long now) {
        TimeZone zone = ConnectionUtil.EMPTY_ZONE;
        ArrayList references = connection.callReferences;
        int index = 0;
        while (index < references.size()) {
            Reference reference = (Reference) references.get(index);
            // A live referent means the call is still held; a cleared one is logged with its
            // captured stack trace and removed. index is not advanced after a removal because the
            // next element shifts into its place.
            if (reference.get() != null) {
                index++;
                continue;
            }
            CallReference callReference = (CallReference) reference;
            String message = "A connection to " + connection.route.address.host + " was leaked. Did you forget to close a response body?";
            PlatformLogger platform = PlatformLogger.INSTANCE;
            PlatformLogger.INSTANCE.log(message, callReference.callStackTrace);
            references.remove(index);
            if (references.isEmpty()) {
                // Backdating idleAtNs by the keep-alive duration makes the now-empty connection
                // look idle for the whole duration.
                connection.idleAtNs = now - this.keepAliveDurationNs;
                return 0;
            }
        }

        // Returns how many call references are still live.
        return references.size();
    }

    public ConnectionPoolCore(TaskRunnerSource taskRunnerSource) {
        // five minutes in nanoseconds
        keepAliveDurationNs = 300000000000L;
        taskRunner = taskRunnerSource.taskRunner();
        // The cleanup task is named ConnectionUtil.NAME followed by " ConnectionPool connection
        // closer".
        String name = ThreadNames.append(new StringBuilder(), ConnectionUtil.NAME, " ConnectionPool connection closer");
        this.cleanupTask = new CleanupTask(this, name);
        connections = new ConcurrentLinkedQueue<>();
    }
}
