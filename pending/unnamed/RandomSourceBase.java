/*
 * Returns the calling thread's ThreadLocalRandom as the Random source, so each thread uses its own
 * generator.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSourceBase extends PlatformHolder {
    public Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        random.getClass();
        return random;
    }

    public RandomSourceBase() {
        super(0);
    }
}
