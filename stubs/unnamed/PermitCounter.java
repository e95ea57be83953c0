/* Stand-in for a permit counter: the low bits count permits, bits 27 to 30 hold the level. */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PermitCounter extends AtomicInteger {
    public PermitCounter() {
        super(0);
    }
}
