/*
 * The player's volume level, 0..1, kept as float bits so any thread may set it (DispatchingCallback
 * kind 5 stores each change).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Volume {
    public final Level level = new Level();

    /** A float held atomically. */
    public static final class Level {
        private final AtomicInteger bits = new AtomicInteger(Float.floatToIntBits(1f));

        public void set(float value) {
            bits.set(Float.floatToIntBits(value));
        }

        public float get() {
            return Float.intBitsToFloat(bits.get());
        }
    }
}
