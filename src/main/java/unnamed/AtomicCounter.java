/*
 * A thread-safe count of active users (MediaSession2.activeCount); ActionRunnable kind 2 acts only at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter extends AtomicInteger {
}
