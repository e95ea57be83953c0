/*
 * Returns the Random kept in a LocalValue, cast from its stored object.
 */
package unnamed;

import java.util.Random;

public final class RandomHolder extends RandomSourceBase {
    public final LocalValue holder = new LocalValue((byte) 2);

    @Override
    public Random getRandom() {
        return (Random) holder.get();
    }
}
