/*
 * Supplies the items of an opened grid from the repository, starting at the seed; kind tells the
 * grids that share this provider apart (2: the home grid of a ranked entry).
 */
package unnamed;

public final class SeededProvider {
    public final DataRepository repository;
    public final long seed;
    public final byte kind;

    public SeededProvider(DataRepository repository, long seed, byte kind) {
        this.repository = repository;
        this.seed = seed;
        this.kind = kind;
    }
}
