/*
 * The grid navigator's data source: the seed its item providers start from.
 */
package unnamed;

public final class DataRepository {
    public final long seed;

    public DataRepository(long seed) {
        this.seed = seed;
    }
}
